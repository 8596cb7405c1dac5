// Stand-in for the com.qsc.ads ad helper: an ad service that is not rebuilt, so it shows nothing.
package com.qsc.ads;

import android.app.Activity;

public class ProcessAds {
    public ProcessAds(Activity activity) {
    }
}
