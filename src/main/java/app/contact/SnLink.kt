/*
 * Holds one titled group of link items, with optional nested groups, that can be passed through an
 * Android Parcel or built from a remote SnLinkRO. writeToParcel and CREATOR.createFromParcel share
 * one positional layout: the title, then the items, then the children, with each list written as a
 * presence flag, a count and its elements. fromSnLink does not keep the remote nesting. It
 * flattens the remote children into one items list, so an SnLink built from remote data always has
 * null children.
 */
package app.contact

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.remote.SnLinkRO

class SnLink(
    var title: String? = null,
    var items: List<SnLinkItem>? = null,
    private val children: List<SnLink>? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // A null list is written as flag 0 alone, and a non-null list as flag 1 followed by its
        // size. This lets the reader restore null and an empty list as different values.
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items!!.size)
            for (link in items!!) {
                link.writeToParcel(out, flags)
            }
        }

        if (children == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(children.size)
            // Each child writes its full layout inline, recursively, so a nested tree becomes one
            // continuous run of parcel data.
            for (link in children) {
                link.writeToParcel(out, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Creator<SnLink> =
            object : Creator<SnLink> {
                override fun createFromParcel(`in`: Parcel): SnLink {

                    // Reads must follow exactly the order used by writeToParcel. Skipping or
                    // reordering any one of them misaligns every field after it.
                    val title = `in`.readString()
                    var items: MutableList<SnLinkItem>? = null
                    val hasItems = `in`.readInt()
                    // Any non-zero flag counts as present. The size read next is used both as the
                    // list capacity and as the loop count.
                    if (hasItems != 0) {
                        val size1 = `in`.readInt()
                        items = ArrayList(size1)
                        for (i in 0 until size1) {
                            items.add(SnLinkItem.CREATOR.createFromParcel(`in`))
                        }
                    }

                    var children: MutableList<SnLink>? = null
                    val hasChildren = `in`.readInt()
                    if (hasChildren != 0) {
                        val size2 = `in`.readInt()
                        children = ArrayList(size2)
                        for (i in 0 until size2) {
                            // Recursive call that reads one nested SnLink, including its own
                            // children, before moving on to the next sibling.
                            children.add(SnLink.CREATOR.createFromParcel(`in`))
                        }
                    }

                    return SnLink(
                        title,
                        items,
                        children
                    )
                }

                override fun newArray(size: Int): Array<SnLink?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Builds a flat items list from the remote group: its direct items come first, then each
         * child's items in order. Example: items [a, b] and children [{title "X", items [c, d]}]
         * give items [a, b, c, d] with c.note = "X".
         */
        fun fromSnLink(snLinkRO: SnLinkRO): SnLink {

            val snLink = SnLink()
            snLink.title = snLinkRO.title

            val previousList : MutableList<SnLinkItem> = ArrayList()
            val finalList: MutableList<SnLinkItem> = ArrayList()

            if (snLinkRO.items != null) {
                for (linkRO in snLinkRO.items!!) {
                    val link = SnLinkItem.fromSnLinkItem(linkRO)
                    previousList.add(link)
                }
            }

            finalList.addAll(previousList)

            // Items of nested links follow; the first one of each carries that link's title as note.
            if (snLinkRO.children != null) {
                for (subCategoryRO in snLinkRO.children!!) {
                    val itemsToAdd: MutableList<SnLinkItem> = ArrayList()
                    var index = 0
                    for (linkRO in subCategoryRO.items) {
                        val link = SnLinkItem.fromSnLinkItem(linkRO)
                        // Only the first item of each child carries the child's title. A child
                        // with no items adds nothing, so its title is dropped.
                        if (index==0) {
                            link.note = subCategoryRO.title
                        }
                        itemsToAdd.add(link)
                        index++
                    }
                    finalList.addAll(itemsToAdd)
                }
            }

            // Set even when the remote items and children are both null, so the result's items is
            // never null.
            snLink.items = finalList

            return snLink
        }
    }
}
