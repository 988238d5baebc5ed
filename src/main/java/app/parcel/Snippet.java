/*
 * Parcelable holder for a text and start and end ints. Builder fills in the fields and build
 * copies them into a new Snippet; fromText sets only the text, so start and end stay 0. createMany
 * returns the requested number of snippets with null text and zero offsets.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Snippet implements Parcelable {

    private String text;

    private int start;

    private int end;

    public static List<Snippet> createMany(final int quantity) {
        final List<Snippet> snippets = new ArrayList<>();
        // A zero or negative quantity yields an empty list.
        for (int i = 0; i < quantity; i++) {
            final Snippet snippet = new Snippet();
            snippets.add(snippet);
        }
        return snippets;
    }

    public static Snippet fromText(final String text) {
        return new Builder().setText(text).build();
    }

    public int getEnd() {
        return end;
    }

    public String getText() {
        return text;
    }

    public int getStart() {
        return start;
    }

    /**
     * True when text is null or empty, which is the case for snippets from createMany or the
     * public constructor.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Fields are written in text, start, end order, and the Parcel constructor must read them
        // back in that same order or the values get mixed up.
        dest.writeString(this.text);
        dest.writeInt(this.start);
        dest.writeInt(this.end);
    }


    public Snippet() {
    }

    private Snippet(final Parcel in) {
        this.text = in.readString();
        this.start = in.readInt();
        this.end = in.readInt();
    }

    public static final Creator<Snippet> CREATOR = new Creator<Snippet>() {
        @Override
        public Snippet createFromParcel(final Parcel source) {
            return new Snippet(source);
        }

        @Override
        public Snippet[] newArray(final int size) {
            return new Snippet[size];
        }
    };

    public static class Builder {

        private String text;
        private int start;
        private int end;

        @SuppressWarnings("WeakerAccess")
        public Builder setText(final String text) {
            this.text = text;
            return this;
        }

        public Snippet build() {
            final Snippet snippet = new Snippet();
            snippet.text = this.text;
            snippet.start = this.start;
            snippet.end = this.end;
            return snippet;
        }

    }

}
