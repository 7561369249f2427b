package app.theme

import android.os.Handler
import android.os.Looper
import com.navi.funny.face.R
import org.json.JSONObject
import java.net.URL
import kotlin.concurrent.thread

/**
 * Theme data from the server at the string resource data_url; launcherPackage stays null until it
 * has loaded.
 */
object ThemeData {
    /**
     * All three fields come from required JSON strings; one missing key fails the whole load.
     */
    class Item(val title: String, val imageUrl: String, val packageName: String)

    var launcherPackage: String? = null
    var launcherAction: String? = null
    var downloadCount: String = ""
    var items: List<Item> = emptyList()

    /**
     * Fetches on a background thread, then fills the fields and refreshes contentView on the UI
     * thread; on any failure nothing changes.
     */
    fun load(contentView: ContentView) {
        val url = contentView.context.getString(R.string.data_url)
        // readText blocks on the network, which Android forbids on the main thread.
        thread {
            try {
                val json = JSONObject(URL(url).readText())
                val array = json.getJSONArray("items")
                val list = List(array.length()) {
                    val item = array.getJSONObject(it)
                    Item(item.getString("title"), item.getString("imageUrl"), item.getString("packageName"))
                }
                // Every value is read before posting, so a malformed response leaves all fields
                // unchanged.
                val launcher = json.getString("launcherPackage")
                val action = json.getString("launcherAction")
                val count = json.getString("downloadCount")
                // Fields are set and the view refreshed on the main looper, so UI code reads them
                // from one thread.
                Handler(Looper.getMainLooper()).post {
                    launcherPackage = launcher
                    launcherAction = action
                    downloadCount = count
                    items = list
                    contentView.refreshContent()
                }
            } catch (ignore: Exception) {
            }
        }
    }
}
