/*
 * When its layout height is wrap_content, this frame layout measures itself at 16:9 by forcing an
 * exact height of width × 9 / 16. Otherwise FrameLayout measures it normally.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

open class AspectRatioFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Integer division rounds down, so a width of 1080 px gives 9720 / 16 = 607 px.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 9 / 16, MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
