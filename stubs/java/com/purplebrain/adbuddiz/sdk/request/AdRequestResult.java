// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.request;

import com.purplebrain.adbuddiz.sdk.AdBuddizError;
import com.purplebrain.adbuddiz.sdk.model.AdError;
import com.purplebrain.adbuddiz.sdk.model.ad.Ad;
import com.purplebrain.adbuddiz.sdk.util.Logger;

/** The outcome of a request that went wrong; dispatching it logs it. */
public class AdRequestResult {
    public Ad ad;
    public AdBuddizError buddizError;
    public AdError error;
    public String message;

    public void dispatch() {
        Logger.log(buddizError + ": " + message);
    }
}
