// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.model.ad;

import org.json.JSONException;
import org.json.JSONObject;

/** An ad for an app, known by its package name. */
public class AdBuddizAd extends Ad {
    public String packageName;

    @Override
    public AdType getType() {
        return AdType.ADBUDDIZ;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return super.toJson().put("packageName", packageName);
    }
}
