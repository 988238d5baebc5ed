/*
 * A mutable bean filled through its setters, with a Parcelable form whose writer and reader must
 * stay in step. writeToParcel writes six fields and the Parcel constructor reads them back in
 * exactly that order. CREATOR is the entry point Android uses to unparcel. After a round trip,
 * theme and services are null until they are set again.
 */
package category;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.content2.ServiceRef;
import theme.ThemeEntity;

/**
 * A category of services as the screens use it (CategoryMapper builds it from the stored
 * category), with its theme and its services when they were asked for. A parcel carries the
 * category's own fields only; its theme and services are looked up again by id.
 */
public class CategoryModel implements Parcelable {

    private Integer id;
    private String title;
    private String subtitle;
    private Integer listOrder;
    private Long version;
    private Integer themeId;
    /**
     * Neither field is written to a parcel, so an unparceled copy has both as null.
     */
    private ThemeEntity theme;
    private List<ServiceRef> services;

    public CategoryModel() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; if one read moves, every
     * later field reads the wrong bytes. readValue is used for the boxed fields because it stores
     * a type tag, so a null Integer or Long comes back as null rather than failing.
     */
    protected CategoryModel(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        subtitle = in.readString();
        listOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        version = (Long) in.readValue(Long.class.getClassLoader());
        themeId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setListOrder(Integer listOrder) {
        this.listOrder = listOrder;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setThemeId(Integer themeId) {
        this.themeId = themeId;
    }

    /**
     * The stored theme, or null when the category was loaded without it.
     */
    public ThemeEntity getTheme() {
        return theme;
    }

    public void setTheme(ThemeEntity theme) {
        this.theme = theme;
    }

    /**
     * The category's services in their order, or null when they were not loaded.
     */
    public List<ServiceRef> getServices() {
        return services;
    }

    public void setServices(List<ServiceRef> services) {
        this.services = services;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the Parcel constructor. writeValue, rather than writeInt or
        // writeLong, lets id, listOrder, version and themeId be null.
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeValue(listOrder);
        dest.writeValue(version);
        dest.writeValue(themeId);
    }

    public static final Creator<CategoryModel> CREATOR = new Creator<CategoryModel>() {
        @Override
        public CategoryModel createFromParcel(Parcel in) {
            return new CategoryModel(in);
        }

        @Override
        public CategoryModel[] newArray(int size) {
            return new CategoryModel[size];
        }
    };
}
