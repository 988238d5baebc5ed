/*
 * Writes a number or label into the end of a char buffer and returns how many chars it used. A
 * label, when present, replaces the number. Otherwise the number is formatted through
 * FloatFormatter with the chosen decimal separator, then the suffix is copied after it and the
 * prefix before it.
 */
package format;

import android.util.Log;

import app.format.FloatFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class ValueFormatterHelper {

    private char[] suffix;
    private char[] prefix;
    private char decimalSeparator;
    private int fixedDigits;

    public ValueFormatterHelper() {
        // MIN_VALUE means no fixed digit count, so resolveDigits returns the caller's digits; a
        // value of 0 or more would override them.
        this.fixedDigits = Integer.MIN_VALUE;
        this.suffix = new char[0];
        this.prefix = new char[0];
        this.decimalSeparator = '.';
    }

    /**
     * Uses the default locale's NumberFormat; when it is not a DecimalFormat, '.' is kept.
     */
    public void initDecimalSeparator() {
        NumberFormat format = NumberFormat.getInstance();
        if (format instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) format;
            DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
            this.decimalSeparator = symbols.getDecimalSeparator();
        }
    }

    public int formatNumber(char[] buffer, float value, int digits) {
        // buffer.length - suffix.length is passed as the end position, leaving the buffer's tail
        // for the suffix.
        return FloatFormatter.formatFloat(buffer, value, buffer.length - suffix.length, digits, decimalSeparator);
    }

    public int formatValue(char[] buffer, float value, int digits, char[] label) {
        if (label != null) {
            int length = label.length;
            if (length > buffer.length) {
                Log.w("ValueFormatterHelper", "Label length is larger than buffer size(64chars), some chars will be skipped!");
                length = buffer.length;
            }
            // The label is right-aligned: a 5-char label in a 64-char buffer fills indices 59 to
            // 63 and 5 is returned. When the label is too long, only its first buffer.length chars
            // are copied.
            System.arraycopy(label, 0, buffer, buffer.length - length, length);
            return length;
        }
        digits = resolveDigits(digits);
        int start = formatNumber(buffer, value, digits);
        appendSuffix(buffer);
        prependPrefix(buffer, start);
        // The total counts the chars used from the end, for example start 4 with prefix 2 and
        // suffix 1 gives 7.
        return start + getPrefix().length + getSuffix().length;
    }

    public int formatLabel(char[] buffer, float value, char[] label) {
        // Labels pass 0 digits, which apply only when no fixed digit count is set.
        return formatValue(buffer, value, 0, label);
    }

    public char[] getSuffix() {
        return suffix;
    }

    public int resolveDigits(int digits) {
        return fixedDigits >= 0 ? fixedDigits : digits;
    }

    public char[] getPrefix() {
        return prefix;
    }

    public void appendSuffix(char[] buffer) {
        char[] suffix = this.suffix;
        if (suffix.length > 0) {
            System.arraycopy(suffix, 0, buffer, buffer.length - suffix.length, suffix.length);
        }
    }

    // The buffer is filled from its end: the prefix goes right before the formatted number and the suffix.
    public void prependPrefix(char[] buffer, int start) {
        char[] prefix = this.prefix;
        if (prefix.length > 0) {
            // For example, with buffer 64, start 4, suffix 1 and prefix 2, the prefix lands at
            // indices 57 and 58.
            System.arraycopy(prefix, 0, buffer, buffer.length - start - suffix.length - prefix.length, prefix.length);
        }
    }
}
