/*
 * Draws camera markers and cluster badges for the camera cluster manager. Each single item gets a
 * bitmap drawn from its own icon resource and a z-index that puts highlighted cameras above
 * selected ones and both above the rest, and its marker's tag keeps the map item. Groups of ten or
 * more are drawn as one badge showing the item count on a fixed background and colour.
 */
package map.cluster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import app.report.DisplayUtils
import app.streetview.Camera
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.SquareTextView
import java.lang.ref.WeakReference
import org.obnolor.metropolitain.R

class CameraClusterRenderer<M : com.google.maps.android.clustering.ClusterItem> constructor(
    context: Context,
    map: GoogleMap?,
    clusterManager: CameraClusterManager<M>?
) : DefaultClusterRenderer<CameraClusterItem<M>>(context, map, clusterManager) {
    /**
     * Context used to create bitmap
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)

    private val iconGenerator = IconGenerator(context.applicationContext)

    /**
     * Rasterises a drawable at its intrinsic size into an ARGB_8888 bitmap; the drawable needs a
     * positive intrinsic width and height, and the context must still be held by the weak
     * reference, or the call throws.
     */
    private fun drawableToBitmap(@DrawableRes drawable: Int): Bitmap {
        val placeDrawable = ResourcesCompat.getDrawable(contextRef.get()!!.resources, drawable, null)!!
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            placeDrawable.intrinsicWidth,
            placeDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        canvas.setBitmap(bitmap)
        placeDrawable.setBounds(
            0,
            0,
            placeDrawable.intrinsicWidth,
            placeDrawable.intrinsicHeight
        )
        placeDrawable.draw(canvas)
        return bitmap
    }

    /**
     * Creates the label view shown inside cluster icons.
     */
    private fun createClusterLabel(): SquareTextView {
        val label = SquareTextView(contextRef.get())
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        label.setTextColor(Color.WHITE)
        label.setTypeface(null, Typeface.BOLD)
        val padding = DisplayUtils.pxToDp(30f, contextRef.get()).toInt()
        label.setPadding(padding, padding, padding, padding)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        label.layoutParams = layoutParams
        // IconGenerator looks up the view with this id inside its content view to place the text
        // given to makeIcon, so without it the count would not appear.
        label.id = R.id.amu_text
        return label
    }

    override fun onBeforeClusterItemRendered(
        item: CameraClusterItem<M>,
        markerOptions: MarkerOptions
    ) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                drawableToBitmap(
                    item.poiItem.iconResource
                )
            )
        )
    }

    override fun onClusterItemRendered(clusterItem: CameraClusterItem<M>, marker: Marker) {
        // Every item handled by this renderer must wrap a Camera, otherwise this cast throws
        // ClassCastException.
        val camera = clusterItem.poiItem as Camera
        // Highlighting wins over selection: a camera that is both gets z-index 2.
        if (camera.isHighlighted) {
            marker.zIndex = 2f
        } else if (camera.isSelected) {
            marker.zIndex = 1f
        } else {
            marker.zIndex = 0f
        }
        super.onClusterItemRendered(clusterItem, marker)
        // Lets code holding the Marker get back the map item it shows.
        marker.tag = clusterItem.poiItem
    }

    override fun getColor(clusterSize: Int): Int {
        // The same colour is returned for every cluster size.
        return contextRef.get()!!.resources.getColor(R.color.nca_blue)
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<CameraClusterItem<M>>,
        markerOptions: MarkerOptions
    ) {
        super.onBeforeClusterRendered(cluster, markerOptions)
        iconGenerator.setTextAppearance(R.style.Text_map_cluster)
        iconGenerator.setBackground(
            ResourcesCompat.getDrawable(
                contextRef.get()!!.resources,
                R.drawable.bg_cluster_cameras,
                null
            )
        )
        iconGenerator.setContentView(createClusterLabel())
        // The badge text is the item count, e.g. "12" for a cluster of twelve cameras.
        val icon = iconGenerator.makeIcon(cluster.size.toString())
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
    }

    override fun shouldRenderAsCluster(cluster: Cluster<CameraClusterItem<M>>): Boolean {
        // Nine or fewer nearby items are drawn as separate markers; ten or more collapse into one
        // badge.
        return cluster.size >= 10
    }
}
