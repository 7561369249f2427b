/*
 * Handles the options popup. The rate item opens this app's store page through Utils, and any
 * other item opens the policy page with ACTION_VIEW. A null item returns false and every handled
 * item returns true; if no activity can open the page, the exception is ignored.
 */
package app.theme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.widget.PopupMenu
import app.common.util.Utils
import com.navi.funny.face.R

class MenuItemListener(val activity: Activity) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        item ?: return false
        if (item.itemId == R.id.rate) {
            Utils.openStorePage(activity, activity.packageName)
        } else {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://203.0.113.10/policy.html"))
                )
            } catch (ignore: Exception) { }
        }
        return true
    }
}
