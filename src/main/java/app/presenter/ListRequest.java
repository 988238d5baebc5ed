/*
 * Holds the query for one page of an offer list. The getters keep event id and deal id apart: the
 * event id is returned only when the category equals "event" ignoring case, and the deal id only
 * otherwise. Setting the category also sets the free flag.
 */
package app.presenter;

import domain.Offer.OfferType;

public class ListRequest {

    private OfferType type;
    private String dealId;
    private String category;
    private Boolean free;
    private Integer eventId;
    private Integer page;
    private Integer limit;

    public ListRequest(String type, String dealId, String category, Boolean free, Integer eventId, Integer page, Integer limit) {
        super();
        // valueOf throws IllegalArgumentException unless type exactly names an OfferType constant.
        this.type = OfferType.valueOf(type);
        this.dealId = dealId;
        this.category = category;
        this.free = free;
        this.eventId = eventId;
        this.page = page;
        this.limit = limit;
    }

    public Integer getEventId() {
        // The category must be non-null here and in getDealId.
        if (this.category.equalsIgnoreCase("event"))
            return eventId;
        else
            return null;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public Boolean getFree() {
        return free;
    }

    public OfferType getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
        // "free" sets free to true; any other category clears it to null, not false.
        if (category.equalsIgnoreCase("free"))
            this.free = true;
        else
            this.free = null;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getLimit() {
        return limit;
    }

    public String getDealId() {
        if (this.category.equalsIgnoreCase("event"))
            return null;
        else
            return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public boolean isFirstPage() {
        // The Integer page is unboxed here, so a null page throws NullPointerException.
        return getPage() == 1;
    }
}
