package com.purplebrain.adbuddiz.sdk.manager;

/**
 * Called once the configuration has loaded; it retries a request that failed for lack of it.
 */
final class ReadyListener implements AdNotifyListener {
    final AdManager manager;

    ReadyListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onNotified() {
        // Clears itself first, so a later configuration load does not call back again.
        ConfigManager.getInstance().setListener(null);
        // only request when no ad is waiting to be shown
        if (this.manager.nextAd == null) {
            this.manager.requestAd(null);
        }
    }

}
