/*
 * Gson serialises this to a single key: new ReportingDeleteRequest(42) becomes {"id":42}.
 */
package org.obnolor.metropolitain.Models.VO.Reporting;

import com.google.gson.annotations.SerializedName;

/**
 * The body of signalements/desactivate_my_signalement: the report to withdraw.
 */
public class ReportingDeleteRequest {

    @SerializedName("id")
    private int id;

    public ReportingDeleteRequest(int id) {
        this.id = id;
    }
}
