/*
 * Feeds the main grid. Position 0 is a header inflated from R.layout.main, and every later
 * position is a theme tile from R.layout.span, so the count is items.size + 1 and tiles map to
 * items with an offset of one. Tiles show the item's title and a rounded Picasso image, and
 * tapping one opens ItemClickListener. The header refreshes its screenshot strip, the download
 * count and the apply button label.
 */
package app.theme

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.util.Utils
import com.navi.funny.face.R
import com.squareup.picasso.Picasso

class ContentAdapter(val contentView: ContentView) : RecyclerView.Adapter<BaseHolder>() {
    override fun onBindViewHolder(viewHolder: BaseHolder, position: Int) {
        if (viewHolder is SpanHolder) {
            // position 0 is the header, items start at 1
            val item = ThemeData.items[position - 1]
            viewHolder.titleView.text = item.title
            val imageView = viewHolder.imageView
            // Sets the height to 1.775 times the measured width, so a 200 px wide image becomes
            // 355 px tall. Before the first layout the width is 0, and the inflated height is
            // kept.
            if (imageView.width > 0) {
                imageView.layoutParams.run {
                    height = (imageView.width * 1.775f).toInt()
                }
            }
            Picasso.with(imageView.context).load(item.imageUrl).transform(RoundedTransformation(Utils.dpToPx(10), 0)).into(imageView)
            viewHolder.itemView.setOnClickListener(ItemClickListener(item))
        } else if (viewHolder is HeaderHolder) {
            val activity = viewHolder.itemView.context as? Activity
            // The label changes only when a launcher package is known and installed; otherwise the
            // layout's own text stays.
            if (activity != null && !ThemeData.launcherPackage.isNullOrEmpty() && Utils.isPackageInstalled(activity, ThemeData.launcherPackage!!)) {
                viewHolder.itemView.findViewById<Button>(R.id.btn_apply).text = "Apply Theme"
            }
            viewHolder.screenAdapter.notifyDataSetChanged()
            val view = viewHolder.itemView.findViewById<TextView>(R.id.txv_downloads)
            view.text = ThemeData.downloadCount + "+"
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): BaseHolder {
        // getItemViewType returns 1 only for position 0, so every other row gets a SpanHolder.
        if (viewType == 1) {
            val view = LayoutInflater.from(group.context).inflate(R.layout.main, group,false)
            return HeaderHolder(view,contentView)
        } else {
            val view = LayoutInflater.from(group.context).inflate(R.layout.span, group,false)
            return SpanHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return ThemeData.items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 2
    }
}
