/*
 * Static fields shared by every activity. They hold the language code, the open CommonDB, and the
 * id, code and caption of the last tapped row. The next screen reads that row in its onCreate.
 * setAppLanguage must run before an activity inflates views, so that its strings resolve in the
 * chosen locale.
 */
package com.taltaria.istanbulasim;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.taltaria.commonlib.CommonDB;
import com.taltaria.commonlib.CommonPref;

import java.util.Locale;

/**
 * State shared by the screens: the language, the database and the selection that one screen
 * hands the next.
 */
public class Constants {
	static final Locale TURKISH = new Locale("tr", "TR");

	/** "tr_TR" or "en_US". */
	public static String AppLanguage = "tr_TR";
	public static CommonDB DB = null;
	/** The version of the shipped database; a higher one replaces the installed copy. */
	public static int DBVersion = 1;

	/**
	 * Holds a row _id as text; list taps store String.valueOf of the row id.
	 */
	public static String CurrenID = "";
	public static String CurrentCode = "";
	public static String CurrentCaption = "";

	/**
	 * Takes the stored language, when there is one, and applies its locale to the screen's
	 * resources. Each screen calls it first, since each has resources of its own.
	 */
	public static void setAppLanguage(Activity activity) {
		String stored = CommonPref.getPreferenceCommaSperated(activity, "Language");
		if (!stored.equals(""))
			AppLanguage = stored;
		// The code needs both a language and a country part: "en_US" gives "en" and "US". A code
		// without "_" has no parts[1].
		String[] parts = AppLanguage.split("[_]");
		Locale locale = new Locale(parts[0], parts[1]);
		Locale.setDefault(locale);
		Resources resources = activity.getResources();
		Configuration config = resources.getConfiguration();
		config.setLocale(locale);
		resources.updateConfiguration(config, resources.getDisplayMetrics());
		activity.setTitle(R.string.app_name);
	}

	/** Upper-cases by Turkish rules, as the data is stored: "i" gives "İ" and "ı" gives "I". */
	public static String toUpper(String text) {
		// Lets typed text match the stored upper-case rows: "altuni" becomes "ALTUNİ", which LIKE
		// then finds in "ALTUNİZADE".
		return text.toUpperCase(TURKISH);
	}
}
