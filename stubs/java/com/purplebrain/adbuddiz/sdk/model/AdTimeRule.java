// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.model;

/**
 * When an ad may be shown: always, or only by day or by night.
 */
public enum AdTimeRule {
    ALWAYS, DAY, NIGHT;

    /** Whether an ad under this rule may be shown while the given rule is current. */
    public boolean allows(AdTimeRule current) {
        return this == ALWAYS || this == current;
    }
}
