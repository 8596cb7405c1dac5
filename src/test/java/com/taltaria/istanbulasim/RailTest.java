/*
 * Covers the sea and rail tabs, the rail line screen with its three pages, the rail station
 * screen, and the station timetable. Each test checks rows, tab labels, the Constants selection
 * left by each tap, and the screen each tap starts.
 */
package com.taltaria.istanbulasim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

public class RailTest extends ScreenTest {
    /**
     * Each child of the tab strip is a TextView holding one label, read in order.
     */
    private static List<String> labels(Activity detail) {
        ViewGroup tabs = (ViewGroup) detail.findViewById(R.id.tabs);
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            labels.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        return labels;
    }

    @Test
    public void seaTabListsAndFiltersTheSeaLines() {
        Activity sea = tab(startMain(), "TABDENIZ");

        // The sea tab hides the station toggle, and an empty search lists all four sea lines.
        assertEquals(View.GONE, sea.findViewById(R.id.togglebtnhatdurak).getVisibility());
        assertEquals(4, list(sea).getAdapter().getCount());
        type(sea, "adalar");
        assertEquals(List.of("BA | BOSTANCI - ADALAR"), rows(list(sea)));
        // The name is searched as well as the code: "eminönü" becomes "EMİNÖNÜ", found in the
        // caption.
        type(sea, "eminönü");
        assertEquals(List.of("ÜE | ÜSKÜDAR - EMİNÖNÜ"), rows(list(sea)));
    }

    @Test
    public void railTabSearchesLinesByTypeAndStationsAndOpensThem() {
        Main main = startMain();
        Activity rail = tab(main, "TABRAY");

        // Rail search also matches the line type: "marmaray" finds B1, though neither its code nor
        // its caption contains the word.
        type(rail, "marmaray");
        assertEquals(List.of("B1 | HALKALI - GEBZE"), rows(list(rail)));
        tap(list(rail), 0);
        assertEquals(".RayDetail null", screen(next(main)));
        assertEquals("3", Constants.CurrenID);

        ((ToggleButton) rail.findViewById(R.id.togglebtnhatdurak)).setChecked(true);
        // Station search gives one row per station record. Two lines share AYRILIK ÇEŞMESİ, so it
        // is listed twice, with "-" as its code.
        type(rail, "çeşme");
        assertEquals(List.of("- | AYRILIK ÇEŞMESİ", "- | AYRILIK ÇEŞMESİ"), rows(list(rail)));
        tap(list(rail), 0);
        // A station found by search opens the stop screen with type "4", the by-name kind. A
        // station tapped on a line's page uses "3" instead.
        assertEquals(".DurakDetail 4", screen(next(main)));
        assertEquals("AYRILIK ÇEŞMESİ", Constants.CurrentCaption);
    }

    @Test
    public void railLineShowsStationPagesTheSchemaAndItsMapButton() {
        startMain();
        select("1", "M2", "YENİKAPI - HACIOSMAN");
        RayDetail detail = start(RayDetail.class, new Intent());

        assertEquals(List.of("Saatler", "İstasyonlar", "Şema"), labels(detail));
        // Page 0, the hours, holds one list whose taps open the timetable; page 1's open the lines.
        assertEquals(1, lists(pages(detail).get(0)).size());
        ListView stations = lists(pages(detail).get(1)).get(0);
        assertEquals(List.of("YENİKAPI", "ŞİŞHANE", "TAKSİM", "HACIOSMAN"), rows(stations));
        // The hours page puts "SAATLER" as code in the selection and opens the timetable. The
        // stations page puts "-" and opens the station.
        tap(lists(pages(detail).get(0)).get(0), 1);
        assertEquals(".DurakSaatDetail 3", screen(next(detail)));
        assertEquals(List.of("102", "SAATLER", "ŞİŞHANE"), selection());
        tap(stations, 1);
        assertEquals(".DurakDetail 3", screen(next(detail)));
        assertEquals(List.of("102", "-", "ŞİŞHANE"), selection());
        // The map button and the pages rebuilt later keep the line the screen was opened with.
        assertEquals(List.of(".Harita 2", "1", "YENİKAPI - HACIOSMAN"), map(detail));

        ViewPager pager = (ViewPager) detail.findViewById(R.id.pager);
        pager.setCurrentItem(2, false);
        // Showing the schema page drops page 0: the stations page comes first, then the schema.
        WebView schema = (WebView) ((ViewGroup) pages(detail).get(1)).getChildAt(0);
        assertEquals("file:///android_asset/harita.jpg", Shadows.shadowOf(schema).getLastLoadedUrl());
        // After page 0 is dropped, the first page left is the stations list, so a tap opens the
        // station screen.
        tap(lists(pages(detail).get(0)).get(0), 1);
        assertEquals(".DurakDetail 3", screen(next(detail)));
        // Returning to page 0 rebuilds the hours list with the same station rows, and its taps
        // open the timetable again.
        pager.setCurrentItem(0, false);
        assertEquals(rows(stations), rows(lists(pages(detail).get(0)).get(0)));
        tap(lists(pages(detail).get(0)).get(0), 1);
        assertEquals(".DurakSaatDetail 3", screen(next(detail)));
    }

