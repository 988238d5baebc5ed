package app.event;

/**
 * Posted on the app's event bus once a report form has been sent.
 */
public class ReportSentEvent {
}
