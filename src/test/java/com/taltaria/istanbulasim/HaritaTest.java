/*
 * Checks Harita for each type extra: which stops it pins from the id and caption, the count and
 * title it shows, the satellite checkbox and the back area. It also checks the position layer fed
 * by the shadow LocationManager, including that updates stop when the screen is destroyed.
 */
package com.taltaria.istanbulasim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.CheckBox;

import com.google.android.maps.OverlayItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HaritaTest extends ScreenTest {
    /**
     * Starts Harita with the three extras every caller passes: type, id and caption.
     */
    private static Harita map(String type, String id, String caption) {
        return start(Harita.class, new Intent().putExtra("type", type).putExtra("id", id).putExtra("caption", caption));
    }

    /** Title, snippet and position of each pin of the map's layer. */
    private static List<String> pins(Harita map, int layer) {
        // Layer 0 holds the stop pins. Layer 1 holds the position pin and appears only once a
        // location is available.
        HaritaDurak pins = (HaritaDurak) map.mapview.getOverlays().get(layer);
        List<String> result = new ArrayList<String>();
        for (int i = 0; i < pins.size(); i++) {
            OverlayItem pin = pins.getItem(i);
            // Coordinates are in E6 units, so 41.0 degrees reads as 41000000.
            result.add(pin.getTitle() + " " + pin.getSnippet() + " " + pin.getPoint().getLatitudeE6() + "," + pin.getPoint().getLongitudeE6());
        }
        return result;
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void lineMapPinsItsStopsCountsThemAndTogglesSatellite() {
        startMain();
        // Type "0" is a line map. Id "2" picks the line, and its stops are pinned in route order,
        // titled "Durak: 1" onward.
        Harita map = map("0", "2", "TUZLA - ÜSKÜDAR");

        assertEquals("TUZLA - ÜSKÜDAR", text(map, R.id.txtcaption));
        // The detail text gives the pin count, here three.
        assertEquals("Durak: 3", text(map, R.id.txtdetail));
        assertEquals(1, map.mapview.getOverlays().size());
        assertEquals(List.of("Durak: 1 TUZLA 40816000,29303000", "Durak: 2 ALTUNİZADE 41022000,29044600", "Durak: 3 ÜSKÜDAR 41026600,29015500"), pins(map, 0));
        // The map is centred on the last pin, ÜSKÜDAR, at zoom level 12.
        assertEquals(41026600, map.mapview.getMapCenter().getLatitudeE6());
        assertEquals(12, map.mapview.getZoomLevel());

        ((CheckBox) map.findViewById(R.id.checkBoxuydu)).setChecked(true);
        assertTrue(map.mapview.isSatellite());
        ((CheckBox) map.findViewById(R.id.checkBoxuydu)).setChecked(false);
        assertFalse(map.mapview.isSatellite());

        map.findViewById(R.id.lineargeri).performClick();
        assertTrue(map.isFinishing());
    }

    @Test
    public void eachTypeReadsItsOwnStops() {
        startMain();
        // Type "1" pins the single bus stop with _id 2, and type "3" pins one rail station by id.
        assertEquals(List.of("Durak: 1 ÜSKÜDAR 41026600,29015500"), pins(map("1", "2", "ÜSKÜDAR"), 0));
        assertEquals(4, pins(map("2", "1", "YENİKAPI - HACIOSMAN"), 0).size());
        assertEquals(List.of("Durak: 1 ŞİŞHANE 41028000,28974000"), pins(map("3", "102", "ŞİŞHANE"), 0));
        // Type "4" pins every station with the caption's name, here two, and the detail counts
        // them.
        Harita byName = map("4", "202", "AYRILIK ÇEŞMESİ");
        assertEquals("Durak: 2", text(byName, R.id.txtdetail));
        assertEquals(2, pins(byName, 0).size());
    }

    @Test
    public void positionPinShowsTheLastFixFollowsMovesWhenFollowIsOnAndStopsWhenTheMapCloses() {
        startMain();
        // Permission, the GPS provider and a last known fix are all set before the activity is
        // built, so its setup can read them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager location = Shadows.shadowOf(manager);
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        location.setLastKnownLocation(LocationManager.GPS_PROVIDER, at(41.0, 29.0));
        ActivityController<Harita> controller = Robolectric.buildActivity(Harita.class, new Intent().putExtra("type", "1").putExtra("id", "2").putExtra("caption", "ÜSKÜDAR")).setup();
        Harita map = controller.get();

        assertEquals(2, map.mapview.getOverlays().size());
        // The position pin starts at the last known fix with empty title and snippet, while the
        // map stays centred on the stop.
        assertEquals(List.of("  41000000,29000000"), pins(map, 1));
        assertEquals(41026600, map.mapview.getMapCenter().getLatitudeE6());

        // With follow off, a new fix leaves the pin where it was.
        location.simulateLocation(at(41.1, 29.1));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("  41000000,29000000"), pins(map, 1));

        ((CheckBox) map.findViewById(R.id.checkBoxtakip)).setChecked(true);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // With follow on, a fix moves the pin, titles it "Buradasınız" and recentres the map on
        // it, without adding another layer.
        location.simulateLocation(at(41.2, 29.2));
        ShadowLooper.idleMainLooper();
        assertEquals(2, map.mapview.getOverlays().size());
        assertEquals(List.of("Buradasınız  41200000,29200000"), pins(map, 1));
        assertEquals(41200000, map.mapview.getMapCenter().getLatitudeE6());

        // After destroy, no location listener may remain registered with the manager.
        controller.pause().stop().destroy();
        assertEquals(List.of(), location.getLocationUpdateListeners());
    }
}
