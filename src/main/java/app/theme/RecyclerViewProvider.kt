package app.theme

import androidx.recyclerview.widget.RecyclerView
import com.navi.funny.face.R

/**
 * Lazy initializer: index 1 finds the main grid, index 0 the full-screen screenshot list.
 */
class RecyclerViewProvider(val index: Int, val contentView: ContentView) : () -> RecyclerView {
    override fun invoke(): RecyclerView {
        // Any index other than 1 yields the full-screen list, not only 0.
        return contentView.findViewById(if (index == 1) R.id.main_rv else R.id.forever_rv)
    }
}
