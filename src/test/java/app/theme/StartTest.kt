/*
 * Robolectric tests of the first load. With stubs served, the grid shows the header and the four
 * stub titles, and the download count is filled. With nothing served, only the header remains.
 */
package app.theme

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.navi.funny.face.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start loads the served theme data into the grid. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun showsHeaderAndOneCellPerServedItem() = withStubs {
        val activity = launch()
        val grid = activity.findViewById<RecyclerView>(R.id.main_rv)
        waitFor { grid.childCount == 5 }
        val titles = (1..4).map { grid.getChildAt(it).findViewById<TextView>(R.id.textview).text.toString() }
        assertEquals(listOf("Purple", "Teal", "Yellow", "Brown"), titles)
        assertEquals("1000+", activity.findViewById<TextView>(R.id.txv_downloads).text.toString())
    }

    @Test
    fun withNothingServedOnlyTheHeaderShows() {
        val grid = launch().findViewById<RecyclerView>(R.id.main_rv)
        // This gives the failing background fetch time to end, so the item count is checked after
        // any result could have been applied.
        Thread.sleep(500)
        waitFor { grid.childCount > 0 }
        assertEquals(1, grid.adapter!!.itemCount)
    }
}
