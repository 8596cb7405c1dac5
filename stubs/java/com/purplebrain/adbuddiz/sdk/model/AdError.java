// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.model;

public class AdError {
    public final AdErrorType type;
    public final String detail;

    public AdError(AdErrorType type, String detail) {
        this.type = type;
        this.detail = detail;
    }
}
