// Stand-in for the Google Maps v1 add-on's MapView. A map renderer is not rebuilt: this is a plain
// view that keeps its overlays, centre, zoom and satellite flag, so that what was put on the map
// can be read back.
package com.google.android.maps;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final MapController controller = new MapController(this);
    private boolean satellite;
    GeoPoint center;
    int zoom;

    /**
     * The API key is ignored and no map tiles load, unlike the add-on.
     */
    public MapView(Context context, String apiKey) {
        super(context);
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public MapController getController() {
        return controller;
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    public int getZoomLevel() {
        return zoom;
    }

    public boolean isSatellite() {
        return satellite;
    }

    public void setSatellite(boolean on) {
        satellite = on;
    }

    public void setBuiltInZoomControls(boolean on) {
    }
}
