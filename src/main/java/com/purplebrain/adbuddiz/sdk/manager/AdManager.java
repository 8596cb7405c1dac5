/*
 * Keeps the shared ad state: nextAd, the ad waiting to be shown, and prevAd, the one before it,
 * each mirrored to an encrypted file so it survives a restart. requestAd starts one AdRequest2 at
 * a time under lock and wires in listener objects that each hold this manager. AdRequestCallback
 * then writes nextAd, loadFailed and currentRequest when a request ends. getAdToShow hands nextAd
 * to callers or throws, asking for a new ad on failure or expiry. archiveNextAd shifts nextAd into
 * prevAd and starts an AdCacheTask thread with the old prevAd and the ad being replaced.
 */
package com.purplebrain.adbuddiz.sdk.manager;

import android.content.Context;
import android.view.OrientationEventListener;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.exception.AdBuddizExpired;
import com.purplebrain.adbuddiz.sdk.exception.AdBuddizLoadFailed;
import com.purplebrain.adbuddiz.sdk.exception.AdBuddizNoConfig;
import com.purplebrain.adbuddiz.sdk.exception.AdBuddizNotInitialized;
import com.purplebrain.adbuddiz.sdk.exception.AdBuddizNotLoaded;
import com.purplebrain.adbuddiz.sdk.exception.AdDecryptionException;
import com.purplebrain.adbuddiz.sdk.model.AdConfig;
import com.purplebrain.adbuddiz.sdk.model.AdTimeRule;
import com.purplebrain.adbuddiz.sdk.model.ad.Ad;
import com.purplebrain.adbuddiz.sdk.model.ad.AdBuddizAd;
import com.purplebrain.adbuddiz.sdk.model.ad.AdType;
import com.purplebrain.adbuddiz.sdk.request.AdRequest2;
import com.purplebrain.adbuddiz.sdk.request.AdRequestCompletion;
import com.purplebrain.adbuddiz.sdk.request.AdRequestListener;
import com.purplebrain.adbuddiz.sdk.util.AdCrypto;
import com.purplebrain.adbuddiz.sdk.util.Clock;
import com.purplebrain.adbuddiz.sdk.util.FileStorage;
import com.purplebrain.adbuddiz.sdk.util.Logger;
import com.purplebrain.adbuddiz.sdk.util.Throttler;
import com.purplebrain.adbuddiz.sdk.util.data.AdDownloadRunnable;
import com.purplebrain.adbuddiz.sdk.util.data.AdDownloader;
import com.purplebrain.adbuddiz.sdk.util.device.InstalledAppChecker;
import com.purplebrain.adbuddiz.sdk.util.device.TimeRuleProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {
    /**
     * volatile is what the double-checked locking in getInstance needs so no thread sees a
     * reference to a partly built manager.
     */
    private static volatile AdManager instance = null;

    public AdCacheHolder cacheManager = null;
    public boolean ready = false;

    /**
     * Guards currentRequest; AdRequestCallback synchronizes on this same object when it clears or
     * replaces it.
     */
    Object lock = new Object();
    AdRequest2 currentRequest = null;

    public Ad prevAd = null;
    public Ad nextAd = null;

    /**
     * True after a request closes without an ad and false after one succeeds; while it is true,
     * requestAd throttles and getAdToShow throws the load-failed exception.
     */
    boolean loadFailed = false;
    OrientationEventListener orientationListener = null;
    /**
     * Each listener is given this manager, so request, config and cache events come back to update
     * its fields.
     */
    private AdRequestCompletion requestListener = new PrevAdListener(this);
    private AdRequestListener requestCallback = new AdRequestCallback(this);
    private AdNotifyListener showListener = new ReadyListener(this);
    private AdCacheListener cacheListener = new NextAdListener(this);
    private AdEventListener cacheEventListener = new RequestListener(this);

    public static AdManager getInstance() {
        if (AdManager.instance == null) {
            synchronized (AdManager.class) {
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager();
                }
            }
        }
        return AdManager.instance;
    }

    public AdManager() {
        this.cacheManager = new AdCacheHolder();
        // The cache holder reports back through these two listeners, so they must be set before
        // any caching starts.
        this.cacheManager.listener = this.cacheListener;
        this.cacheManager.eventListener = this.cacheEventListener;
    }

    // ------------------------------------ SUPPORT METHODS ----------------------------------------
    public static void startDownload(Context context) {
        AdConfig config = ConfigManager.getInstance().getConfig();
        // The download runs on a new thread that is not joined, so this returns at once; the
        // timeout and retry count come from the loaded config.
        AdDownloader downloader = new AdDownloader(context, config.downloadTimeout, config.maxRetries);
        Thread downloadThread = new Thread(new AdDownloadRunnable(downloader));
        downloadThread.start();
    }

    public static boolean isExpired(Ad ad) {
        boolean isExpired;

        if (ad == null) {
            isExpired = true;
        } else {
            long currentTime = Clock.getInstance().getTime();
            // An ad is live from its start time through start plus duration, both ends included:
            // with start 1000 and duration 500 it is live at 1000 and 1500 but expired at 999 or
            // 1501. A null ad counts as expired.
            isExpired = ad.getStartTime() > currentTime || ad.getStartTime() + ad.getDuration() < currentTime;
        }
        return isExpired;
    }

    public static Ad loadNextAd(Context context) throws JSONException {
        Ad ad = null;
        // Returns null when the file is missing or cannot be decrypted; decrypted text that is not
        // valid JSON throws JSONException to the caller.
        String raw = FileStorage.read(context, "ABZ_next.abz");
        if (raw != null) {
            try {
                String json = AdCrypto.decrypt(raw);
                ad = Ad.fromJson(new JSONObject(json));
            } catch (AdDecryptionException ignore) {
                // an undecryptable file is ignored
            }
        }
        return ad;
    }

    static void writeNextAd(Context context, Ad ad) throws JSONException {
        FileStorage.write(context, "ABZ_next.abz", AdCrypto.encrypt(ad.toJson().toString()));
    }

    public static boolean canShow(Ad ad) {
        AdTimeRule rule = TimeRuleProvider.getCurrentRule();
        // A null ad can never be shown; otherwise the ad's own time rule decides against the rule
        // in force now.
        return ad == null ? false : ad.getTimeRule().allows(rule);
    }

    public static Ad loadPrevAd(Context context) throws JSONException {
        Ad ad = null;
        // Same rules as loadNextAd, applied to the file that setPrevAd writes.
        String raw = FileStorage.read(context, "ABZ_prev.abz");
        if (raw != null) {
            try {
                String json = AdCrypto.decrypt(raw);
                ad = Ad.fromJson(new JSONObject(json));
            } catch (AdDecryptionException ignore) {
                // an undecryptable file is ignored
            }
        }
        return ad;
    }

    static boolean isAlreadyInstalled(Ad ad) {
        boolean isAlreadyInstalled = false;
        // Only this ad type carries a package name to look up; an ad of any other type counts as
        // not installed.
        if (ad.getType() == AdType.ADBUDDIZ) {
            AdBuddizAd abzAd = (AdBuddizAd) ad;
            String packageName = abzAd.packageName;

            isAlreadyInstalled = InstalledAppChecker.isInstalled(AdBuddiz.getContext(), packageName);
        }

        return isAlreadyInstalled;
    }

    /**
     * Checks run in this order: not ready, last load failed, then missing or expired nextAd. The
     * failed and expired branches call requestAd before throwing, so a later call may find a fresh
     * ad.
     */
    public final Ad getAdToShow() throws AdBuddizNotLoaded, AdBuddizLoadFailed, AdBuddizExpired {
        if (!this.ready) {
            throw new AdBuddizNotLoaded();
        } else if (this.loadFailed) {
            requestAd(null);
            throw new AdBuddizLoadFailed();
        } else if (this.nextAd == null || isExpired(this.nextAd)) {
            requestAd(null);
            throw new AdBuddizExpired();
        } else {
            Ad ad = this.nextAd;
            AdTimeRule rule = TimeRuleProvider.getCurrentRule();

            // Unlike the branches above, rejection by the current rule throws without calling
            // requestAd, and nextAd stays in place.
            if (!ad.getRules().validator.check(ad, rule)) {
                throw new AdBuddizExpired();
            }

            return ad;
        }
    }

    public final void clearAd() {
        // archiveNextAd first clears nextAd, so requestAd below finds nothing to archive a second
        // time.
        archiveNextAd();
        requestAd(null);
    }

    /**
     * The given ad is handed to the new request as request.ad; the callers shown here pass null.
     */
    public final void requestAd(Ad ad) {
        Throttler throttler = Throttler.getInstance();
        // After a failed load, skip requests made too soon after the previous one
        if (this.loadFailed && throttler.lastRequestTime != null
                && System.currentTimeMillis() - throttler.lastRequestTime < Throttler.getMinRequestInterval()) {
            // Throttling applies only while loadFailed is set: with a minimum interval of 60000
            // ms, a call made 30000 ms after the last request returns here without starting
            // anything.
            return;
        }

        synchronized (lock) {
            // Start a new request only if none is running or the running one has made at least 4 attempts
            if (this.currentRequest == null || this.currentRequest.isFinished() || this.currentRequest.attempts >= 4) {

                // If the config is not ready, the catches below register ReadyListener, which
                // later removes itself and calls requestAd only if no nextAd is waiting; a missing
                // config gives up quietly.
                try {
                    // throws when the configuration is not available yet
                    ConfigManager.getInstance().ensureLoaded();

                    if (this.nextAd != null) {
                        // The pending ad becomes prevAd, so its data moves from the next file to
                        // the prev file before a replacement is fetched.
                        archiveNextAd();
                    }

                    // The time is stamped only after the config check passes, so an attempt that
                    // never starts does not push back the throttle window.
                    throttler.lastRequestTime = System.currentTimeMillis();
                    // we now cancel the current request
                    if (this.currentRequest != null) {
                        // A finished request, or a running one at 4 or more attempts, is cancelled
                        // before it is replaced.
                        this.currentRequest.cancel();
                    }

                    AdRequest2 request = new AdRequest2();
                    request.ad = ad;
                    request.listener = this.requestCallback;
                    request.setCompletion(this.requestListener);
                    request.start();

                    // Recording the request as current makes later calls skip starting another one
                    // until it finishes or reaches 4 attempts.
                    this.currentRequest = request;

                } catch (AdBuddizNotLoaded e) {
                    // retry once the configuration is loaded
                    ConfigManager.getInstance().setListener(this.showListener);

                } catch (AdBuddizNotInitialized e) {
                    // retry once the configuration is loaded
                    ConfigManager.getInstance().setListener(this.showListener);

                } catch (AdBuddizNoConfig ignore) {
                    // just fail silently
                }
            }
        }
    }

    public final void archiveNextAd() {
        AdCacheHolder cache = this.cacheManager;
        Ad prev = this.prevAd;
        Ad current = this.nextAd;

        // The caching work runs on its own thread, and only when a previous ad exists and differs
        // from the one now pending.
        if (prev != null && !prev.equals(current)) {

            AdCacheTask task = new AdCacheTask(cache, prev, current);
            Thread thread = new Thread(task);
            thread.start();
        }
        // Order matters: nextAd becomes prevAd, setNextAd(null) deletes the next file, then
        // setPrevAd writes that ad to the prev file, or deletes that file when nextAd was null.
        this.prevAd = this.nextAd;
        this.setNextAd(null);
        this.setPrevAd(this.prevAd);
    }

    public final void setNextAd(Ad ad) {
        try {
            this.nextAd = ad;
            // The field and the file change together: a non-null ad is written encrypted, and null
            // deletes the file.
            if (ad != null) {
                // save it for reboot
                writeNextAd(AdBuddiz.getContext(), ad);

            } else {
                AdBuddiz.getContext().deleteFile("ABZ_next.abz");
            }
        } catch (JSONException e) {
            // On a JSON failure both the field and the file are cleared, so memory and disk do not
            // disagree.
            this.nextAd = null;
            AdBuddiz.getContext().deleteFile("ABZ_next.abz");
            Logger.error("ABAdManager.setNextAdToShowAndSaveOnDisk() Exception :", e);
        }
    }

    public final void setPrevAd(Ad ad) {
        try {
            this.prevAd = ad;
            // Mirrors setNextAd for the prev file, including clearing both the field and the file
            // on a JSON failure.
            if (ad != null) {
                // save it for reboot
                FileStorage.write(AdBuddiz.getContext(), "ABZ_prev.abz", AdCrypto.encrypt(ad.toJson().toString()));
            } else {
                AdBuddiz.getContext().deleteFile("ABZ_prev.abz");
            }
        } catch (JSONException e) {
            this.prevAd = null;
            AdBuddiz.getContext().deleteFile("ABZ_prev.abz");
            Logger.error("ABAdManager.setLastDismissedAdAndSaveOnDisk() Exception :", e);
        }
    }
}
