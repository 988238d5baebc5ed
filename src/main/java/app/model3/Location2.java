/*
 * Holds a named place: its name, street address, city and a map coordinate as a Google Maps
 * LatLng.
 */
package app.model3;

import com.google.android.gms.maps.model.LatLng;

public class Location2 {

    private String name;

    private String address;

    /**
     * The place's map coordinate. It stays null until setPosition is called, and until then
     * getPosition returns null.
     */
    private LatLng position;

    private String city;

    public String getName() {
        return name;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String number) {
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setZipCode(String zipCode) {
    }
}
