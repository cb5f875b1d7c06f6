/*
 * Copies the ad's headline into the layout's text view, then gives the view the ad itself.
 */
package com.belradex.transferfiles2021.ads

import android.widget.TextView
import com.belradex.transferfiles2021.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Fills the large native ad layout and hands the ad to its view. */
fun populateLargeNativeAdView(nativeAd: NativeAd, nativeAdView: NativeAdView) {
    // The layout must hold an ad_headline TextView, or this line throws.
    nativeAdView.findViewById<TextView>(R.id.ad_headline).text = nativeAd.headline
    nativeAdView.setNativeAd(nativeAd)
}
