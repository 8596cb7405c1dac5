// Part of the stand-in for the rest of the AdBuddiz ad SDK around the first commit's files: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.exception;

public class AdBuddizNoConfig extends Exception {
}
