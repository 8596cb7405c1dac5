/*
 * Base for the screen tests. Each test starts Main under Robolectric, reaches its tab screens
 * through Main's tab host and local activity manager, and reads lists, texts and pager pages back
 * from the views. Started screens are not launched here; their intents are read back from
 * Robolectric's shadow. The selection one screen hands the next lives in static fields of
 * Constants, which select writes and selection reads.
 */
package com.taltaria.istanbulasim;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app's screens under Robolectric as the app joins them, and reads what they show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @Before
    public void freshProcess() {
        Constants.AppLanguage = "tr_TR";
        Constants.DB = null;
    }

    static Main startMain() {
        return Robolectric.buildActivity(Main.class).setup().get();
    }

    /** Selects the tab and returns its screen. */
    static Activity tab(Main main, String tag) {
        // Selecting by tag makes the tab host start that tab's activity under the same tag, which
        // getActivity then looks up; an unknown tag gives null.
        main.getTabHost().setCurrentTabByTag(tag);
        return main.getLocalActivityManager().getActivity(tag);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Removes the intent it returns from the shadow's list, so each call gives the next started
     * screen, and null once none is left.
     */
    static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** The started screen's class and the type it is given. */
    static String screen(Intent intent) {
        // A screen class in the app's package keeps a leading dot, as in ".Name type"; a missing
        // type extra prints as null.
        return intent.getComponent().getShortClassName() + " " + intent.getStringExtra("type");
    }

    /** Taps the screen's map button: the map's screen and type, then the id and caption it gets. */
    static List<String> map(Activity detail) {
        detail.findViewById(R.id.linearharita).performClick();
        Intent map = next(detail);
        // List.of rejects null elements, so a missing id or caption extra throws here rather than
        // coming back null.
        return List.of(screen(map), map.getStringExtra("id"), map.getStringExtra("caption"));
    }

    /** Sets the selection that one screen hands the next, as a tap does. */
    static void select(String id, String code, String caption) {
        // freshProcess leaves these three fields alone, so a value set here stays until something
        // overwrites it.
        Constants.CurrenID = id;
        Constants.CurrentCode = code;
        Constants.CurrentCaption = caption;
    }

    static List<String> selection() {
        return List.of(Constants.CurrenID, Constants.CurrentCode, Constants.CurrentCaption);
    }

    static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.editText1)).setText(text);
    }

    /** textView1 (and textView2, when the row has one) of each row, joined by " | ". */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The adapter builds each row fresh with no view to reuse, so this works even before
            // the list is laid out.
            View row = list.getAdapter().getView(i, null, list);
            TextView second = (TextView) row.findViewById(R.id.textView2);
            String text = ((TextView) row.findViewById(R.id.textView1)).getText().toString();
            // A row showing 14M and KADIKÖY - ÜMRANİYE, for example, gives "14M | KADIKÖY -
            // ÜMRANİYE".
            rows.add(second == null ? text : text + " | " + second.getText());
        }
        return rows;
    }

    static void tap(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    }

    static ListView list(Activity screen) {
        return (ListView) screen.findViewById(R.id.listView1);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The root views of the pager's pages, in the order the adapter added them. */
    static List<View> pages(Activity detail) {
        // ViewPager keeps only pages near the current one as children, so pages farther off are
        // not in the result.
        ViewPager pager = (ViewPager) detail.findViewById(R.id.pager);
        List<View> pages = new ArrayList<View>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pages.add(pager.getChildAt(i));
        }
        return pages;
    }

    /** The list views under a view, depth first. */
    static List<ListView> lists(View view) {
        List<ListView> lists = new ArrayList<ListView>();
        if (view instanceof ListView) {
            lists.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists.addAll(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return lists;
    }
}
