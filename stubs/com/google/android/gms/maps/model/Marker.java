/*
 * Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps, not served): a marker
 * on the map stand-in.
 */
package com.google.android.gms.maps.model;

/** A marker placed on the map. */
public final class Marker {
    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
