/*
 * Applies the stored language before the activity's own setup. On back, it starts Exit and then
 * lets the tab finish.
 */
package com.taltaria.istanbulasim;

import android.content.Intent;
import android.os.Bundle;

import com.taltaria.commonlib.TrackedActivity;

/**
 * Base of the tab screens Otobus, Deniz and Ray. Back on a tab leaves the app through Exit.
 */
public class BaseActivity extends TrackedActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Constants.setAppLanguage(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onBackPressed() {
		// Exit is started before super.onBackPressed, which finishes this activity.
		startActivity(new Intent(this, Exit.class));
		super.onBackPressed();
	}
}
