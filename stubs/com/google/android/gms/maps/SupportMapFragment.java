/*
 * Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps, not served): a
 * fragment holding the GoogleMap stand-in's view.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** Shows the map and hands it out once its view exists. */
public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private OnMapReadyCallback pending;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map = new GoogleMap(inflater.getContext());
        if (pending != null) {
            OnMapReadyCallback callback = pending;
            pending = null;
            callback.onMapReady(map);
        }
        return map.getView();
    }

    /**
     * A second call before onCreateView replaces the waiting callback, whereas the Maps SDK's
     * fragment calls every one.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null) callback.onMapReady(map);
        else pending = callback;
    }
}
