/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps, not served): a plain
 * renderer that draws the markers as dots with their titles, positioned by longitude/latitude
 * around their centre, and shows the info window of a tapped marker through the InfoWindowAdapter.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** The map: its markers and the adapter for their info windows. */
public final class GoogleMap {
    /** Builds the view shown for a marker's info window. */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final MapView view;
    private InfoWindowAdapter adapter;

    GoogleMap(Context context) {
        view = new MapView(context);
    }

    View getView() {
        return view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.removeAllViews();
        view.invalidate();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.adapter = adapter;
    }

    private final class MapView extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapView(Context context) {
            super(context);
            setWillNotDraw(false);
            setBackgroundColor(Color.rgb(232, 240, 232));
            paint.setTextSize(14f * context.getResources().getDisplayMetrics().scaledDensity);
        }

        /**
         * Places a marker by its share of all markers' latitude and longitude spans inside a 10%
         * margin, not by the camera projection Google Maps uses. For example, with longitudes 10
         * and 20 on a view 1000 pixels wide, longitude 15 lands at x 500.
         */
        private float[] place(Marker m) {
            double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
            for (Marker x : markers) {
                minLat = Math.min(minLat, x.getPosition().latitude);
                maxLat = Math.max(maxLat, x.getPosition().latitude);
                minLng = Math.min(minLng, x.getPosition().longitude);
                maxLng = Math.max(maxLng, x.getPosition().longitude);
            }
            float w = getWidth() * 0.8f, h = getHeight() * 0.8f;
            float fx = maxLng > minLng ? (float) ((m.getPosition().longitude - minLng) / (maxLng - minLng)) : 0.5f;
            float fy = maxLat > minLat ? (float) ((maxLat - m.getPosition().latitude) / (maxLat - minLat)) : 0.5f;
            return new float[] {getWidth() * 0.1f + fx * w, getHeight() * 0.1f + fy * h};
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (Marker m : markers) {
                float[] p = place(m);
                paint.setColor(Color.RED);
                // Markers appear as red dots with their titles always drawn, while Google Maps
                // shows pin icons and puts the title only in the info window.
                canvas.drawCircle(p[0], p[1], 12f, paint);
                paint.setColor(Color.BLACK);
                if (m.getTitle() == null) continue;
                // the title beside the dot, on the side where it stays inside the map
                float width = paint.measureText(m.getTitle());
                float x = p[0] + 16f + width <= getWidth() ? p[0] + 16f : Math.max(0f, p[0] - 16f - width);
                canvas.drawText(m.getTitle(), x, p[1] + paint.getTextSize() / 3f, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            removeAllViews();
            for (Marker m : markers) {
                float[] p = place(m);
                if (Math.hypot(p[0] - event.getX(), p[1] - event.getY()) < 40 && adapter != null) {
                    View window = adapter.getInfoWindow(m);
                    if (window == null) window = adapter.getInfoContents(m);
                    if (window != null) {
                        // the info window stands above its marker
                        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                        params.bottomMargin = getHeight() - (int) p[1] + 20;
                        addView(window, params);
                    }
                    break;
                }
            }
            return true;
        }
    }
}
