/*
 * Scales sizes by screen density and decodes Base64 image data.
 */
package app.utils;

import android.content.Context;
import android.util.Base64;

public class ImageUtils {
    public static float scaleByDpi(float initialSize, Context context) {
        // 160 dpi is the Android baseline density, so 10 at 480 dpi gives 30.
        return initialSize * (context.getResources().getDisplayMetrics().densityDpi / 160.0F);
    }

    public static byte[] decodeBase64Image(String encodedImg) {
        // Removes only this exact PNG data-URI prefix; any other prefix stays and goes to the
        // decoder.
        String base64Image = encodedImg.replace("data:image/png;base64,", "");
        return Base64.decode(base64Image, Base64.DEFAULT);
    }
}
