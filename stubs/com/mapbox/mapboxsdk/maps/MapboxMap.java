/*
 * Stand-in for Mapbox's maps.MapboxMap (the Mapbox SDK needs a native renderer): the state of one map (camera,
 * zoom bounds, style, markers, click listeners). Camera moves take effect at once, without animation; the
 * MapView draws the state.
 */
package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {
    private static final double MAX_LATITUDE = 85.05112878;
    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private double minZoom = 0;
    private double maxZoom = 25.5;
    private Style style;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    public interface OnMapClickListener {
        boolean onMapClick(@NonNull LatLng point);
    }

    public void setStyle(Style.Builder builder) {
        setStyle(builder, null);
    }

    /**
     * This stub calls onStyleLoaded at once, on the caller's thread, before setStyle returns,
     * whereas the real map loads the style asynchronously and calls back later.
     */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded onStyleLoaded) {
        style = new Style(builder);
        mapView.invalidate();
        if (onStyleLoaded != null) {
            onStyleLoaded.onStyleLoaded(style);
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMinZoomPreference(double minZoom) {
        this.minZoom = minZoom;
        moveTo(cameraPosition);
    }

    public void setMaxZoomPreference(double maxZoom) {
        this.maxZoom = maxZoom;
        moveTo(cameraPosition);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * The camera jumps to the target in one step here; the real animateCamera moves it over a
     * default duration.
     */
    public void animateCamera(CameraUpdate update) {
        moveTo(update.getCameraPosition(cameraPosition));
    }

    /**
     * durationMs is ignored in this stub, so the move is instant, unlike the real map, which eases
     * the camera over that many milliseconds.
     */
    public void easeCamera(CameraUpdate update, int durationMs) {
        moveTo(update.getCameraPosition(cameraPosition));
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        marker.setMapboxMap(this);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public void updateMarker(Marker marker) {
        mapView.invalidate();
    }

    /** Keeps the zoom within the preferences and the latitude within the Web Mercator square. */
    void moveTo(CameraPosition position) {
        double zoom = Math.max(minZoom, Math.min(maxZoom, position.zoom));
        double latitude = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, position.target.getLatitude()));
        double longitude = ((position.target.getLongitude() + 180) % 360 + 360) % 360 - 180;
        cameraPosition = new CameraPosition(new LatLng(latitude, longitude), zoom);
        mapView.invalidate();
    }

    /** Hands a tap to the click listeners, newest last, until one consumes it. */
    void onMapClick(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }
}
