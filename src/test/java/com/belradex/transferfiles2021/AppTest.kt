/*
 * Robolectric tests drive MainActivity through its user paths: the home grid and the screens its
 * items open, the home and exit ad slots before and after the stubbed ads arrive, the exit
 * dialog's three buttons, the one-time preferences launch, and dp conversion at 420 dpi. Helpers
 * build a set-up activity, read the class of the next started activity, and find the exit dialog's
 * view after flushing pending fragment transactions.
 */
package com.belradex.transferfiles2021

import android.os.Looper.getMainLooper
import android.view.*
import android.widget.*
import com.belradex.transferfiles2021.activity.*
import com.belradex.transferfiles2021.exit.ExitConfirmDialogFragment
import com.belradex.transferfiles2021.util.*
import com.belradex.transferfiles2021.v2Home.*
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The jobs through MainActivity. Setup runs the main looper, which brings the ads; create does not. */
@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * Every test that uses this sees both ads already delivered.
     */
    private fun start() = buildActivity(MainActivity::class.java).setup().get()

    /**
     * Pops the next started intent, so each call consumes one launch; gives null when nothing was
     * started.
     */
    private fun started(activity: MainActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    private fun exitDialog(activity: MainActivity) = activity.supportFragmentManager.run {
        // show() commits asynchronously, so without this flush a dialog that was just shown is not
        // yet among the fragments.
        executePendingTransactions()
        // Gives null both when no dialog is open and when two are.
        fragments.singleOrNull { it is ExitConfirmDialogFragment }?.view
    }

    private fun pressBack(activity: MainActivity) = activity.onBackPressed().let { exitDialog(activity)!! }

    @Test
    fun startShowsTheHomeGrid() {
        val activity = start()
        val transfers = activity.findViewById<View>(R.id.home_transfers)
        assertTrue(transfers.isShown)
        assertEquals("Transfers", transfers.findViewById<TextView>(R.id.title).text)
        assertNotNull(transfers.findViewById<ImageView>(R.id.icon).drawable)
    }

    @Test
    fun eachItemOpensItsScreen() {
        val activity = start()
        // Assumes the six items are the first children of the transfers item's parent, in this
        // order.
        val grid = activity.findViewById<View>(R.id.home_transfers).parent as ViewGroup
        // Drops launches from start, such as the first-launch preferences, so each click maps to
        // one launch.
        shadowOf(activity).clearNextStartedActivities()
        assertEquals(
            listOf(TransferGroupListActivity::class, FileExplorerActivity::class, TextStreamActivity::class,
                ManageDevicesActivity::class, WebShareActivity::class, PreferencesActivity::class).map { it.java.name },
            (0 until 6).map { grid.getChildAt(it).performClick(); started(activity) }
        )
    }

    @Test
    fun adSlotsShowTheirAdOnceItArrives() {
        // Stops short of setup, so the posted ad callbacks have not run yet.
        val controller = buildActivity(MainActivity::class.java).create().start().resume()
        val early = controller.get()
        val homeSlot = early.findViewById<NativeAdView>(R.id.nativeAdView)
        assertEquals(View.GONE, homeSlot.visibility)
        assertEquals(View.GONE, pressBack(early).findViewById<View>(R.id.nativeAdView).visibility)
        // Runs the posted loader callbacks, which deliver both the home ad and the exit ad.
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, homeSlot.visibility)
        assertEquals("Ad for native-ads-home", homeSlot.findViewById<TextView>(R.id.ad_headline).text)
        // A rotation destroys the ads shown before it.
        val ads = listOf(early.exitAd()!!, homeSlot.nativeAd!!)
        controller.recreate()
        assertTrue(ads.all { it.isDestroyed })
    }

    @Test
    fun exitDialogButtons() {
        val activity = start()
        val dialog = pressBack(activity)
        // start has idled the looper, so the exit ad is already in place.
        assertTrue(dialog.findViewById<View>(R.id.nativeAdView).isShown)
        assertEquals("Ad for native-ads-exit", dialog.findViewById<TextView>(R.id.ad_headline).text)
        shadowOf(activity).clearNextStartedActivities()
        dialog.findViewById<View>(R.id.rateus).performClick()
        assertEquals("market://details?id=com.belradex.transferfiles2021", shadowOf(activity).nextStartedActivity.dataString)
        dialog.findViewById<View>(R.id.no).performClick()
        // No must close the dialog without finishing the activity.
        assertFalse(exitDialog(activity) != null || activity.isFinishing)
        pressBack(activity).findViewById<View>(R.id.yes).performClick()
        // Yes must both dismiss the dialog and finish the activity.
        assertTrue(exitDialog(activity) == null && activity.isFinishing)
    }

    @Test
    fun firstLaunchOpensPreferencesOnlyOnce() {
        // The singleton would keep an earlier test's context and preferences.
        AppData::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val first = start()
        assertEquals(PreferencesActivity::class.java.name, started(first))
        // Polls up to 500 times, 10 ms apart (about 5 s), until the cleared flag is visible,
        // because the second start must read it.
        repeat(500) { if (AppData.getInstance(first).isFirstLaunch()) Thread.sleep(10) }
        assertNull(started(start()))
    }

    @Test
    @Config(qualifiers = "420dpi")
    fun dpToPxRoundsAndPreciseDoesNot() {
        // At 420 dpi the factor is 420 / 160 = 2.625, so 10 dp is 26.25 px, rounded to 26.
        assertEquals(26, 10.dpToPx())
        // The precise form keeps the fraction; the zero tolerance demands an exact match.
        assertEquals(26.25f, 10.dpToPxPrecise(), 0f)
    }
}
