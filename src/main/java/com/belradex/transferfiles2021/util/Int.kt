package com.belradex.transferfiles2021.util

import android.content.res.Resources
import android.util.DisplayMetrics
import kotlin.math.roundToInt

/**
 * Converts from dp to pixel
 */
fun Int.dpToPx(): Int {
    // At density 2.625, 10dp gives 26.25, which rounds to 26.
    return dpToPxPrecise().roundToInt()
}

/**
 * Convert dp to pixel, same as [dpToPx], but the result is not rounded to the nearest integer
 */
fun Int.dpToPxPrecise(): Float {
    return this * displayMetrics().density
}

fun displayMetrics(): DisplayMetrics {
    return Resources.getSystem().displayMetrics
}
