package com.belradex.transferfiles2021.ads

import android.widget.TextView
import com.belradex.transferfiles2021.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Fills the large native ad layout and tells its view which view shows what. */
fun populateLargeNativeAdView(nativeAd: NativeAd, nativeAdView: NativeAdView) {
    fun text(id: Int, value: String?) = nativeAdView.findViewById<TextView>(id).apply { text = value }
    nativeAdView.headlineView = text(R.id.ad_headline, nativeAd.headline)
    nativeAdView.bodyView = text(R.id.ad_body, nativeAd.body)
    nativeAdView.callToActionView = text(R.id.ad_call_to_action, nativeAd.callToAction)
    nativeAdView.setNativeAd(nativeAd)
}
