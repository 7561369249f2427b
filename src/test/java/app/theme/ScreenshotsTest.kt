/*
 * Robolectric tests for the screenshot viewer. A strip shot opens the full-screen overlay, and a
 * shot inside the overlay hides it. Back first hides the overlay and only a second press finishes
 * the activity.
 */
package app.theme

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.navi.funny.face.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screenshot strip, the full-screen viewer and Back. */
@RunWith(RobolectricTestRunner::class)
class ScreenshotsTest {
    private val activity by lazy { launch() }
    private val overlay by lazy { activity.findViewById<View>(R.id.forever_c) }

    /**
     * The holder at that position must already be laid out. Idling the main looper lets the posted
     * visibility changes take effect.
     */
    private fun click(list: Int, position: Int) {
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun stripShotOpensTheViewerAtItAndAClickThereHidesIt() {
        click(R.id.screen_rv, 2)
        assertEquals(View.VISIBLE, overlay.visibility)
        click(R.id.forever_rv, 2)
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun backHidesTheViewerThenLeaves() {
        click(R.id.screen_rv, 0)
        // The first press hides the viewer, and hideForeverIfShown returns false, so MainActivity
        // skips super.onBackPressed.
        activity.onBackPressed()
        assertEquals(View.GONE, overlay.visibility)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
