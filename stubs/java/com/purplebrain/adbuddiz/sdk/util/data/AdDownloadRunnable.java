// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.util.data;

/** Runs an AdDownloader on its own thread; there is nothing to download. */
public class AdDownloadRunnable implements Runnable {
    public AdDownloadRunnable(AdDownloader downloader) {
    }

    @Override
    public void run() {
    }
}
