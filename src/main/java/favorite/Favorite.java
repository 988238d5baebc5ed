/*
 * Holds one favourite as three nullable integers and carries it between screens as a Parcelable.
 * writeToParcel writes the service, the category and the order in that sequence, and CREATOR reads
 * them back through the Parcel constructor in the same sequence. Only the order can change after
 * construction.
 */
package favorite;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A favourite service as the screens use it: the service, the category it was picked under and its
 * place in the user's order (stored as favoris.FavoriteEntity).
 */
public class Favorite implements Parcelable {

    private Integer serviceId;
    private Integer categoryId;
    private Integer order;

    public Favorite(Integer serviceId, Integer categoryId, Integer order) {
        this.serviceId = serviceId;
        this.categoryId = categoryId;
        this.order = order;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. readValue gives back null for a
     * value written as null, so an unset id keeps its null after the trip.
     */
    protected Favorite(Parcel in) {
        serviceId = (Integer) in.readValue(Integer.class.getClassLoader());
        categoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        order = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(serviceId);
        dest.writeValue(categoryId);
        dest.writeValue(order);
    }

    /**
     * Parcelable requires this static field to rebuild a Favorite, or an array of them, from a
     * Parcel.
     */
    public static final Creator<Favorite> CREATOR = new Creator<Favorite>() {
        @Override
        public Favorite createFromParcel(Parcel in) {
            return new Favorite(in);
        }

        @Override
        public Favorite[] newArray(int size) {
            return new Favorite[size];
        }
    };
}
