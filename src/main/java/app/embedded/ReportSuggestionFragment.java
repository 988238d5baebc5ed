package app.embedded;

import app.suggestion.SuggestionPagerFragment;

/**
 * The suggestion form, as the service launcher opens the embedded type report_suggestion.
 */
public class ReportSuggestionFragment extends SuggestionPagerFragment {
}
