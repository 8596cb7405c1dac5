// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.util.data;

import android.content.Context;

/** Would fetch the ads' media; the network serves none, so it has nothing to fetch. */
public class AdDownloader {
    public AdDownloader(Context context, int timeout, int maxRetries) {
    }
}
