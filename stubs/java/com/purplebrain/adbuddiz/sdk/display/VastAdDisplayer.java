// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.display;

import android.content.Context;

import com.purplebrain.adbuddiz.sdk.model.ad.Ad;

/**
 * Would play a video ad; the ad displayer is not rebuilt. Holds what MediaErrorListener reads.
 */
public class VastAdDisplayer {
    public Context context;
    public Ad ad;
    public boolean errorOccurred = false;
    public Progress progress = null;
    public ErrorListener errorListener;

    /** An error is passed on once a listener is there to take it. */
    public static boolean shouldReportError(VastAdDisplayer displayer) {
        return displayer.errorListener != null;
    }

    public static class Progress {
        public int position;
        public int duration;
    }

    public interface ErrorListener {
        void onError(Exception e);
    }
}