    @Test
    public void railStationListsTheLinesThatStopThereAndOpensThem() {
        startMain();
        // A rail station selected by name, with "-" as code, as station rows carry it.
        select("202", "-", "AYRILIK ÇEŞMESİ");
        DurakDetail stop = start(DurakDetail.class, new Intent().putExtra("type", "3"));

        ListView lines = lists(pages(stop).get(0)).get(0);
        assertEquals(List.of("B1 | HALKALI - GEBZE", "M4 | KADIKÖY - TAVŞANTEPE"), rows(lines));
        // Type "3" is passed on unchanged to the map button.
        assertEquals(".Harita 3", map(stop).get(0));
        tap(lines, 1);
        assertEquals(".RayDetail null", screen(next(stop)));
        assertEquals(List.of("2", "M4", "KADIKÖY - TAVŞANTEPE"), selection());
    }

    @Test
    public void stationTimetableHasATabPerServiceDayWithBothDirectionsPairedAndEachDirectionsEveryDeparture() {
        startMain();
        // Adds a departure to one direction only, so the paired rows end with a blank on the other
        // side.
        Constants.DB.mydatabase.execSQL("INSERT INTO RaySaat VALUES (11, 102, 2, 101, '07:25')");
        select("102", "SAATLER", "ŞİŞHANE");
        DurakSaatDetail timetable = start(DurakSaatDetail.class, new Intent().putExtra("type", "3"));
        // Back from the map, the screen's managed cursors are queried again: none may be closed.
        assertFalse(Shadows.shadowOf(timetable).getManagedCursors().stream().anyMatch(Cursor::isClosed));

        // One tab per service day found for the station, in Turkish upper case.
        assertEquals(List.of("HAFTA İÇİ", "CUMARTESİ"), labels(timetable));
        // The adapter adds each page first, so the weekday page, made first, comes last.
        ViewGroup weekday = (ViewGroup) pages(timetable).get(1);
        ViewGroup header = (ViewGroup) weekday.getChildAt(0);
        // Each direction's column is headed by its end station, followed by "yönü" on a new line.
        assertEquals("HACIOSMAN\nyönü", ((TextView) header.getChildAt(0)).getText().toString());
        assertEquals("YENİKAPI\nyönü", ((TextView) header.getChildAt(1)).getText().toString());
        // Each row pairs the nth departure of both directions, and the shorter side is left blank,
        // as in " | 07:25".
        assertEquals(List.of("06:15 | 06:17", "06:20 | 06:22", "06:25 | 06:27"), rows(lists(weekday).get(0)));
        assertEquals(List.of("07:00 | 07:05", "07:10 | 07:15", " | 07:25"), rows(lists(pages(timetable).get(0)).get(0)));

        assertEquals(".Harita 3", map(timetable).get(0));
    }

    @Test
    public void stationWithoutTimetableShowsOnePlaceholderTabAndEnglishDaysFollowTheLanguage() {
        startMain();
        select("103", "SAATLER", "TAKSİM");
        DurakSaatDetail empty = start(DurakSaatDetail.class, new Intent().putExtra("type", "3"));
        // A station with no departures still gets one tab, labelled "Sefer yok", over an empty
        // page.
        assertEquals(List.of("Sefer yok"), labels(empty));
        assertEquals(0, ((ViewGroup) pages(empty).get(0)).getChildCount());

        // The field is set directly. setAppLanguage keeps it because no language is stored, and
        // the day labels follow it.
        Constants.AppLanguage = "en_US";
        select("102", "SAATLER", "ŞİŞHANE");
        assertEquals(List.of("WEEKDAYS", "SATURDAY"), labels(start(DurakSaatDetail.class, new Intent().putExtra("type", "3"))));
    }
}
