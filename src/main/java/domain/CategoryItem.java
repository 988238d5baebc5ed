package domain;

/**
 * An offer category as the offer screens list it, with whether the user keeps it selected.
 */
public class CategoryItem {

    private final Integer id;
    private final String title;
    private boolean selected;
    private final Offer.OfferType type;

    public CategoryItem(Integer id, String title, boolean selected, Offer.OfferType type) {
        this.id = id;
        this.title = title;
        this.selected = selected;
        this.type = type;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Offer.OfferType getType() {
        return type;
    }
}
