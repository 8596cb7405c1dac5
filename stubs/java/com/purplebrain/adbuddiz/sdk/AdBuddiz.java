// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.content.Context;

import com.purplebrain.adbuddiz.sdk.exception.AdBuddizExpired;
import com.purplebrain.adbuddiz.sdk.exception.AdBuddizLoadFailed;
import com.purplebrain.adbuddiz.sdk.exception.AdBuddizNotLoaded;
import com.purplebrain.adbuddiz.sdk.manager.AdManager;

/**
 * The SDK's facade: it hands on to AdManager.
 */
public final class AdBuddiz {
    private static Context context = null;
    private static AdBuddizDelegate delegate = null;

    public static Context getContext() {
        return context;
    }

    public static void setDelegate(AdBuddizDelegate adBuddizDelegate) {
        delegate = adBuddizDelegate;
    }

    public static void cacheAds(Activity activity) {
        context = activity.getApplicationContext();
        AdManager.getInstance().requestAd(null);
    }

    /**
     * Asks for the ad to show; with none ready the delegate is told that it failed. The ad
     * displayer is not rebuilt, so a ready ad is only reported as shown.
     */
    public static void showAd(Activity activity) {
        try {
            AdManager.getInstance().getAdToShow();
            if (delegate != null) {
                delegate.didShowAd();
            }
        } catch (AdBuddizNotLoaded | AdBuddizLoadFailed | AdBuddizExpired e) {
            if (delegate != null) {
                delegate.didFailToShowAd(AdBuddizError.NO_AD_AVAILABLE);
            }
        }
    }
}
