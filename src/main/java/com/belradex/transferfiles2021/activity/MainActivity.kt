/*
 * Shows the home layout, opens the preferences once for a first-time user, and starts loading the
 * exit ad so it is ready before back opens the dialog. The dialog reads that ad through exitAd().
 */
package com.belradex.transferfiles2021.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belradex.transferfiles2021.R
import com.belradex.transferfiles2021.exit.ExitConfirmDialogFragment
import com.belradex.transferfiles2021.v2Home.AppData
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The launcher: shows the home, and loads the exit ad ahead for the confirmation that back opens.
 */
class MainActivity : AppCompatActivity(), ExitAdLoader {

    /**
     * Null until the loader's main-thread callback runs, so a dialog opened earlier gets null.
     */
    private var exitAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val appData = AppData.getInstance(this)
        if (appData.isFirstLaunch()) {
            // A new user finds the settings first.
            startActivity(Intent(this, PreferencesActivity::class.java))
            appData.markFirstLaunchDone()
        }

        // Only stores the ad; showing it is left to whoever calls exitAd().
        AdLoader.Builder(this, getString(R.string.native_ads_exit))
            .forNativeAd { exitAd = it }
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun exitAd() = exitAd

    override fun onDestroy() {
        // The activity owns the ad, so a rotation destroys it and the new activity loads another.
        exitAd?.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The dialog's Yes is what finishes this activity.
        ExitConfirmDialogFragment().show(supportFragmentManager, null)
    }
}
