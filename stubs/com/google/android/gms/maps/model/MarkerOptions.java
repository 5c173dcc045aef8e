/*
 * Stand-in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps, not served):
 * what a marker is added with.
 */
package com.google.android.gms.maps.model;

/** Position and title of a marker to add. */
public final class MarkerOptions {
    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
