/*
 * Represents one question with an id, text, title and position. It is parcelled as three strings
 * followed by an int. fromSnQuestion copies only id and text, so position stays 0 and title stays
 * null until the SnMenuItem or SnSubMenuItem factory stamps it.
 */
package app.contact

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.remote.SnQuestionRO

class SnQuestion(
    var id: String? = null,
    var text: String? = null,
    var title: String? = null,
    val position: Int = 0
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)
        out.writeString(title)
        out.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<SnQuestion> = object : Creator<SnQuestion> {
            // The nullable parcel is asserted non-null. The reads follow the write order: id,
            // text, title, then position.
            override fun createFromParcel(`in`: Parcel?): SnQuestion {
                return SnQuestion(`in`!!.readString(), `in`.readString(), `in`.readString(), `in`.readInt())
            }

            override fun newArray(size: Int): Array<SnQuestion?> {
                return arrayOfNulls(size)
            }
        }

        fun fromSnQuestion(snQuestionRO: SnQuestionRO): SnQuestion {
            val question = SnQuestion()
            question.id = snQuestionRO.id
            question.text = snQuestionRO.text

            return question
        }
    }
}
