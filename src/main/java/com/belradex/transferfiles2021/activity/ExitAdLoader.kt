/*
 * Gives callers the host's preloaded native ad, or null until one has loaded.
 */
package com.belradex.transferfiles2021.activity

import com.google.android.gms.ads.nativead.NativeAd

/** A host that loads the exit ad ahead, so the exit dialog can show it at once. */
interface ExitAdLoader {
    fun exitAd(): NativeAd?
}
