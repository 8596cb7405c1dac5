// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.model.ad;

import org.json.JSONException;
import org.json.JSONObject;

/** An ad bought in real time, carrying its content. */
public class RtbAd extends Ad {
    public String content;

    @Override
    public AdType getType() {
        return AdType.RTB;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return super.toJson().put("content", content);
    }
}
