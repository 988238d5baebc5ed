/*
 * The constructor places the language codes "fr" and "en" in a local list.
 */
package app.locale;

import java.util.ArrayList;
import java.util.List;

public class SupportedLanguages
{
	public SupportedLanguages() {
		List<String> supported = new ArrayList<>();
		supported.add("fr");
		supported.add("en");
	}
}
