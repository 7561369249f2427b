/*
 * Shows three fixed screenshots, screen_1 to screen_3, from assets, and sends each tap to
 * ScreenClickListener with this adapter and the position. fromApply defaults to true, as
 * HeaderHolder uses it, which gives small rounded images. False sizes each image to nearly the
 * full display height and loads it unrounded. Sizing is set once per holder when it is created;
 * binding only loads the image.
 */
package app.theme

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.util.Utils
import com.navi.funny.face.R
import com.squareup.picasso.Picasso

class ScreenAdapter(val contentView: ContentView,val fromApply: Boolean = true) : RecyclerView.Adapter<ScreenHolder>() {
    override fun onBindViewHolder(viewHolder: ScreenHolder, position: Int) {
        val imageView = viewHolder.itemView.findViewById<ImageView>(R.id.scr)
        if (fromApply) {
            // Positions are zero-based, so position 0 loads screen_1.webp.
            Picasso.with(imageView.context).load(
                "file:///android_asset/screen/screen_${position + 1}.webp"
            ).transform(RoundedTransformation(Utils.dpToPx(15), 0)).into(imageView)
        } else {
            Picasso.with(imageView.context).load(
                "file:///android_asset/screen/screen_${position + 1}.webp"
            ).into(imageView)
        }
        viewHolder.itemView.setOnClickListener(ScreenClickListener(this,position))
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ScreenHolder {
        val activity = contentView.context as Activity
        val scr = activity.layoutInflater.inflate(
            R.layout.scr, group, false)
        val screenHolder = ScreenHolder(scr)
        val imageView = screenHolder.itemView.findViewById<ImageView>(R.id.scr)
        // width follows the screenshot aspect ratio
        if (fromApply) {
            // The height is 242 dp in pixels and the width is the height divided by 2.0277. At
            // density 2 that is 484 px tall and 238 px wide.
            val px = Utils.dpToPx(242)
            imageView.layoutParams.height = px
            imageView.layoutParams.width = (px / 2.0277f).toInt()
        } else {
            val currentDisplayHeight =
                activity.applicationContext.resources.displayMetrics.heightPixels
            // The display height less 32 dp sets the image height. A 1920 px display at density 3
            // loses 96 px, giving 1824 px tall and 899 px wide.
            val mainHeight = currentDisplayHeight - Utils.dpToPx(16 * 2)
            imageView.layoutParams.height = mainHeight
            imageView.layoutParams.width = (mainHeight / 2.0277f).toInt()
        }
        return screenHolder
    }

    /**
     * Fixed at three, matching the screen_1 to screen_3 names built when binding.
     */
    override fun getItemCount(): Int {
        return 3
    }
}
