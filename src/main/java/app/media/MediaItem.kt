package app.media

import android.os.Parcel
import android.os.Parcelable
import app.report.MediaLauncher
import script.ScriptModel

/**
 * MediaItem : wrapper object for media urls : easier to save all this data.
 */
class MediaItem(
        url: String? = null,
        title: String? = null,
        downloadable: Boolean? = null,
        mediaType: MediaLauncher.MediaType2? = null,
        attachment: ScriptModel? = null,
        description: String? = null
) : Parcelable {

    /**
     * Description.
     */
    var description: String? = description
        private set

    /**
     * Title.
     */
    private var title: String? = title

    /**
     * Boolean for possible downloading.
     */
    private var downloadable: Boolean? = downloadable

    /**
     * Media type.
     */
    private var mediaType: MediaLauncher.MediaType2? = mediaType

    /**
     * Script.
     */
    var attachment: ScriptModel? = attachment
        set(attachment) {
            field = attachment
        }

    /**
     * Url of the media.
     */
    var url: String? = url
        set(url) {
            field = url
        }


    /**
     * @return Returns the title, derived from the media name of the url when not set.
     */
    val displayTitle: String?
        get() {
            // The derived title is cached in title, so later calls and parceling use it;
            // underscores and dashes become spaces and ".html" is removed, e.g. "bus_map-2.html"
            // becomes "bus map 2".
            if (title == null) {
                val mediaName = MediaLauncher.getFileName(url)
                title = mediaName.replace("_", " ").replace("-", " ").replace(".html", "")
            }
            return title
        }

    /**
     * @return Returns the raw title.
     */
    val rawTitle: String?
        get() = title

    /**
     * @return Returns whether the media can be downloaded, true for PDF and video media when not set.
     */
    val isDownloadable: Boolean?
        get() {
            // The derived value is cached, so a URL changed later does not change it.
            if (downloadable == null) {
                downloadable = MediaLauncher.getMediaType(url) == MediaLauncher.MediaType2.PDF ||
                        MediaLauncher.getMediaType(url) == MediaLauncher.MediaType2.VIDEO
            }
            return downloadable
        }

    /**
     * Full constructor.
     *
     * @param url         url associated.
     * @param titleValue  title.
     * @param description Description.
     */
    @JvmOverloads
    constructor(url: String, titleValue: String?, description: String? = null) : this() {
        this.url = url
        this.title = titleValue
        this.description = description
    }

    /**
     * Constructor.
     *
     * @param url url associated.
     */
    constructor(url: String) : this() {
        this.url = url
    }

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(title)

        // Nullable fields are written as a presence int, 0 or 1, followed by the value;
        // createFromParcel must read them in exactly this order.
        if (downloadable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false.
            dest.writeInt(if (downloadable!!) 1 else 0)
        }
        if (mediaType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by name, so renaming a constant breaks reading parcels written
            // earlier.
            dest.writeString(mediaType!!.name)
        }
        if (attachment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            attachment!!.writeToParcel(dest, flags)
        }
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItem> = object : Parcelable.Creator<MediaItem> {
            override fun createFromParcel(source: Parcel): MediaItem {
                val url = source.readString()
                val title = source.readString()
                // The second readInt runs only when the presence marker is non-zero, matching the
                // layout written above.
                val isDownLoadable = if (source.readInt() == 0) null else source.readInt() != 0
                val mediaType = if (source.readInt() == 0) null else MediaLauncher.MediaType2.valueOf(source.readString()!!)
                val script = if (source.readInt() != 0) ScriptModel.CREATOR.createFromParcel(source) else null
                val description = source.readString()

                return MediaItem(url, title, isDownLoadable, mediaType, script, description)
            }

            override fun newArray(size: Int): Array<MediaItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
