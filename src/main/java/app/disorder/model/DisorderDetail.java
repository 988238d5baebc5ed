/*
 * Holds one record that Gson reads from JSON. Each field is bound by @SerializedName to a
 * snake_case key, so the Java field names can change without breaking parsing. Plain getters and
 * setters expose every field. All fields are boxed types, so any key missing from the JSON leaves
 * its field null.
 */
package app.disorder.model;

import com.google.gson.annotations.SerializedName;

public class DisorderDetail {

    @SerializedName("rn_desordre_id")
    private Integer rnDesordreId;

    @SerializedName("description")
    private String description;

    @SerializedName("rn_desordre_libelle")
    private String rnDesordreLibelle;

    /**
     * Boxed Boolean: getNiceOnly returns null when "nice_only" is absent, so unboxing it straight
     * into a boolean throws a NullPointerException.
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

    public Integer getRnDesordreId() {
        return rnDesordreId;
    }

    public String getRnDesordreLibelle() {
        return rnDesordreLibelle;
    }

    public String getTreatmentDurationMessage() {
        return treatmentDurationMessage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNiceOnly(Boolean niceOnly) {
        this.niceOnly = niceOnly;
    }

    public void setDestinationPhone(String destinationPhone) {
        this.destinationPhone = destinationPhone;
    }

    public void setRnDesordreId(Integer rnDesordreId) {
        this.rnDesordreId = rnDesordreId;
    }

    public void setRnDesordreLibelle(String rnDesordreLibelle) {
        this.rnDesordreLibelle = rnDesordreLibelle;
    }

    public void setTreatmentDurationMessage(String treatmentDurationMessage) {
        this.treatmentDurationMessage = treatmentDurationMessage;
    }

}
