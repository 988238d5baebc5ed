// Stand-in for com.google.android.gms.vision.barcode.Barcode of Play services vision (its served builds
// need the Play services runtime of a device): a code read by a barcode scanner, with the members the
// app reads.
package com.google.android.gms.vision.barcode;

/**
 * Has no format or valueFormat field, unlike Play services' Barcode.
 */
public class Barcode {

    /** The code's content as encoded, and as it reads for a person (the same for a QR code's text). */
    public String rawValue;
    public String displayValue;

    public Barcode(String rawValue, String displayValue) {
        this.rawValue = rawValue;
        this.displayValue = displayValue;
    }
}
