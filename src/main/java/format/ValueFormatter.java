/*
 * Contract for writing a chart entry into a char buffer, returning the length.
 */
package format;

import chart.ValueEntry;

public interface ValueFormatter {

    public int format(char[] buffer, ValueEntry entry);
}
