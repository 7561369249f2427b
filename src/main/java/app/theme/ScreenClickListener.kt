package app.theme

import android.view.View

/**
 * A strip shot opens the full-screen viewer at its position; a full-screen shot hides it.
 */
class ScreenClickListener(val adapter: ScreenAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // fromApply tells showForever which list was clicked; the same call both opens and hides
        // the viewer.
        adapter.contentView.showForever(adapter.fromApply, position)
    }
}
