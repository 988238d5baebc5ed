// Stand-in for com.google.android.gms.location.LocationSettingsResponse (the served client needs Play
// services at run time): the answer of a settings check that the settings meet.
package com.google.android.gms.location;

public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
