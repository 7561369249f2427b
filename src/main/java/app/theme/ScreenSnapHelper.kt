package app.theme

import androidx.recyclerview.widget.PagerSnapHelper

/**
 * Snaps the full-screen list to one screenshot at a time.
 */
class ScreenSnapHelper : PagerSnapHelper()
