// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.manager;

import com.purplebrain.adbuddiz.sdk.model.ad.Ad;

/** Would cache an ad's media before it is shown; the network serves none. */
public class AdCacheHolder {
    public AdCacheListener listener;
    public AdEventListener eventListener;

    public void cache(Ad ad) {
    }
}
