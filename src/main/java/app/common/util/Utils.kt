/*
 * Helpers used across the theme screens: they check connectivity and whether a package is
 * installed, open a package's store page, and scale dp to pixels with the system display density.
 */
package app.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri

object Utils {
    const val STORE_URL = "https://play.google.com/store/apps/details?id="

    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, and the safe call with == true
        // turns that into false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            // Only the outcome of the lookup matters here; a missing package throws
            // NameNotFoundException, which gives false.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Opens the store app's page for the package, or the https store page when nothing handles
     * market: links.
     */
    fun openStorePage(context: Context, packageName: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + packageName)))
        }
    }

    fun dpToPx(dp: Int): Int {
        // This uses the system density, not a Context's. For example, 3 dp at density 2.75 gives
        // 8.25, which is truncated to 8.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
}
