package app.theme

import android.app.Activity
import android.os.Bundle

/**
 * Launcher Activity: shows a ContentView and loads the theme data into it.
 */
class MainActivity : Activity() {
    private lateinit var contentView: ContentView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView = ContentView(this)
        setContentView(contentView)
        // Loading runs off the UI thread; until it posts, the grid shows only its header.
        ThemeData.load(contentView)
    }

    override fun onBackPressed() {
        // True when the viewer was not shown, so the first Back only hides it and the second
        // leaves.
        if (contentView.hideForeverIfShown()) {
            super.onBackPressed()
        }
    }
}
