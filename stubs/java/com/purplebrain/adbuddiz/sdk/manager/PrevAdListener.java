// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.manager;

import com.purplebrain.adbuddiz.sdk.request.AdRequestCompletion;

final class PrevAdListener implements AdRequestCompletion {
    final AdManager manager;

    PrevAdListener(AdManager manager) {
        this.manager = manager;
    }
}
