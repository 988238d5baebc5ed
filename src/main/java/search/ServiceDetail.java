/*
 * Plain holder for a service's details, with no serialization annotations. It offers three
 * constructors: empty, count-only and full. The full constructor sets every field except parentId,
 * which only setParentId changes. count is a primitive, so it defaults to 0, while the boxed
 * numbers and strings default to null.
 */
package search;

public class ServiceDetail {
    private Integer parentId;
    private int count;
    private Integer rank;
    private String name;
    private String label;
    private String description;
    private Integer position;
    private String code;
    private boolean enabled;
    private String title;
    private Integer total;

    public ServiceDetail() {}

    public Integer getTotal() {
        return this.total;
    }

    public String getCode() {
        return this.code;
    }

    public Integer getParentId() {
        return this.parentId;
    }

    public Integer getRank() {
        return this.rank;
    }

    public Integer getPosition() {
        return this.position;
    }

    public String getLabel() {
        return this.label;
    }

    public String getTitle() {
        return this.title;
    }

    public String getName() {
        return this.name;
    }

    public int getCount() {
        return this.count;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets only count, so every other field stays null, and enabled stays false.
     */
    public ServiceDetail(int count) {
        this.count = count;
    }

    /**
     * Argument order differs from field order: count comes between label and description, and
     * title and total follow code. The last argument, enable, sets enabled.
     */
    public ServiceDetail(Integer rank, String name, String label, int count, String description, Integer position,
                         String code, String title, Integer total, boolean enable) {

        this.rank = rank;
        this.name = name;
        this.label = label;
        this.count = count;
        this.description = description;
        this.position = position;
        this.code = code;
        this.enabled = enable;
        this.title = title;
        this.total = total;
    }

}
