/*
 * A plain mutable holder that is filled through its setters after construction. Every field starts
 * null, so a reader sees null for anything the builder did not set.
 */
package page;

/**
 * A rich text page service's content as its screen shows it (PageMapper builds it from the cached
 * LordaRiaContentEntity).
 */
public class PageModel {

    private Integer id;
    private String contentPage;
    private String technicalName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * The page's HTML.
     */
    public String getContentPage() {
        return contentPage;
    }

    public void setContentPage(String contentPage) {
        this.contentPage = contentPage;
    }

    public void setTechnicalName(String technicalName) {
        this.technicalName = technicalName;
    }
}
