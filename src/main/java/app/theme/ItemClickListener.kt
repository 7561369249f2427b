package app.theme

import android.view.View
import app.common.util.Utils

/**
 * Opens the store page of one theme item.
 */
class ItemClickListener(val item: ThemeData.Item) : View.OnClickListener {
    override fun onClick(view: View) {
        // Uses the clicked view's context, so the listener holds no Activity.
        Utils.openStorePage(view.context, item.packageName)
    }
}
