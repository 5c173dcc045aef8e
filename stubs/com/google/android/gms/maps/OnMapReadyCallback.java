/*
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps, not served).
 */
package com.google.android.gms.maps;

/** Called with the map once it can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
