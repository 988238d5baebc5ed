// Stand-in for MPAndroidChart 2.x's Utils (not served), as far as the app calls it: formatNumber.
package com.github.mikephil.charting.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    /**
     * The number rounded to digitCount decimals with a comma as decimal separator, and with a dot
     * between thousands when separateThousands is set (1234.5, 1, true gives "1.234,5").
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.FRANCE);
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) {
                pattern.append('0');
            }
        }
        // DecimalFormat rounds half to even, so 0.125 to two digits gives "0,12"; the library's
        // Math.round gives "0,13".
        return new DecimalFormat(pattern.toString(), symbols).format(number);
    }
}
