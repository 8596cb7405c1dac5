/*
 * Sets the locale before super.onCreate, then inflates the shared detail layout. Subclasses can
 * find its header, tabs and pager right after calling super.
 */
package com.taltaria.istanbulasim;

import android.os.Bundle;

import com.taltaria.commonlib.TrackedActivity;

/**
 * Base of the detail screens: a header with back and map buttons over a tabbed pager.
 */
public class BaseDetail extends TrackedActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Constants.setAppLanguage(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
	}
}
