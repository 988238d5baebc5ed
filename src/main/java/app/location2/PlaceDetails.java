/*
 * Mutable holder for one place's name, phone, address, coordinates and image links. It is filled
 * field by field through setters and read back through getters. There is no constructor logic or
 * validation, so any field stays null until it is set.
 */
package app.location2;

public class PlaceDetails {

    private String name;
    private String phone;
    private String address;
    /**
     * These are boxed Doubles, so an unknown coordinate stays null, and unboxing it into a double
     * unchecked throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String image;
    private String thumbnail;

    public String getImage() {
        return image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Image and thumbnail are independent strings, and setting one never changes the other.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
