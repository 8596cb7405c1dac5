// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.request;

import com.purplebrain.adbuddiz.sdk.model.ad.Ad;

/**
 * One request for an ad. The network serves none, so each attempt closes the request.
 */
public class AdRequest2 {
    public Ad ad;
    public AdRequestListener listener;
    public int attempts = 0;
    private boolean finished = false;

    /** Nothing completes, since every attempt closes the request. */
    public void setCompletion(AdRequestCompletion completion) {
    }

    public void start() {
        attempts++;
        finished = true;
        listener.onRequestClosed(this);
    }

    public void cancel() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }
}
