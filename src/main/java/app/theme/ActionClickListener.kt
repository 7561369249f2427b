/*
 * Handles clicks on the header's apply and more buttons, chosen by index. For index 0, obj must be
 * a ContentView whose context is an Activity. It then either starts the known launcher's action,
 * records the time in shared preferences and closes the task's activities, or shows an error
 * dialog whose buttons hand off to DialogListener. Any other index treats obj as an Activity and
 * opens a popup menu from R.menu.options, whose choices go to MenuItemListener.
 */
package app.theme

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import app.common.util.Utils
import com.navi.funny.face.R

/**
 * Index 0 applies the theme through the launcher, index 1 opens the options menu.
 */
class ActionClickListener(val index:Int,val obj:Any?) :View.OnClickListener{
    override fun onClick(view: View) {
        if (index == 0){
            val parent = obj as ContentView
            val activity = parent.context as Activity
            val sharedPreferences = activity.getSharedPreferences("temp_file", Context.MODE_PRIVATE)
        // A null or blank launcher package means none is known. The dialog depends on whether the
        // network is up, and only the offline dialog offers Retry, passing the ContentView to
        // DialogListener index 0.
        if (ThemeData.launcherPackage.isNullOrBlank()) {
            if (Utils.isNetworkAvailable(activity)) {
                AlertDialog.Builder(activity)
                    .setTitle("An error has occurred!!")
                    .setMessage("We are not able to find supported launcher on your phone\nPlease try again after some time")
                    .setPositiveButton("Okay", null)
                    .create()
                    .show()
            } else {
                AlertDialog.Builder(activity)
                    .setTitle("An error has occurred!!")
                    .setMessage("We are not able to find supported launcher on your phone\nConnect Internet at once and try reloading again")
                    .setPositiveButton("Retry", DialogListener(0,parent))
                    .setNegativeButton("Cancel", null)
                    .create()
                    .show()
            }
        } else {
            if (Utils.isPackageInstalled(activity, ThemeData.launcherPackage!!)) {
                try {
                    // The intent uses ThemeData.launcherAction, is limited to the launcher package
                    // and carries this app's package name as the "package" extra. A failed start
                    // falls through to the catch and shows a dialog instead.
                    val intent: Intent = Intent(ThemeData.launcherAction).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    intent.`package` = ThemeData.launcherPackage
                    intent.putExtra("package", activity.packageName)
                    activity.startActivity(intent)
                    // Runs only after a successful start: it stores the hand-off time, resets
                    // key_rate_index to 0 and applies the edit before finishAffinity closes this
                    // task's activities.
                    sharedPreferences.edit().putLong("key_nav_mil", System.currentTimeMillis()).putInt("key_rate_index", 0).apply()
                    activity.finishAffinity()

                } catch (e: Exception) {
                    AlertDialog.Builder(activity)
                        .setTitle("An error has occurred!!")
                        .setMessage("We are not able to open the supported launcher on your phone\nPlease try again after some time")
                        .setPositiveButton("Okay", null)
                        .create()
                        .show()
                }
            } else {
                // The launcher is known but not installed, so the positive button passes the
                // activity to DialogListener index 1.
                AlertDialog.Builder(activity)
                    .setTitle("Error!! Supported Launcher not installed")
                    .setMessage("Oops!! We are unable to find supported launcher installed in your device\n To install Launcher can we redirect you to Google Play Store?")
                    .setPositiveButton("Okay", DialogListener(1,activity))
                    .setNegativeButton("Not Now", null).create()
                    .show()
            }
        }
        return
    }
  // Reached for every index other than 0; a null obj opens no menu.
  obj?.run {
      val popupMenu = PopupMenu(this as Activity, view)
      popupMenu.inflate(R.menu.options)
      popupMenu.setOnMenuItemClickListener(MenuItemListener(this))
      popupMenu.show()
  }
  }
}
