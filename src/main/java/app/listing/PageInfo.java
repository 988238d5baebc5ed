/*
 * Holds a page's parent id, title, description, position and page id. Values are set in a
 * constructor and read through getters; there are no setters.
 */
package app.listing;

public class PageInfo {

    /**
     * Boxed, so a parent id can be null; position is a primitive and defaults to 0.
     */
    private Integer parentId;
    private String title;
    private String description;
    private int position;
    private Integer pageId;

    /**
     * Leaves every reference field null and position at 0.
     */
    public PageInfo() {
    }

    public Integer getPageId() {
        return pageId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }

    /**
     * pageId is not set here, so getPageId returns null for objects built with this constructor.
     */
    public PageInfo(Integer parentId, String title, String description, int position, String placeholder, Integer placeholder2, String placeholder3) {

        this.parentId = parentId;
        this.title = title;
        this.description = description;
        this.position = position;
    }

    /**
     * Sets the same four fields as the seven-argument constructor and also stores pageId.
     */
    public PageInfo(Integer parentId, String title, String description, int position, String placeholder, Integer placeholder2, String placeholder3, Integer pageId, boolean placeholder4) {

        this.parentId = parentId;
        this.title = title;
        this.description = description;
        this.position = position;
        this.pageId = pageId;

    }

}
