/*
 * A full-width exit confirmation dialog. After its layout is inflated, it shows the host
 * activity's preloaded exit ad, or hides the ad view if there is none. Yes closes the dialog and
 * finishes the activity, No only closes it, and the rate button opens the store listing.
 */
package com.belradex.transferfiles2021.exit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.nativead.NativeAdView
import com.belradex.transferfiles2021.R
import com.belradex.transferfiles2021.activity.ExitAdLoader
import com.belradex.transferfiles2021.ads.populateLargeNativeAdView
import com.belradex.transferfiles2021.util.launchPlayStore

class ExitConfirmDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        // Set after super.onStart has shown the dialog so the window's layout takes effect: the
        // width fills the screen and the height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return layoutInflater.inflate(R.layout.exit_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A host that does not implement ExitAdLoader gives null here, which is handled the same
        // as having no ad.
        val exitAd = (activity as? ExitAdLoader)?.exitAd()
        val nativeAdView = view.findViewById<NativeAdView>(R.id.nativeAdView)
        val btnYes = view.findViewById<AppCompatButton>(R.id.yes)
        val btnNo = view.findViewById<AppCompatButton>(R.id.no)
        val btnRateUs = view.findViewById<AppCompatButton>(R.id.rateus)

        if (exitAd != null) {
            nativeAdView.visibility = View.VISIBLE
            populateLargeNativeAdView(exitAd, nativeAdView)
        } else {
            nativeAdView?.visibility = View.GONE
        }

        btnYes.setOnClickListener {
            // Dismissing with state loss allowed avoids an exception when the click lands after
            // the activity's state was saved.
            dismissAllowingStateLoss()
            activity?.finish()
        }

        btnNo.setOnClickListener {
            dismissAllowingStateLoss()
        }

        btnRateUs.setOnClickListener { launchPlayStore(requireContext()) }
    }

    override fun getTheme() = R.style.ExitFullScreenDialogStyle
}
