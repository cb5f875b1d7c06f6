package com.belradex.transferfiles2021.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens this app's page in the Play Store. */
fun launchPlayStore(context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
}
