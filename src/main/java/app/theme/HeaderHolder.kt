/*
 * Holds the grid header: a screenshot list with its own ScreenAdapter, a header image loaded from
 * assets, and three click targets. Share uses ShareListener, and apply gets ActionClickListener
 * index 0 with the ContentView. More gets index 1 with the context cast to Activity; that cast
 * yields null for a non-Activity context, and then no menu opens.
 */
package app.theme

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.navi.funny.face.R
import com.squareup.picasso.Picasso

class HeaderHolder(view: View,contentView: ContentView) : BaseHolder(view) {
    val recyclerView = view.findViewById<RecyclerView>(R.id.screen_rv)
    val screenAdapter = ScreenAdapter(contentView)
    init {
        recyclerView.adapter = screenAdapter
        val imageView = view.findViewById<ImageView>(R.id.img_head)
        Picasso.with(imageView.context).load("file:///android_asset/large.webp").into(imageView)
        val activity = view.context as? Activity

        view.findViewById<TextView>(R.id.txv_share).setOnClickListener(ShareListener)
        view.findViewById<Button>(R.id.btn_apply).setOnClickListener(ActionClickListener(0,contentView))
        view.findViewById<View>(R.id.more).run {
            setOnClickListener(ActionClickListener(1,activity))
        }
    }

}
