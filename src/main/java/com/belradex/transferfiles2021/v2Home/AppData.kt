/*
 * Keeps a first-launch flag in private shared preferences, reached through one instance that
 * getInstance builds from the application context. The flag reads true until markFirstLaunchDone
 * stores false, so a fresh install reports a first launch.
 */
package com.belradex.transferfiles2021.v2Home

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private const val PREF_NAME = "appdata_prefs"
private const val KEY_FIRST_LAUNCH = "app_first_launch"

class AppData(applicationContext: Context) {


    private val sharedPreferences: SharedPreferences by lazy {
        applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    //Will return if this is the application first launch
    fun isFirstLaunch(): Boolean {
        return sharedPreferences.getBoolean(KEY_FIRST_LAUNCH, true)
    }

    fun markFirstLaunchDone() {
        // The write runs in a GlobalScope coroutine on the IO dispatcher, so it is not tied to the
        // caller's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH, false).apply()
        }
    }

    companion object {

        @Volatile
        private var INSTANCE: AppData? = null

        fun getInstance(context: Context): AppData {

            return INSTANCE ?: synchronized(this) {
                AppData(context.applicationContext).also {
                    INSTANCE = it
                }
            }
        }
    }
}
