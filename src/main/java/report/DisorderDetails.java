/*
 * Gson target describing one disorder type as the server sends it: its id and label, a
 * description, a nice_only flag, a treatment-duration message and a destination phone. Getters
 * only read the parsed values.
 */
package report;

import com.google.gson.annotations.SerializedName;

public class DisorderDetails {

    // FIELDS
    @SerializedName("rn_desordre_id")
    private Integer disorderId;
    @SerializedName("rn_desordre_libelle")
    private String disorderLabel;
    @SerializedName("description")
    private String description;
    /**
     * A Boolean wrapper, so it stays null when the key is absent, and callers must check it before
     * unboxing.
     */
    @SerializedName("nice_only")
    private Boolean niceOnly;
    @SerializedName("treatment_duration_message")
    private String treatmentDurationMessage;
    @SerializedName("destination_phone")
    private String destinationPhone;

    public String getDescription() {
        return description;
    }

    public Boolean getNiceOnly() {
        return niceOnly;
    }

    public String getDestinationPhone() {
        return destinationPhone;
    }

    public Integer getDisorderId() {
        return disorderId;
    }

    public String getDisorderLabel() {
        return disorderLabel;
    }

    public String getTreatmentDurationMessage() {
        return treatmentDurationMessage;
    }
}
