/*
 * Robolectric tests for the Apply button. With the launcher installed, it sends an apply intent
 * and finishes. Without the launcher, a dialog leads to the launcher's store page. Before any data
 * has loaded, the dialog's positive button starts the load again.
 */
package app.theme

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.navi.funny.face.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Applying the theme: btn_apply through ActionClickListener(0). */
@RunWith(RobolectricTestRunner::class)
class ApplyThemeTest {
    /**
     * The stub server runs only until items arrive, so any later fetch in the test finds nothing
     * served.
     */
    private fun loaded(): MainActivity = withStubs { launch().also { waitFor { ThemeData.items.isNotEmpty() } } }

    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    @Test
    fun installedLauncherAppliesTheThemeAndLeaves() {
        val packageInfo = PackageInfo().apply { packageName = "com.example.launcher" }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(packageInfo)
        val activity = loaded()
        // The label is updated after the asynchronous load, so the test polls for it instead of
        // reading it once.
        waitFor { activity.findViewById<Button>(R.id.btn_apply).text == "Apply Theme" }
        activity.findViewById<View>(R.id.btn_apply).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.example.launcher.APPLY_THEME", intent.action)
        assertEquals("com.example.launcher", intent.`package`)
        assertEquals(activity.packageName, intent.getStringExtra("package"))
        // assertEquals on the whole flags value requires NEW_TASK to be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        assertTrue(activity.getSharedPreferences("temp_file", Context.MODE_PRIVATE).contains("key_nav_mil"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun missingLauncherOffersItsStorePage() {
        val activity = loaded()
        activity.findViewById<View>(R.id.btn_apply).performClick()
        // The positive button is expected to open the launcher's page through the market: scheme,
        // which is the first choice of Utils.openStorePage.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // AlertDialog delivers button clicks through a Handler, so the main looper must run before
        // the started activity is recorded.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=com.example.launcher", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun unknownLauncherOfflineRetriesTheLoad() {
        // No stubs are served here, so the load fails and launcherPackage stays null.
        val activity = launch()
        val apply = activity.findViewById<View>(R.id.btn_apply)
        apply.performClick()
        assertTrue(shadowOf(dialog()).message.contains("try again after some time"))
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, isNetworkAvailable returns false for the second click.
        shadowOf(manager).setActiveNetworkInfo(null)
        apply.performClick()
        val grid = activity.findViewById<RecyclerView>(R.id.main_rv)
        withStubs {
            dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Five children are the header plus the four stub items, which shows that the retried
            // load reached the server.
            waitFor { grid.childCount == 5 }
        }
    }
}
