/*
 * A FrameLayout that inflates layout_conent and wires up two lists. One is a three-column main
 * grid backed by ContentAdapter with a header span lookup; the other is a screenshot pager with a
 * snap helper, inside a container that can be shown or hidden. Provider objects resolve views and
 * adapters lazily, but init touches them right after inflate, so inflation must come first.
 */
package app.theme

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.navi.funny.face.R

class ContentView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val mainList: RecyclerView by lazy(RecyclerViewProvider(1, this))
    private val foreverList: RecyclerView by lazy(RecyclerViewProvider(0, this))
    private val foreverContainer: FrameLayout by lazy(ForeverViewProvider(this))
    private val contentAdapter: ContentAdapter by lazy(ContentAdapterProvider(this))
    private val foreverAdapter: ScreenAdapter by lazy(ForeverAdapterProvider(this))

    init {
        inflate(context, R.layout.layout_conent, this)
        foreverList.adapter = foreverAdapter
        ScreenSnapHelper().apply {
            attachToRecyclerView(foreverList)
        }
        mainList.layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = HeaderSpanSizeLookup()
        }
        mainList.adapter = contentAdapter
    }

    /**
     * Showing also scrolls the pager to the given screenshot index; hiding leaves its position as
     * it is.
     */
    fun showForever(show: Boolean, index: Int) {
        if (show) {
            foreverContainer.visibility = View.VISIBLE
            foreverList.scrollToPosition(index)
        } else {
            foreverContainer.visibility = View.GONE
        }
    }

    /**
     * Returns false when it has just hidden the pager, and true when the pager was not visible.
     */
    fun hideForeverIfShown(): Boolean {
        if (foreverContainer.visibility == View.VISIBLE) {
            foreverContainer.visibility = View.GONE
            return false
        }
        return true
    }

    /**
     * Rebinds every row, including the header, which rechecks the launcher and download count.
     */
    fun refreshContent() {
        contentAdapter.notifyDataSetChanged()
    }
}
