/*
 * An open ViewHolder base that ScreenHolder extends.
 */
package app.theme

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseHolder(view: View) : RecyclerView.ViewHolder(view)
