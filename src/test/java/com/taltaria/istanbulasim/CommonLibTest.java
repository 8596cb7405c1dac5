/*
 * Runs CommonPref's list operations on one key, and checks that CreateDatabase keeps a database
 * file that already exists.
 */
package com.taltaria.istanbulasim;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.taltaria.commonlib.CommonDB;
import com.taltaria.commonlib.CommonPref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CommonLibTest extends ScreenTest {
    @Test
    public void preferenceKeyHoldsACommaSeparatedList() {
        Context context = RuntimeEnvironment.getApplication();
        // An unset key reads as the empty string, which addPreference treats as an empty list.
        assertEquals("", CommonPref.getPreferenceCommaSperated(context, "DBVersion"));
        CommonPref.addPreference(context, "DBVersion", "1");
        CommonPref.addPreference(context, "DBVersion", "2");
        CommonPref.addPreference(context, "DBVersion", "3");
        assertEquals("1,2,3", CommonPref.getPreferenceCommaSperated(context, "DBVersion"));
        CommonPref.removePreference(context, "DBVersion", "2");
        assertEquals("1,3", CommonPref.getPreferenceCommaSperated(context, "DBVersion"));
        CommonPref.cleanPreference(context, "DBVersion");
        assertEquals("", CommonPref.getPreferenceCommaSperated(context, "DBVersion"));
    }

    @Test
    public void installedDatabaseIsKeptWhenCreatedAgain() {
        startMain();
        // Emptying one table marks the installed copy: had CreateDatabase rewritten the file from
        // the pieces, Deniz would have rows again.
        Constants.DB.mydatabase.execSQL("DELETE FROM Deniz");
        CommonDB again = new CommonDB(RuntimeEnvironment.getApplication());
        again.setIsFile(true);
        // Seven pieces are requested, but the exists() check returns before any asset is opened.
        again.setChunkCount(7);
        again.CreateDatabase();
        again.openDatabase();
        assertEquals(0, again.mydatabase.rawQuery("SELECT * FROM Deniz", null).getCount());
        // The other tables still hold their rows, so the file was neither replaced nor emptied.
        assertEquals(3, again.mydatabase.rawQuery("SELECT * FROM Hat", null).getCount());
    }
}
