/*
 * Looks up a tile's image and title views once per holder so that ContentAdapter can reuse them on
 * every bind.
 */
package app.theme

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.navi.funny.face.R

class SpanHolder(view: View) : BaseHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.imageview)
    val titleView: TextView = view.findViewById(R.id.textview)
}
