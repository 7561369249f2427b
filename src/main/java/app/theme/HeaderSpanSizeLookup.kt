package app.theme

import androidx.recyclerview.widget.GridLayoutManager

/**
 * The header (position 0) spans all three columns, each item one.
 */
class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // 3 must match the grid's span count, or the header would not fill its row.
        return if (position == 0) 3 else 1
    }
}
