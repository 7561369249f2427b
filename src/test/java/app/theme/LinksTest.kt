/*
 * Robolectric tests that the overflow menu, the share button and a grid cell each start the
 * expected activity, checked through the intents recorded by the activity's shadow.
 */
package app.theme

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.navi.funny.face.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The options menu, share and a theme item open their pages. */
@RunWith(RobolectricTestRunner::class)
class LinksTest {
    /**
     * The activity is created lazily once per test. Waiting for five children, the header and four
     * items, makes sure the grid cells exist before any click.
     */
    private val activity: MainActivity by lazy { withStubs { launch().also { waitFor { it.findViewById<RecyclerView>(R.id.main_rv).childCount == 5 } } } }

    private fun grid() = activity.findViewById<RecyclerView>(R.id.main_rv)

    /**
     * Each call consumes one recorded intent, so the two menu actions are checked in the order
     * they ran.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    @Test
    fun optionsMenuOpensRateAndPolicyPages() {
        activity.findViewById<View>(R.id.more).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        menu.performIdentifierAction(R.id.rate, 0)
        assertEquals("market://details?id=com.navi.funny.face", started().dataString)
        menu.performIdentifierAction(R.id.policy, 0)
        assertEquals("http://203.0.113.10/policy.html", started().dataString)
    }

    @Test
    fun shareOffersThisAppsStoreLink() {
        activity.findViewById<View>(R.id.txv_share).performClick()
        // The chooser carries the send intent in EXTRA_INTENT.
        val share = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.navi.funny.face", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun themeItemOpensItsStorePage() {
        // Child 0 is the header, so child 1 is the first theme item.
        grid().getChildAt(1).performClick()
        assertEquals("market://details?id=com.example.theme.purple", started().dataString)
    }
}
