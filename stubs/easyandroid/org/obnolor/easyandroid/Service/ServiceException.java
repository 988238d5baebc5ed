/*
 * Stands in for the maker's easyandroid library: its ServiceException, the error that
 * app.network.ServiceCallHandler raises for a failed back-end call.
 */
package org.obnolor.easyandroid.Service;

/**
 * A failed call: the message to show, the HTTP status (0 without network, -1 for other
 * failures) and, when there is one, the drawable that pictures the error.
 */
public class ServiceException extends Exception {

    private final Integer iconRes;

    public ServiceException(String message, int code) {
        this(message, code, null);
    }

    public ServiceException(String message, int code, Integer iconRes) {
        super(message);
        this.iconRes = iconRes;
    }

    public Integer getIconRes() {
        return iconRes;
    }

    /** The same drawable as getIconRes, under the name the search screen calls. */
    public Integer a() {
        return iconRes;
    }
}
