/*
 * Gson fills both fields from keys of the same names; either is null when missing, and the HTML in
 * text is returned without being rendered.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

/**
 * A question of the SOS menu: id is the question as shown, text its answer in HTML.
 */
public class SnQuestionRO {

    @SerializedName("id")
    private String id;
    @SerializedName("text")
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
