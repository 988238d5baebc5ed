/*
 * Stands in for Google Maps' CameraUpdate (play-services-maps): a move of the camera, applied to a
 * map once it knows its size.
 */
package com.google.android.gms.maps;

public final class CameraUpdate {

    interface Move {
        void applyTo(GoogleMap map);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
