/*
 * Formats a chart entry's value or label into a char buffer through a helper set to the default
 * locale's decimal separator.
 */
package format;

import chart.ValueEntry;

public class DefaultValueFormatter implements ValueFormatter {

    private ValueFormatterHelper formatter;

    public DefaultValueFormatter() {
        this.formatter = new ValueFormatterHelper();
        this.formatter.initDecimalSeparator();
    }

    @Override
    public int format(char[] buffer, ValueEntry entry) {
        return formatter.formatLabel(buffer, entry.getValue(), entry.getLabel());
    }
}
