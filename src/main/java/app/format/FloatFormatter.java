/*
 * Formats a float as fixed-point decimal text, writing right to left into a caller-supplied char
 * buffer without allocating. It returns the count of chars written, so the caller finds the text's
 * start at bufferPosition minus that count.
 */
package app.format;

public class FloatFormatter {
    /**
     * Scale factors indexed by precision; precision 7 or more takes the early return below, so
     * precision runs from 0 to 6.
     */
    public static final int[] POWERS_OF_TEN = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000};

    /**
     * Writes the value right-aligned into chars, ending just before bufferPosition.
     * Returns the number of characters written.
     */
    public static int formatFloat(char[] chars, float value, int bufferPosition, int precision, char decimalPoint) {
        if (precision >= POWERS_OF_TEN.length) {
            chars[bufferPosition - 1] = '.';
            return 1;
        }
        if (value == 0) {
            chars[bufferPosition - 1] = '0';
            return 1;
        }
        boolean negative = false;
        int len = 0;
        if (value < 0) {
            negative = true;
            value = -value;
        }
        if (precision > POWERS_OF_TEN.length) {
            precision = POWERS_OF_TEN.length - 1;
        }
        // Scales so every wanted digit is in one integer, e.g. 3.14 at precision 2 rounds to 314.
        long lval = Math.round(value * POWERS_OF_TEN[precision]);
        // Emits digits least significant first and puts the decimal point after precision digits.
        // The loop runs until at least precision + 1 chars, so 0.05 at precision 2 still yields
        // ".05".
        while (lval != 0 || len < (precision + 1)) {
            int digit = (int) (lval % 10);
            lval = lval / 10;
            chars[bufferPosition-1] = (char) (digit + '0');
            bufferPosition = bufferPosition - 1;
            len++;
            if (len == precision) {
                chars[bufferPosition-1] = decimalPoint;
                bufferPosition = bufferPosition - 1;
                len++;
            }
        }
        // When the loop stops right after the point, as in ".05", a leading zero is added to make
        // "0.05".
        if (chars[bufferPosition] == decimalPoint) {
            chars[bufferPosition - 1] = '0';
            bufferPosition = bufferPosition - 1;
            len++;
        }
        // The sign goes just left of the digits; bufferPosition need not move because nothing is
        // written after it.
        if (negative) {
            chars[bufferPosition - 1] = '-';
            len++;
        }
        return len;
    }
}
