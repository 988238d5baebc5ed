// Stand-in for the leku location picker (com.schibstedspain.leku, not served; it needs Google Maps and
// Places at run time): the builder of its intent, and a screen that offers the location it was started
// with, named by the device's geocoder, and returns it as leku does.
package com.schibstedspain.leku;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

/**
 * Shows the picked location's address with a button that confirms it. The result carries the
 * extras latitude, longitude and location_address, made from what the geocoder names there:
 * "street, number, postcode town", or "postcode town, country, postcode town" where it names no
 * street, empty where it names nothing. Back returns the location as well when
 * shouldReturnOkOnBackPressed was asked, and cancels otherwise.
 */
public class LocationPickerActivity extends Activity {

    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String LOCATION_ADDRESS = "location_address";
    private static final String BACK_PRESSED_RETURN_OK = "back_pressed_return_ok";

    private double latitude;
    private double longitude;
    private String address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a location in the intent, this stays at 0, 0 with no address, unlike leku, which
        // starts from the device's current location.
        latitude = getIntent().getDoubleExtra(LATITUDE, 0.0);
        longitude = getIntent().getDoubleExtra(LONGITUDE, 0.0);
        if (getIntent().hasExtra(LATITUDE) && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(this, Locale.FRANCE).getFromLocation(latitude, longitude, 1);
                if (found != null && !found.isEmpty()) {
                    address = addressText(found.get(0));
                }
            } catch (Exception e) {
                address = "";
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView addressView = new TextView(this);
        addressView.setText(address);
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> finishWithLocation());
        root.addView(addressView);
        root.addView(confirm);
        setContentView(root);
    }

    private static String addressText(Address found) {
        String town = ((found.getPostalCode() != null ? found.getPostalCode() + " " : "")
                + (found.getLocality() != null ? found.getLocality() : "")).trim();
        if (found.getThoroughfare() != null) {
            return found.getThoroughfare() + ", "
                    + (found.getSubThoroughfare() != null ? found.getSubThoroughfare() : "") + ", " + town;
        }
        if (!town.isEmpty()) {
            return town + ", " + (found.getCountryName() != null ? found.getCountryName() : "") + ", " + town;
        }
        return "";
    }

    private void finishWithLocation() {
        // The result carries only these three extras, whereas leku's result also holds the zip
        // code and the full address.
        Intent result = new Intent();
        result.putExtra(LATITUDE, latitude);
        result.putExtra(LONGITUDE, longitude);
        result.putExtra(LOCATION_ADDRESS, address);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra(BACK_PRESSED_RETURN_OK, false)) {
            finishWithLocation();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /** The picker's intent; the key, search zone and hidden fields only matter to a map-based picker. */
    public static class Builder {
        private LatLng location;
        private boolean returnOkOnBackPressed;

        public Builder withGeolocApiKey(String apiKey) {
            return this;
        }

        public Builder withSearchZone(String zone) {
            return this;
        }

        public Builder withLocation(LatLng location) {
            this.location = location;
            return this;
        }

        public Builder shouldReturnOkOnBackPressed() {
            returnOkOnBackPressed = true;
            return this;
        }

        public Builder withZipCodeHidden() {
            return this;
        }

        public Builder withUnnamedRoadHidden() {
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, LocationPickerActivity.class);
            if (location != null) {
                intent.putExtra(LATITUDE, location.latitude);
                intent.putExtra(LONGITUDE, location.longitude);
            }
            intent.putExtra(BACK_PRESSED_RETURN_OK, returnOkOnBackPressed);
            return intent;
        }
    }
}
