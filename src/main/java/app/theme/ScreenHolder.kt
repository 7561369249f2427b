/*
 * A plain holder for one screenshot view that adds nothing to BaseHolder.
 */
package app.theme

import android.view.View

class ScreenHolder(view: View) : BaseHolder(view)
