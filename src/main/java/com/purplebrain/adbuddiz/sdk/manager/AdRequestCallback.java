/*
 * Receives the outcome of an AdRequest2 on behalf of AdManager and writes it into the manager's
 * shared fields. A closed request clears nextAd, marks the load as failed and drops the request
 * from currentRequest if it is still recorded there. A successful one clears the failure flag and
 * currentRequest. It then rejects an oversized RTB ad, or records an already installed app and
 * asks for another ad, or stores the ad as nextAd and hands it to the cache holder.
 */
package com.purplebrain.adbuddiz.sdk.manager;

import android.content.Context;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizError;
import com.purplebrain.adbuddiz.sdk.model.AdConfig;
import com.purplebrain.adbuddiz.sdk.model.AdError;
import com.purplebrain.adbuddiz.sdk.model.AdErrorType;
import com.purplebrain.adbuddiz.sdk.model.ad.Ad;
import com.purplebrain.adbuddiz.sdk.model.ad.AdBuddizAd;
import com.purplebrain.adbuddiz.sdk.model.ad.AdType;
import com.purplebrain.adbuddiz.sdk.model.ad.RtbAd;
import com.purplebrain.adbuddiz.sdk.request.AdRequest2;
import com.purplebrain.adbuddiz.sdk.request.AdRequestListener;
import com.purplebrain.adbuddiz.sdk.request.AdRequestResult;
import com.purplebrain.adbuddiz.sdk.util.Logger;
import com.purplebrain.adbuddiz.sdk.util.data.JsonStore;

import org.json.JSONArray;
import org.json.JSONException;

final class AdRequestCallback implements AdRequestListener {
    final AdManager manager;

    AdRequestCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onRequestClosed(AdRequest2 request) {
        this.manager.setNextAd(null);
        this.manager.loadFailed = true;

        synchronized (this.manager.lock) {
            // Only the request still recorded as current is cleared, so a stale request that
            // closes late does not drop a newer one.
            if (this.manager.currentRequest == request) {
                this.manager.currentRequest = null;
            }
        }
    }

    @Override
    public final void onRequestSucceeded(AdRequest2 request, Ad ad) {
        this.manager.loadFailed = false;

        synchronized (this.manager.lock) {
            // Any other request still running is cancelled, and currentRequest is cleared either
            // way, so the next requestAd call is not blocked.
            if (this.manager.currentRequest != null && this.manager.currentRequest != request) {
                this.manager.currentRequest.cancel();
            }
            this.manager.currentRequest = null;
        }

        // RTB ads larger than the configured limit are rejected
        if (ad.getType() == AdType.RTB) {
            RtbAd rtbAd = (RtbAd) ad;
            AdConfig config = ConfigManager.getInstance().getConfig();
            // length() counts characters: with a limit of 50000, content of 60000 characters
            // rejects the ad.
            if (rtbAd.content.length() > config.maxRtbAdSize) {
                AdRequestResult result = new AdRequestResult();
                result.ad = ad;
                result.buddizError = AdBuddizError.INVALID_AD;
                result.error = new AdError(AdErrorType.CACHE_AD, null);
                result.message = String.format("RTB ad content size is over the limit fixed in the configuration. %d > %d", rtbAd.content.length(), config.maxRtbAdSize);
                result.dispatch();
                // loadFailed was just set to false and currentRequest to null, so this call is
                // neither throttled nor blocked and starts a new request once the config is
                // loaded.
                this.manager.requestAd(null);
                return;
            }
        }
        if (AdManager.isAlreadyInstalled(ad)) {
            Context context = AdBuddiz.getContext();
            AdBuddizAd adBuddizAd = (AdBuddizAd) ad;
            try {
                // The package name is appended to the stored array and written back, while the ad
                // itself is dropped and another one is requested below.
                JSONArray array = JsonStore.readArray(context, "aia");
                array.put(adBuddizAd.packageName);
                JsonStore.write(context, "aia", array.toString());
            } catch (JSONException e) {
                Logger.error("ABAlreadyInstalledApps.appendAlreadyInstalledApp()", e);
            }
            this.manager.requestAd(null);
        } else {
            // The ad is persisted as nextAd before caching starts, so a restart can reload it from
            // disk.
            this.manager.setNextAd(ad);
            this.manager.cacheManager.cache(ad);
        }

    }
}
