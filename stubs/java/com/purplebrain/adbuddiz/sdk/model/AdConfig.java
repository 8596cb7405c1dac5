// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.model;

/**
 * The SDK's configuration; these are its defaults, since no configuration is ever loaded.
 */
public class AdConfig {
    public int downloadTimeout = 30000;
    public int maxRetries = 3;
    public int maxRtbAdSize = 50000;
    public double maxPlayedRatio = 0.9;
}
