/*
 * Checks Main. On first start it installs app.db and builds three tabs, with the selected one
 * drawn apart. The language menu stores the choice and restarts Main in that language. Back on a
 * tab goes through Exit.
 */
package com.taltaria.istanbulasim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import com.taltaria.commonlib.CommonPref;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;

public class MainTest extends ScreenTest {
    /**
     * The selected tab must have white text over gradselect, and every other tab black text over
     * grad. Both must follow the current tab when it changes.
     */
    private static void assertTabColours(Main main, int selected) {
        TabWidget tabs = main.getTabHost().getTabWidget();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            int text = ((TextView) tab.findViewById(android.R.id.title)).getCurrentTextColor();
            assertEquals(i == selected ? Color.WHITE : Color.BLACK, text);
            assertEquals(i == selected ? R.drawable.gradselect : R.drawable.grad,
                    Shadows.shadowOf(tab.getBackground()).getCreatedFromResId());
        }
    }

    private static String tabTitle(Main main, int i) {
        return ((TextView) main.getTabHost().getTabWidget().getChildAt(i).findViewById(android.R.id.title)).getText().toString();
    }

    @Test
    public void startInstallsTheDatabaseAndOpensThreeTabsWithTheSelectedOneApart() {
        Main main = startMain();

        assertTrue(main.getDatabasePath("app.db").exists());
        assertEquals(Arrays.asList("Otobüs", "Deniz", "Raylı"), Arrays.asList(tabTitle(main, 0), tabTitle(main, 1), tabTitle(main, 2)));
        // The bus tab is current at start and lists all three lines while the search box is empty.
        assertEquals(Arrays.asList("15F | KADIKÖY - BEYKOZ", "500T | TUZLA - ÜSKÜDAR", "28 | EDİRNEKAPI - BEŞİKTAŞ"), rows(list(tab(main, "TABKARA"))));
        assertTabColours(main, 0);

        main.getTabHost().setCurrentTab(2);
        assertTabColours(main, 2);
    }

    @Test
    public void languageItemStoresTheChoiceAndRestartsMainInThatLanguage() {
        Main main = startMain();
        // Choosing English stores "en_US" under the Language key and finishes Main. The next
        // started intent restarts Main.
        Shadows.shadowOf((Activity) main).clickMenuItem(R.id.lang_en);

        assertEquals("en_US", CommonPref.getPreferenceCommaSperated(main, "Language"));
        assertTrue(main.isFinishing());
        Intent restart = next(main);
        assertEquals(Main.class.getName(), restart.getComponent().getClassName());

        // The restarted Main reads the stored language, so both tab titles and toggle text come
        // out in English.
        Main english = start(Main.class, restart);
        assertEquals("Bus", tabTitle(english, 0));
        assertEquals("Stop", text(tab(english, "TABKARA"), R.id.togglebtnhatdurak));

        Shadows.shadowOf((Activity) english).clickMenuItem(R.id.lang_tr);
        // Read through the first Main: both activities share the one preferences file.
        assertEquals("tr_TR", CommonPref.getPreferenceCommaSperated(main, "Language"));
        assertEquals("Otobüs", tabTitle(start(Main.class, next(english)), 0));
    }

    @Test
    public void backOnATabOpensExitWhichClosesWhenNoAdIsShown() {
        Main main = startMain();
        Activity busTab = tab(main, "TABKARA");
        View decor = main.getWindow().getDecorView();
        // Back is sent to the window as a key down and a key up, as a device sends it.
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        // The tab activity finishes through BaseActivity.onBackPressed, and Exit is the next
        // intent started.
        assertTrue(busTab.isFinishing());
        Intent exit = next(main);
        assertEquals(Exit.class.getName(), exit.getComponent().getClassName());
        // Exit finishes as soon as it is started here.
        assertTrue(start(Exit.class, exit).isFinishing());
    }
}
