/*
 * Gson fills token from the "token" key; there is no setter, and the token stays null when the
 * response lacks the key.
 */
package org.obnolor.metropolitain.Services.RO.Login;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of login/guest: the token later calls carry in their Authorization header.
 */
public class LoginResponse {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
