/*
 * Carries a web page service's address, scripts and styles between screens as a Parcelable. Its
 * fields are filled by setters after the no-argument constructor. writeToParcel and the Parcel
 * constructor must keep the same field order, because a parcel is read back by position. Only the
 * url, the after-load script and the CSS have getters, the last two under the names getScript and
 * getCss.
 */
package script;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A web page service's content as its screen uses it: the page address and what to run or inject
 * once the page has loaded (ContentScriptMapper builds it from the cached WebPageContent).
 */
public class ScriptModel implements Parcelable {

    private Integer id;
    private String url;
    private String beforeContentScript;
    private String afterContentScript;
    private String cssRules;

    public ScriptModel() {
    }

    protected ScriptModel(Parcel in) {
        // readValue pairs with writeValue, so a null id survives the round trip, which readInt
        // could not carry.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        url = in.readString();
        beforeContentScript = in.readString();
        afterContentScript = in.readString();
        // A new field must be read here at the same position it is written in writeToParcel, or
        // every later field shifts.
        cssRules = in.readString();
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBeforeContentScript(String beforeContentScript) {
        this.beforeContentScript = beforeContentScript;
    }

    /**
     * The script to run once the page has loaded, or null.
     */
    public String getScript() {
        return afterContentScript;
    }

    public void setAfterContentScript(String afterContentScript) {
        this.afterContentScript = afterContentScript;
    }

    /**
     * The style rules to inject once the page has loaded, or null.
     */
    public String getCss() {
        return cssRules;
    }

    public void setCssRules(String cssRules) {
        this.cssRules = cssRules;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(url);
        dest.writeString(beforeContentScript);
        dest.writeString(afterContentScript);
        dest.writeString(cssRules);
    }

    public static final Creator<ScriptModel> CREATOR = new Creator<ScriptModel>() {
        @Override
        public ScriptModel createFromParcel(Parcel in) {
            return new ScriptModel(in);
        }

        @Override
        public ScriptModel[] newArray(int size) {
            return new ScriptModel[size];
        }
    };
}
