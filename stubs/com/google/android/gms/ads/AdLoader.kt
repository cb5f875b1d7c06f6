// Stand-in for Google's mobile ads SDK, which no registry here serves.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd

/** Loads a native ad for one ad unit and, like the real one, hands it on later on the main thread. */
class AdLoader(private val adUnitId: String, private val listener: NativeAd.OnNativeAdLoadedListener?) {

    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            // Unlike the real SDK, this always succeeds, ignores the request and names the ad
            // after its unit.
            listener?.onNativeAdLoaded(NativeAd("Ad for $adUnitId"))
        }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var listener: NativeAd.OnNativeAdLoadedListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { this.listener = listener }

        fun build() = AdLoader(adUnitId, listener)
    }
}

/** An ad request; the stand-in targets nothing. */
class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}
