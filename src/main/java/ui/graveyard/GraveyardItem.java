/*
 * A map and list item for one grave. The maps utility's clustering reads its position and title,
 * and its Parcelable side lets an item, selection included, be passed through a Bundle. All fields
 * but the selection flag are final, and setSelected changes the selection in place. The audio
 * address is never stored but is built from the number on each call.
 */
package ui.graveyard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;

/**
 * A remarkable grave of the cemetery: its number on the map and in the list, the name of who lies
 * there, a description, and where it is. The row picked in the list is the selected one.
 */
public class GraveyardItem implements ClusterItem, Parcelable {

    private final int number;
    private final String name;
    private final String description;
    private final LatLng position;
    private boolean selected;

    public GraveyardItem(int number, String name, String description, LatLng position) {
        this.number = number;
        this.name = name;
        this.description = description;
        this.position = position;
    }

    /** The number, as the map's pin shows it. */
    public int getId() {
        // Also returns number, so two graves sharing a number share an id.
        return number;
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /** The grave's audio commentary: the setting graveyard_audio_url for its number. */
    public String getAudio() {
        // Formats the string resource with the number as its one argument, so grave 12 gets the
        // resource's pattern filled with 12. It needs the app context to exist when called.
        return NCAApp.Companion.getAppContext().getString(R.string.graveyard_audio_url, number);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getSnippet() {
        // null, so the item offers no second line for a marker.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        dest.writeString(name);
        dest.writeString(description);
        // Written as two doubles, latitude first, in the order createFromParcel rebuilds the
        // LatLng; position must not be null here.
        dest.writeDouble(position.latitude);
        dest.writeDouble(position.longitude);
        // The boolean is stored as an int, 1 for selected, and is read back by comparing with 1.
        dest.writeInt(selected ? 1 : 0);
    }

    public static final Creator<GraveyardItem> CREATOR = new Creator<GraveyardItem>() {
        @Override
        public GraveyardItem createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the reads follow the written order:
            // number, name, description, latitude, then longitude.
            GraveyardItem item = new GraveyardItem(source.readInt(), source.readString(), source.readString(),
                    new LatLng(source.readDouble(), source.readDouble()));
            // Set after construction, since the constructor takes no selection; the creator can
            // write the private field because it sits inside the class.
            item.selected = source.readInt() == 1;
            return item;
        }

        @Override
        public GraveyardItem[] newArray(int size) {
            return new GraveyardItem[size];
        }
    };
}
