/*
 * Shows one camera as a card row. init inflates CameraItemBinding attached to this LinearLayout.
 * bindCamera stores the camera, loads its thumbnail with Picasso, and colors the card blue when
 * the camera is highlighted and transparent otherwise.
 */
package app.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.CameraItemBinding
import app.streetview.Camera
import com.squareup.picasso.Picasso
import org.obnolor.metropolitain.R

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    var mBinding: CameraItemBinding
    /**
     * This is set only by bindCamera, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var camera: Camera

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = CameraItemBinding.inflate(inflater, this, true)
    }

    fun bindCamera(camera: Camera) {
        this.camera = camera
        Picasso.with(context).load(camera.thumbURL).into(mBinding.thumbnailView)
        if (camera.isHighlighted) {
            // Both branches set a color, so a view that is bound again never keeps a previous
            // camera's highlight.
            mBinding.cardView.setCardBackgroundColor(resources.getColor(R.color.blue_camera))
        } else {
            mBinding.cardView.setCardBackgroundColor(resources.getColor(R.color.transparent))
        }
    }
}
