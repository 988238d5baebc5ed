/*
 * Carries the fields of a detail page (body, summary, titles, images, author, location, related
 * users, version) and turns the body into an HTML document through buildHtml. That document uses a
 * head that imports the Ubuntu web font and then appends the shared css string. getVersion reports
 * 0 instead of null.
 */
package app.model3;

import java.util.List;

import user.User;

public class HtmlDetail {

    /**
     * Public and static, so one assignment changes the style sheet that every later buildHtml call
     * embeds, on every instance.
     */
    public static String css = "body {font-family: \"Ubuntu\";} table {width: 100% !important;}";

    private String body;

    private String summary;

    private Long version;

    private int margin;

    private String title;

    private String footer;

    private String subtitle;

    private String caption;

    private String hint;

    private String thumbnail;

    private String banner;

    private String author;

    private Location2 location;

    private Long lastModified;

    private List<User> related;

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<User> getRelated() {
        return related;
    }

    public String getBody() {
        return body;
    }

    /**
     * The body must be set first: a null body throws NullPointerException at the contains check.
     * The result holds only a head and a body element, with no surrounding html element.
     */
    public String buildHtml() {

        String content = body;

        // Plain text without closing tags is wrapped in a paragraph with line breaks
        if (!content.contains("</")) {
            // For example "Hi\nthere" becomes "<p>Hi</br>there</p>", while any text containing
            // "</", such as "<b>x</b>", passes through unchanged.
            content = "<p>";
            content += body.replace("\n", "</br>");
            content += "</p>";
        }


        // The font import comes before the css string because CSS only honours @import ahead of
        // other rules. The 10px body margin is fixed here, and the margin field is not read.
        String output = "<head>" +
                " <style type=\"text/css\">"
                + " @import url('https://fonts.googleapis.com/css?family=Ubuntu');" + css + "</style></head>"
                + "<body style=\"margin: 10px;\">" + content + "</body>";

        return output;
    }

    public String getSummary() {
        return summary;
    }

    public Long getVersion() {
        // A null version is reported as 0, so callers get a number even before setVersion is
        // called.
        return version == null ? new Long(0) : version;
    }

    public Location2 getLocation() {
        return location;
    }

    public int getMargin() {
        return margin;
    }

    public String getTitle() {
        return title;
    }

    public String getFooter() {
        return footer;
    }

    public String getHint() {
        return hint;
    }

    public String getCaption() {
        return caption;
    }

    public String getBanner() {
        return banner;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public String getAuthor() {
        return author;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setRelated(List<User> related) {
        this.related = related;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setLocation(Location2 location) {
        this.location = location;
    }

    public void setCollapsed(boolean collapsed) {
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFooter(String footer) {
            this.footer = footer;
    }
}
