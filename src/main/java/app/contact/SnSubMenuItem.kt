/*
 * Represents one sub-menu entry with an id, a title, icon bytes and optional questions. The parcel
 * layout is id, title, icon, then a presence flag, a count and each question in SnQuestion's
 * layout. fromSnSubMenuItem builds it from a remote SnSubMenuItemRO, decodes the icon, and stamps
 * every question with the sub-item's own title.
 */
package app.contact

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.remote.SnSubMenuItemRO
import app.utils.ImageUtils

class SnSubMenuItem(
    val id: String? = null,
    val title: String? = null,
    val icon: ByteArray? = null,
    val questions: List<SnQuestion>? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeByteArray(icon)

        // Flag 0 alone marks a null list, and flag 1 with a size marks a present one, so null and
        // empty stay distinct through the parcel.
        if (questions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(questions.size)
            for (question in questions) {
                question.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<SnSubMenuItem> = object : Creator<SnSubMenuItem> {
            override fun createFromParcel(`in`: Parcel?): SnSubMenuItem {
                // The nullable parcel is asserted non-null. The reads that follow must mirror the
                // order in writeToParcel.
                val id = `in`!!.readString()
                val title = `in`.readString()
                val icon = `in`.createByteArray()

                var questions: MutableList<SnQuestion>? = null
                if (`in`.readInt() != 0) {
                    val size = `in`.readInt()
                    questions = ArrayList(size)
                    for (i in 0 until size) {
                        val question = SnQuestion.CREATOR.createFromParcel(`in`)
                        questions.add(question)
                    }
                }

                return SnSubMenuItem(
                    id,
                    title,
                    icon,
                    questions
                )
            }

            override fun newArray(size: Int): Array<SnSubMenuItem?> {
                return arrayOfNulls(size)
            }
        }

        fun fromSnSubMenuItem(snSubMenuItemRO: SnSubMenuItemRO): SnSubMenuItem {

            val questions: MutableList<SnQuestion> = ArrayList()
            // The remote questions are iterated without a null check, so the result always carries
            // a list, possibly empty.
            for (questionRO in snSubMenuItemRO.questions) {
                val question = SnQuestion.fromSnQuestion(questionRO)
                // Each question takes the sub-item's title. Example: sub-item "Billing" gives
                // every question the title "Billing", whereas SnMenuItem stamps its text instead.
                question.title = snSubMenuItemRO.title
                questions.add(question)
            }

            return SnSubMenuItem(
                id = snSubMenuItemRO.id,
                title = snSubMenuItemRO.title,
                icon = ImageUtils.decodeBase64Image(snSubMenuItemRO.icon),
                questions = questions
            )
        }
    }
}
