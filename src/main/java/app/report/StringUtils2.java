/*
 * Text helpers: capitalizing the first character, shortening large counts with a letter suffix,
 * replacing accented Latin letters and a few symbols with plain characters, and turning HTML into
 * plain text. Only removeAccents keeps state: a character map it builds on first use and reuses
 * afterwards.
 */
package app.report;

import android.os.Build;
import android.text.Html;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class StringUtils2 {

    private static Map<Character, Character> accentMap;

    /**
     * Upper-cases only the first character and keeps the rest as is, so "hello World" gives "Hello
     * World". An empty string comes back unchanged.
     */
    public static String capitalize(final String line) {
        if (line.length() > 0) {
            return String.valueOf(line.charAt(0)).toUpperCase() +
                    line.subSequence(1, line.length());
        } else {
            return line;
        }
    }

    /**
     * exp is the whole power of 1000 below the number. It scales the number and picks the suffix
     * at index exp-1, with at most one decimal. 1500 gives exp 1, 1.5 and "1.5K"; 2,000,000 gives
     * exp 2 and "2M". Below 1000 the number is returned plain.
     */
    public static String formatCompactNumber(long number) {
        if (number < 1000) return "" + number;
        int exp = (int) (Math.log(number) / Math.log(1000));
        return String.format("%s%c", new DecimalFormat("0.#").format(number / Math.pow(1000, exp)), "KMBTPE".charAt(exp - 1));
    }

    public static String removeAccents(String text) {
        // The map is filled on the first call, or again if it is empty, and later calls reuse it.
        if (accentMap == null || accentMap.size()==0) {
            accentMap = new HashMap<Character, Character>();
            accentMap.put('À', 'A');
            accentMap.put('Á', 'A');
            accentMap.put('Â', 'A');
            accentMap.put('Ã', 'A');
            accentMap.put('Ä', 'A');
            accentMap.put('È', 'E');
            accentMap.put('É', 'E');
            accentMap.put('Ê', 'E');
            accentMap.put('Ë', 'E');
            accentMap.put('Í', 'I');
            accentMap.put('Ì', 'I');
            accentMap.put('Î', 'I');
            accentMap.put('Ï', 'I');
            accentMap.put('Ù', 'U');
            accentMap.put('Ú', 'U');
            accentMap.put('Û', 'U');
            accentMap.put('Ü', 'U');
            accentMap.put('Ò', 'O');
            accentMap.put('Ó', 'O');
            accentMap.put('Ô', 'O');
            accentMap.put('Õ', 'O');
            accentMap.put('Ö', 'O');
            accentMap.put('Ñ', 'N');
            accentMap.put('Ç', 'C');
            accentMap.put('ª', 'A');
            accentMap.put('º', 'O');
            accentMap.put('§', 'S');
            accentMap.put('³', '3');
            accentMap.put('²', '2');
            accentMap.put('¹', '1');
            accentMap.put('à', 'a');
            accentMap.put('á', 'a');
            accentMap.put('â', 'a');
            accentMap.put('ã', 'a');
            accentMap.put('ä', 'a');
            accentMap.put('è', 'e');
            accentMap.put('é', 'e');
            accentMap.put('ê', 'e');
            accentMap.put('ë', 'e');
            accentMap.put('í', 'i');
            accentMap.put('ì', 'i');
            accentMap.put('î', 'i');
            accentMap.put('ï', 'i');
            accentMap.put('ù', 'u');
            accentMap.put('ú', 'u');
            accentMap.put('û', 'u');
            accentMap.put('ü', 'u');
            accentMap.put('ò', 'o');
            accentMap.put('ó', 'o');
            accentMap.put('ô', 'o');
            accentMap.put('õ', 'o');
            accentMap.put('ö', 'o');
            accentMap.put('ñ', 'n');
            accentMap.put('ç', 'c');
        }

        // Null input gives an empty string.
        if (text == null) return "";
        StringBuilder sb = new StringBuilder(text);
        // Swaps characters one for one in place, so the length stays the same. Characters without
        // an entry are kept, so "Ação" gives "Acao".
        for (int i = 0; i < text.length(); i++) {
            char c = sb.charAt(i);
            Character mappedChar = accentMap.get(c);
            if (mappedChar != null) {
                sb.setCharAt(i, mappedChar);
            }
        }

        return sb.toString();
    }

    public static String stripHtml(String html) {
        String result;
        // From API 24 the two-argument form with legacy mode is used; older versions only have the
        // one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        else
            result = Html.fromHtml(html).toString();

        return result;
    }

}
