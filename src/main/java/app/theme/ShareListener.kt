/*
 * A single shared click listener that sends this app's store URL as plain text through a chooser
 * titled Share.
 */
package app.theme

import android.content.Intent
import android.view.View
import app.common.util.Utils

/**
 * Shares this app's store link through a chooser.
 */
object ShareListener : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, Utils.STORE_URL + view.context.packageName)
        view.context.startActivity(Intent.createChooser(intent, "Share"))
    }
}
