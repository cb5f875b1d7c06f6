/*
 * The home screen. After inflating, it requests a native ad and wires six grid tiles, each of
 * which opens its own activity. The ad view is made visible and filled only when an ad arrives;
 * until then it keeps the visibility set in the layout. The loaded ad is held in a field until the
 * view is destroyed, and then it is destroyed and cleared.
 */
package com.belradex.transferfiles2021.v2Home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.belradex.transferfiles2021.R
import com.belradex.transferfiles2021.activity.FileExplorerActivity
import com.belradex.transferfiles2021.activity.ManageDevicesActivity
import com.belradex.transferfiles2021.activity.PreferencesActivity
import com.belradex.transferfiles2021.activity.TextStreamActivity
import com.belradex.transferfiles2021.activity.WebShareActivity
import com.belradex.transferfiles2021.ads.populateLargeNativeAdView

class HomeFragmentV2 : Fragment() {

    private var nativeAd: NativeAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls find views through view, which is set only after onCreateView returns, so
        // they must run here.
        loadNativeAd()
        setClickListeners()
    }

    private fun setClickListeners() {
        // If a tile is missing from the layout, the safe call skips it instead of failing.
        view?.findViewById<GridMenuItem>(R.id.home_transfers)?.setOnClickListener {
            startActivity(Intent(context, TransferGroupListActivity::class.java))
        }

        view?.findViewById<GridMenuItem>(R.id.home_fileExplorer)?.setOnClickListener {
            startActivity(Intent(context, FileExplorerActivity::class.java))
        }

        view?.findViewById<GridMenuItem>(R.id.home_textStream)?.setOnClickListener {
            startActivity(Intent(context, TextStreamActivity::class.java))
        }

        view?.findViewById<GridMenuItem>(R.id.home_manage_devices)?.setOnClickListener {
            startActivity(Intent(context, ManageDevicesActivity::class.java))
        }

        view?.findViewById<GridMenuItem>(R.id.home_web_share)?.setOnClickListener {
            startActivity(Intent(context, WebShareActivity::class.java))
        }

        view?.findViewById<GridMenuItem>(R.id.home_preferences)?.setOnClickListener {
            startActivity(Intent(context, PreferencesActivity::class.java))
        }
    }

    private fun loadNativeAd() {
        // The view is looked up once, before the request, and the callback reuses it. If the
        // layout has no ad view, the ad is still stored but is never shown.
        val nativeAdView: NativeAdView? = view?.findViewById(R.id.nativeAdView)
        val adLoader =
            AdLoader.Builder(requireContext(), getString(R.string.native_ads_home))
                .forNativeAd {
                    nativeAd = it
                    nativeAdView?.apply {
                        visibility = View.VISIBLE
                        populateLargeNativeAdView(it, this)
                    }
                }
                .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onDestroyView() {
        // This frees the ad together with the view that showed it. Nulling the field stops a later
        // call from destroying the same ad again.
        nativeAd?.destroy()
        nativeAd = null
        super.onDestroyView()
    }
}
