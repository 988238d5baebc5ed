package app.analytics;

/**
 * Kinds of shared content. Each constant carries the label that ActionLogger.logShare writes under
 * "Sujet".
 */
public enum ShareSubject {
    SERVICE("Service"),
    ARTICLE("Article"),
    APPLICATION("Application"),
    MEDIA("Media"),
    NOTIF("Notification"),
    EVENT("Event");

    private String label;

    private ShareSubject(String label) {this.label = label;}

    public String getLabel() {return label;}
}
