/*
 * Holds an article's id, title, date and HTML body. It wraps the body into a small standalone page
 * for display, styled by one stylesheet string that every instance shares.
 */
package article;

import java.util.Date;

public class ArticleContent {

    /**
     * Static and non-final, so changing it restyles the output of every later toHtml call on any
     * instance; it is appended after the font import.
     */
    public static String css = "body {" +
            "font-family: \"Ubuntu\";" +
            "} " +
                    "table {" +
                        "width: 100% !important;" +
                    "}";

    private Integer id;
    private String body;
    private String title;
    private Date date;

    public ArticleContent(){
    }

    /**
     * If body was never set, string concatenation puts the text null into the page.
     */
    public String toHtml(){
        return "<head> " +
                "<style type=\"text/css\"> " +
                    "@import url('https://fonts.googleapis.com/css?family=Ubuntu');" + css +
                    "</style></head>" +
                    "<body style=\"margin: 10px;\">" + body +
                "</body>";
    }

    public Date getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUnused(String s) {

    }

    public void setTitle(String title) {
        this.title = title;
    }
}
