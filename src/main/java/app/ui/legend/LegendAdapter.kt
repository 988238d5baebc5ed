/*
 * Binds a two-level legend list of ExpandableType groups and entries, passing the parent list and
 * c_2.e_2.VERTICAL to the base class. Two inflating overrides create parent and child rows from
 * separate layouts, and two binding overrides fill in a title and an icon for each row. When an
 * icon URL is present, the icon is loaded from it after rewriting http to https. Otherwise a pin
 * drawable is tinted with the row's color, or with nca_blue if there is none. Parent rows also get
 * an arrow rotated by expanded state, which is hidden when children is null.
 */
package app.ui.legend

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import listing.ExpandableType
import app.resources.ResourceIds.pageBodyId
import app.resources.ResourceIds.pageImageId
import app.resources.ResourceIds.pageTitleId
import com.squareup.picasso.Picasso
import org.obnolor.metropolitain.R
import v7.c_2

class LegendAdapter(parents: ArrayList<ExpandableType>) :
    c_2<ExpandableType, ExpandableType, LegendAdapter.ParentViewHolder, LegendAdapter.ChildViewHolder>(
        parents,
        c_2.e_2.VERTICAL
    ) {

    /**
     * Arrow rotation in degrees: 0 when the group is expanded, 180 when it is collapsed.
     */
    private var expandedRotation = 0f
    private val collapsedRotation = 180.0f

    /**
     * Inflates list_item_legend without attaching it; the container is passed only for its layout
     * params.
     */
    override fun z(child: ViewGroup, viewType: Int): ChildViewHolder {
        val view = LayoutInflater.from(child.context)
            .inflate(R.layout.list_item_legend, child, false)

        return ChildViewHolder(view)
    }

    override fun C(parent: ViewGroup, viewType: Int): ParentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_legend_parent, parent, false)

        return ParentViewHolder(view)
    }

    override fun w(
        childViewHolder: ChildViewHolder,
        expandedType: ExpandableType,
        expandableType: ExpandableType,
        childIndex: Int
    ) {
        // expandedType is the child entry and expandableType is its parent group. The child's
        // title goes into the view found by pageImageId.
        childViewHolder.a().findViewById<TextView>(pageImageId).text = expandedType.title
        // Whether the parent group has an icon decides between the child's icon and a colored pin
        if (!expandableType.iconUrl.isNullOrBlank()) {
            Picasso.with(childViewHolder.a().context)
                .load(expandedType.iconUrl?.replace("http://", "https://"))
                .into(childViewHolder.a().findViewById<ImageView>(pageBodyId))
            // Clearing the background and the tint removes any pin styling left by an earlier bind
            // of the same holder.
            childViewHolder.a().findViewById<ImageView>(pageBodyId).setBackgroundColor(Color.TRANSPARENT)
            childViewHolder.a().findViewById<ImageView>(pageBodyId).clearColorFilter()
        } else {
            childViewHolder.a().findViewById<ImageView>(pageBodyId).setImageResource(R.drawable.ic_pin)
            if (!expandedType.color.isNullOrBlank()) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                childViewHolder.a().findViewById<ImageView>(pageBodyId)
                    .setColorFilter(Color.parseColor(expandedType.color))
            } else {
                childViewHolder.a().findViewById<ImageView>(pageBodyId)
                    .setColorFilter(childViewHolder.a().context.resources.getColor(R.color.nca_blue))
            }
        }
    }

    override fun x(
        parentViewHolder: ParentViewHolder,
        expandableType: ExpandableType,
        i: Int
    ) {

        // A group whose children is null gets no arrow; an empty list still counts as non-null and
        // shows the arrow.
        if (expandableType.children == null) {
            parentViewHolder.a().findViewById<ImageView>(pageTitleId).visibility = View.GONE
        } else {
            parentViewHolder.a().findViewById<ImageView>(pageTitleId).visibility = View.VISIBLE
            parentViewHolder.a().findViewById<ImageView>(pageTitleId).rotation =
                if (expandableType.isExpanded) expandedRotation else collapsedRotation
        }
        parentViewHolder.a().findViewById<TextView>(pageImageId).text = expandableType.title
        if (!expandableType.iconUrl.isNullOrBlank()) {
            Picasso.with(parentViewHolder.a().context)
                .load(expandableType.iconUrl?.replace("http://", "https://"))
                .into(parentViewHolder.a().findViewById<ImageView>(pageBodyId))
            parentViewHolder.a().findViewById<ImageView>(pageBodyId).setBackgroundColor(Color.TRANSPARENT)
            parentViewHolder.a().findViewById<ImageView>(pageBodyId).clearColorFilter()
        } else {
            parentViewHolder.a().findViewById<ImageView>(pageBodyId).setImageResource(R.drawable.ic_pin)
            if (!expandableType.color.isNullOrBlank()) {
                parentViewHolder.a().findViewById<ImageView>(pageBodyId)
                    .setColorFilter(Color.parseColor(expandableType.color))
            } else {
                parentViewHolder.a().findViewById<ImageView>(pageBodyId)
                    .setColorFilter(parentViewHolder.a().context.resources.getColor(R.color.nca_blue))
            }
        }
    }

    /**
     * Both remaining overrides have empty bodies, so these calls change nothing.
     */
    override fun E(expandableViewHolder: ParentViewHolder, expandableType: ExpandableType) {}

    override fun F(
        expandableViewHolder: ParentViewHolder,
        expandedViewHolder: ChildViewHolder,
        expandedType: ExpandableType,
        expandableType: ExpandableType
    ) {
    }

    class ParentViewHolder(v: View) : c_2.c_3(v)

    class ChildViewHolder(v: View) : c_2.d_2(v)
}
