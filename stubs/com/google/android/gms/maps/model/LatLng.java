/*
 * Stand-in for com.google.android.gms.maps.model.LatLng (play-services-maps, not served): a map
 * position, compared by value (the shop finder keys its shops by it).
 */
package com.google.android.gms.maps.model;

import java.util.Objects;

/** A latitude/longitude pair. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Values are kept as given, whereas the Maps SDK clamps latitude to ±90 and wraps longitude
     * into -180..180.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) return false;
        LatLng other = (LatLng) o;
        return latitude == other.latitude && longitude == other.longitude;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
