// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.manager;

import com.purplebrain.adbuddiz.sdk.model.ad.Ad;

/** Would drop the media of an archived ad from the cache; there is none. */
final class AdCacheTask implements Runnable {
    AdCacheTask(AdCacheHolder cache, Ad previous, Ad current) {
    }

    @Override
    public void run() {
    }
}
