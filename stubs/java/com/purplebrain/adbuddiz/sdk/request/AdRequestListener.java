// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.request;

import com.purplebrain.adbuddiz.sdk.model.ad.Ad;

public interface AdRequestListener {
    void onRequestClosed(AdRequest2 request);

    void onRequestSucceeded(AdRequest2 request, Ad ad);
}
