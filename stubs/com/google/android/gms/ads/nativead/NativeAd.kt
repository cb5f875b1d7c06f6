// Stand-in for Google's mobile ads SDK, which no registry here serves.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A loaded native ad: the text that an ad view shows. */
class NativeAd(val headline: String?) {
    var isDestroyed = false
        private set

    fun destroy() {
        // Here destroy only sets a flag; the real one releases the ad's resources.
        isDestroyed = true
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

/** The frame around a native ad, which is handed the ad it shows. */
class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var nativeAd: NativeAd? = null
        private set

    // The real SDK reports impressions and clicks from here.
    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }
}
