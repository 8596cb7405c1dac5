// Stand-in for the Google Maps v1 add-on's MapController: moves its MapView's centre and zoom.
package com.google.android.maps;

public class MapController {
    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void animateTo(GeoPoint point) {
        mapView.center = point;
    }

    /**
     * Unlike the add-on, the level is not clamped.
     */
    public int setZoom(int zoomLevel) {
        mapView.zoom = zoomLevel;
        return zoomLevel;
    }
}
