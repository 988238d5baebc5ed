/*
 * Gson fills the fields from the JSON keys named beside them; the icon stays an encoded string,
 * and turning it into an image is left to whoever reads it.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A category button of an SOS menu row, with its base64 PNG icon and its questions.
 */
public class SnSubMenuItemRO {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String icon;
    @SerializedName("questions")
    private List<SnQuestionRO> questions;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public List<SnQuestionRO> getQuestions() {
        return questions;
    }
}
