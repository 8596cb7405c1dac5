// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.report;

import android.content.Context;

import com.purplebrain.adbuddiz.sdk.model.ad.Ad;
import com.purplebrain.adbuddiz.sdk.report.type.ReportType;
import com.purplebrain.adbuddiz.sdk.util.Logger;

/** Would report an ad event to the network; it is only logged. */
public final class AdEventReporter {
    public static void report(Context context, Ad ad, ReportType type) {
        Logger.log("Report " + type);
    }
}
