package com.taltaria.istanbulasim;

import android.content.Intent;

import com.taltaria.commonlib.TrackedActivity;

/**
 * Base of the tab screens Otobus, Deniz and Ray. Back on a tab leaves the app through Exit.
 */
public class BaseActivity extends TrackedActivity {
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Exit.class));
		super.onBackPressed();
	}
}
