// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.util;

/** When the last ad request started, so that requests after a failure are spaced out. */
public final class Throttler {
    private static final Throttler instance = new Throttler();

    public Long lastRequestTime = null;

    public static Throttler getInstance() {
        return instance;
    }

    public static long getMinRequestInterval() {
        return 60000;
    }
}
