/*
 * Keeps lists of values in one private SharedPreferences file, each list joined by commas under
 * its key. add appends a value, remove rebuilds the list without one entry, and clean drops the
 * key. Every write commits synchronously.
 */
package com.taltaria.commonlib;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keys of the app's shared preferences that each hold a comma-separated list of values.
 */
public class CommonPref {
	static final String PREFS = "CommonPref";

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** The key's list as stored, "" when it holds none. */
	public static String getPreferenceCommaSperated(Context context, String key) {
		return prefs(context).getString(key, "");
	}

	public static void addPreference(Context context, String key, String value) {
		String current = getPreferenceCommaSperated(context, key);
		// An empty key takes the value alone, so no leading comma is stored. Duplicates are
		// appended as they come.
		prefs(context).edit().putString(key, current.equals("") ? value : current + "," + value).commit();
	}

	public static void removePreference(Context context, String key, String value) {
		String current = getPreferenceCommaSperated(context, key);
		if (current.equals(""))
			return;
		List<String> values = new ArrayList<String>(Arrays.asList(current.split(",")));
		// List.remove drops only the first equal entry, so removing "2" from "1,2,2" leaves "1,2".
		// A value that itself contains a comma is split into several entries.
		values.remove(value);
		prefs(context).edit().putString(key, String.join(",", values)).commit();
	}

	public static void cleanPreference(Context context, String key) {
		prefs(context).edit().remove(key).commit();
	}
}
