package app.theme

import android.app.Activity
import android.content.DialogInterface
import app.common.util.Utils

/**
 * Index 0 loads the theme data again into obj, a ContentView; index 1 opens the launcher's store
 * page from obj, an Activity.
 */
class DialogListener(val index: Int, val obj: Any?) : DialogInterface.OnClickListener {
    /**
     * which, the pressed button, is ignored; index alone picks the action.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (index == 0) {
            ThemeData.load(obj as ContentView)
        } else {
            // The non-null assertion throws if the data has not loaded, so index 1 needs
            // launcherPackage set first.
            Utils.openStorePage(obj as Activity, ThemeData.launcherPackage!!)
        }
    }
}
