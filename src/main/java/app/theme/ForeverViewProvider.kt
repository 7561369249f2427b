/*
 * Supplies ContentView's lazy container by finding R.id.forever_c inside it, so it only works once
 * the layout is inflated.
 */
package app.theme

import android.widget.FrameLayout
import com.navi.funny.face.R

class ForeverViewProvider(val contentView: ContentView) : ()-> FrameLayout{
    override fun invoke(): FrameLayout {
        return contentView.findViewById(R.id.forever_c)
    }
}
