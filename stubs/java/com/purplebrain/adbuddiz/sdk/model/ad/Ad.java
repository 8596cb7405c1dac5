// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.model.ad;

import com.purplebrain.adbuddiz.sdk.model.AdTimeRule;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad valid from its start time for its duration, under a time rule; kept on disk in its JSON
 * form.
 */
public abstract class Ad {
    long startTime;
    long duration;
    AdTimeRule timeRule = AdTimeRule.ALWAYS;
    private final Rules rules = new Rules();

    public abstract AdType getType();

    public long getStartTime() {
        return startTime;
    }

    public long getDuration() {
        return duration;
    }

    public AdTimeRule getTimeRule() {
        return timeRule;
    }

    public Rules getRules() {
        return rules;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("type", getType().name()).put("startTime", startTime)
                .put("duration", duration).put("timeRule", timeRule.name());
    }

    public static Ad fromJson(JSONObject json) throws JSONException {
        Ad ad;
        if (AdType.valueOf(json.getString("type")) == AdType.RTB) {
            RtbAd rtbAd = new RtbAd();
            rtbAd.content = json.getString("content");
            ad = rtbAd;
        } else {
            AdBuddizAd abzAd = new AdBuddizAd();
            abzAd.packageName = json.getString("packageName");
            ad = abzAd;
        }
        ad.startTime = json.getLong("startTime");
        ad.duration = json.getLong("duration");
        ad.timeRule = AdTimeRule.valueOf(json.getString("timeRule"));
        return ad;
    }

    /** The checks that an ad must pass before it is shown. */
    public static final class Rules {
        public final Validator validator = new Validator();
    }

    public static final class Validator {
        public boolean check(Ad ad, AdTimeRule current) {
            return ad.getTimeRule().allows(current);
        }
    }
}
