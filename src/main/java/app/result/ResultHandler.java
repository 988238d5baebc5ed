/*
 * Only the result code and the data are passed on; the request code is not.
 */
package app.result;

import android.content.Intent;

/**
 * Receives the result of an activity that BaseActivity started for it (request code 4).
 */
public interface ResultHandler {

    void handleResult(int resultCode, Intent data);
}
