/*
 * Drives the bus tab, the bus line screen and the bus stop screen. Each test checks the rows
 * shown, the screen each tap starts, and the id, code and caption each tap leaves in Constants.
 */
package com.taltaria.istanbulasim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

public class BusTest extends ScreenTest {
    @Test
    public void busTabSearchesLinesAndStopsInTurkishCaseAndOpensThem() {
        Main main = startMain();
        Activity bus = tab(main, "TABKARA");

        // Lower-case input with Turkish letters must still find the upper-case rows, through
        // Constants.toUpper.
        type(bus, "beşiktaş");
        assertEquals(List.of("28 | EDİRNEKAPI - BEŞİKTAŞ"), rows(list(bus)));
        tap(list(bus), 0);
        // A line row starts OtobusDetail with no type extra, unlike a stop row, which passes "1".
        assertEquals(".OtobusDetail null", screen(next(main)));
        assertEquals(List.of("3", "28", "EDİRNEKAPI - BEŞİKTAŞ"), selection());

        ((ToggleButton) bus.findViewById(R.id.togglebtnhatdurak)).setChecked(true);
        type(bus, "altuni");
        assertEquals(List.of("100105 | ALTUNİZADE"), rows(list(bus)));
        tap(list(bus), 0);
        assertEquals(".DurakDetail 1", screen(next(main)));
        assertEquals(List.of("5", "100105", "ALTUNİZADE"), selection());
    }

    @Test
    public void busLineShowsItsStopsInOrderItsHoursPageAndItsButtons() {
        startMain();
        // Writes the selection directly, as a list tap would, before the screen reads it in
        // onCreate.
        select("1", "15F", "KADIKÖY - BEYKOZ");
        OtobusDetail detail = start(OtobusDetail.class, new Intent());

        assertEquals("15F", text(detail, R.id.textcode));
        assertEquals("KADIKÖY - BEYKOZ", text(detail, R.id.textname));
        ListView stops = lists(pages(detail).get(0)).get(0);
        assertEquals(List.of("KADIKÖY", "ÜSKÜDAR", "ÇENGELKÖY", "BEYKOZ"), rows(stops));
        WebView hours = (WebView) ((ViewGroup) pages(detail).get(1)).getChildAt(0);
        assertEquals("http://schedule.example/hat.aspx?code=15F", Shadows.shadowOf(hours).getLastLoadedUrl());
        Shadows.shadowOf(hours).getWebViewClient().onReceivedError(hours, -2, "offline", "http://schedule.example/");
        // After a load error, the hours page shows the Turkish error page from the assets instead.
        assertEquals("file:///android_asset/errortr.html", Shadows.shadowOf(hours).getLastLoadedUrl());

        // Tapping the second stop replaces the line in Constants with that stop.
        tap(stops, 1);
        assertEquals(".DurakDetail 1", screen(next(detail)));
        assertEquals(List.of("2", "100102", "ÜSKÜDAR"), selection());
        // After a tap, the map still shows the line the screen was opened with.
        assertEquals(List.of(".Harita 0", "1", "KADIKÖY - BEYKOZ"), map(detail));

        // The header's back area finishes the screen.
        detail.findViewById(R.id.lineargeri).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void busStopListsTheLinesThatServeItAndOpensThem() {
        startMain();
        select("2", "100102", "ÜSKÜDAR");
        DurakDetail stop = start(DurakDetail.class, new Intent().putExtra("type", "1"));

        assertEquals("100102", text(stop, R.id.textcode));
        assertEquals("ÜSKÜDAR", text(stop, R.id.textname));
        // The stop screen's single tab carries the Turkish title for lines.
        assertEquals("Hatlar", ((TextView) ((ViewGroup) stop.findViewById(R.id.tabs)).getChildAt(0)).getText().toString());

        ListView lines = lists(pages(stop).get(0)).get(0);
        assertEquals(List.of("15F | KADIKÖY - BEYKOZ", "500T | TUZLA - ÜSKÜDAR"), rows(lines));
        // The second line is opened, so the selection holds 500T and its own _id.
        tap(lines, 1);
        assertEquals(".OtobusDetail null", screen(next(stop)));
        assertEquals(List.of("2", "500T", "TUZLA - ÜSKÜDAR"), selection());
        // After a tap, the map still shows the stop the screen was opened with.
        assertEquals(List.of(".Harita 1", "2", "ÜSKÜDAR"), map(stop));

        stop.findViewById(R.id.lineargeri).performClick();
        assertTrue(stop.isFinishing());
    }
}
