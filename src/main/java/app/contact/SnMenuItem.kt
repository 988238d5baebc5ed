/*
 * Models one menu entry: its name, title and text, icon bytes, a type, and optional questions,
 * links and sub-items. fromSnMenuItem converts a remote SnMenuItemRO. It decodes the base64 icon,
 * maps the type string onto ItemType, and converts each nested list through that class's own
 * factory. The parcel layout is id, name, title, icon, text, then questions and links, then the
 * type name, then sub-items, with each list written as flag, count and elements. Items built by
 * fromSnMenuItem keep id 0, because the remote id is never copied.
 */
package app.contact

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.remote.SnMenuItemRO
import app.utils.ImageUtils

class SnMenuItem(
    val id: Int = 0,
    var name: String? = null,
    var title: String? = null,
    var icon: ByteArray? = null,
    var text: String? = null,
    var questions: List<SnQuestion>? = null,
    var links: List<SnLink>? = null,
    var type: ItemType = ItemType.UNKNOWN,
    var subItems: List<SnSubMenuItem>? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(id)
        out.writeString(name)
        out.writeString(title)
        // writeByteArray accepts null, and the createByteArray call in createFromParcel restores
        // it as null.
        out.writeByteArray(icon)
        out.writeString(text)

        // questions, links and subItems all use the same scheme: flag 0 for null, or flag 1, the
        // size and each element's own layout.
        if (questions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(questions!!.size)
            for (question in questions!!) {
                question.writeToParcel(out, flags)
            }
        }

        if (links == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(links!!.size)
            for (link in links!!) {
                link.writeToParcel(out, flags)
            }
        }

        // The enum is stored by its constant name, which is never null. On read, valueOf needs
        // that name to still match a constant, or it throws.
        out.writeString(type.name)

        if (subItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subItems!!.size)
            for (snSubMenuItem in subItems!!) {
                snSubMenuItem.writeToParcel(out, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Creator<SnMenuItem> =
            object : Creator<SnMenuItem> {
                override fun createFromParcel(`in`: Parcel): SnMenuItem {
                    val id = `in`.readInt()
                    val name = `in`.readString()
                    val title = `in`.readString()
                    // Mirrors writeByteArray, so a null icon comes back as null.
                    val icon = `in`.createByteArray()
                    val text = `in`.readString()

                    var questions: MutableList<SnQuestion>? = null
                    if (`in`.readInt() != 0) {
                        val size = `in`.readInt()
                        questions = ArrayList(size)
                        for (i in 0 until size) {
                            questions.add(SnQuestion.CREATOR.createFromParcel(`in`))
                        }
                    }

                    var links: MutableList<SnLink>? = null
                    if (`in`.readInt() != 0) {
                        val size = `in`.readInt()
                        links = ArrayList(size)
                        for (i in 0 until size) {
                            // Each link restores its own nested children recursively before the
                            // next link is read.
                            links.add(SnLink.CREATOR.createFromParcel(`in`))
                        }
                    }

                    // The !! holds because the writer always writes type.name here.
                    val type = ItemType.valueOf(`in`.readString()!!)

                    var subItems: MutableList<SnSubMenuItem>? = null
                    if (`in`.readInt() != 0) {
                        val size = `in`.readInt()
                        subItems = ArrayList(size)
                        for (i in 0 until size) {
                            subItems.add(SnSubMenuItem.CREATOR.createFromParcel(`in`))
                        }
                    }

                    return SnMenuItem(
                        id,
                        name,
                        title,
                        icon,
                        text,
                        questions,
                        links,
                        type,
                        subItems
                    )
                }

                override fun newArray(size: Int): Array<SnMenuItem?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * name, title, text, icon and type are copied. The id is not, so it stays at its default
         * of 0.
         */
        fun fromSnMenuItem(snMenuItemRO: SnMenuItemRO): SnMenuItem {
            val snMenuItem = SnMenuItem()
            snMenuItem.name = snMenuItemRO.name
            snMenuItem.title = snMenuItemRO.title
            snMenuItem.icon = ImageUtils.decodeBase64Image(snMenuItemRO.icon)
            // A remote type string that matches no ItemType constant, including differences in
            // case, maps to UNKNOWN.
            snMenuItem.type = ItemType.values().firstOrNull { it.name == snMenuItemRO.type } ?: ItemType.UNKNOWN
            snMenuItem.text = snMenuItemRO.text

            val subMenuItems: MutableList<SnSubMenuItem> = ArrayList()
            // The remote subItems are iterated without a null check, so the result's subItems is
            // always a list, possibly empty. questions and links, by contrast, stay null when the
            // remote ones are null.
            for (subMenuItemRO in snMenuItemRO.subItems) {
                subMenuItems.add(SnSubMenuItem.fromSnSubMenuItem(subMenuItemRO))
            }
            snMenuItem.subItems = subMenuItems


            if (snMenuItemRO.questions != null) {
                val questions: MutableList<SnQuestion> = ArrayList()
                for (questionRO in snMenuItemRO.questions!!) {
                    val question = SnQuestion.fromSnQuestion(questionRO)
                    // Each question's title is the menu item's text, not its title. Example: text
                    // "Need help?" stamps "Need help?" on every question.
                    question.title = snMenuItemRO.text
                    questions.add(question)
                }
                snMenuItem.questions = questions
            }

            if (snMenuItemRO.links != null) {
                val links: MutableList<SnLink> = ArrayList()
                for (roLink in snMenuItemRO.links) {
                    // Each remote link is flattened by SnLink.fromSnLink, so the resulting links
                    // have no children.
                    links.add(SnLink.fromSnLink(roLink))
                }
                snMenuItem.links = links
            }

            return snMenuItem
        }

    }

    /**
     * Kinds of menu entry. Constants are matched and parcelled by name, so renaming one changes
     * both the remote mapping and the parcel format.
     */
    enum class ItemType {
        UNKNOWN,
        CALL,
        RECOMMENDATION,
        THUMBNAIL,
        LINKS
    }
}
