// Stand-in for Google's mobile ads SDK, which no registry here serves.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A loaded native ad: the texts that an ad view shows. */
class NativeAd(val headline: String?, val body: String?, val callToAction: String?) {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

/** The frame around a native ad, told which view shows which part. */
class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null

    // The real SDK reports impressions and clicks from here; there is no ad service here.
    fun setNativeAd(nativeAd: NativeAd) {}
}
