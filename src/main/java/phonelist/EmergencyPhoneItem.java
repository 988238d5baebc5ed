/*
 * An immutable value: all six fields are fixed in the constructor and never change afterwards.
 * Only the name and the phone number have getters.
 */
package phonelist;

/**
 * An emergency phone as EmergencyPhoneManager keeps it in memory for the screens.
 */
public class EmergencyPhoneItem {

    private final Integer id;
    private final String name;
    private final String phone;
    private final String originalImage;
    private final String thumbImage;
    private final Integer order;

    /**
     * No argument is checked, so any field may be null.
     */
    public EmergencyPhoneItem(Integer id, String name, String phone, String originalImage, String thumbImage, Integer order) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.originalImage = originalImage;
        this.thumbImage = thumbImage;
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
