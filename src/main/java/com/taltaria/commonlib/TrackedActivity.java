package com.taltaria.commonlib;

import android.app.Activity;

/**
 * Base of the screens whose visits the maker's analytics tracks. The analytics service is not
 * rebuilt here: nothing is sent.
 */
public class TrackedActivity extends Activity {
}
