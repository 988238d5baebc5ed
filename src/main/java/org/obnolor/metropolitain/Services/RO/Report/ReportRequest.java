/*
 * Gson sends the constructor's values under the SerializedName keys, not under the field names:
 * subject as subject, body as message, firstName as firstname, lastName as lastname and email as
 * email. Nothing here checks or trims them.
 */
package org.obnolor.metropolitain.Services.RO.Report;

import com.google.gson.annotations.SerializedName;

/**
 * The body of beta_reports/send: a tester's report and how to reach them.
 */
public class ReportRequest {

    @SerializedName("subject")
    private String subject;
    @SerializedName("message")
    private String body;
    @SerializedName("firstname")
    private String accountName;
    @SerializedName("lastname")
    private String username;
    @SerializedName("email")
    private String phoneNumber;

    public ReportRequest(String subject, String body, String firstName, String lastName, String email) {
        this.subject = subject;
        this.body = body;
        this.accountName = firstName;
        this.username = lastName;
        this.phoneNumber = email;
    }
}
