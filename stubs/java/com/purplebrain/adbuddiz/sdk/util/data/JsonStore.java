// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.util.data;

import android.content.Context;

import com.purplebrain.adbuddiz.sdk.util.FileStorage;

import org.json.JSONArray;
import org.json.JSONException;

/** JSON values kept in the app's files under a key. */
public final class JsonStore {
    /** The array stored under the key, empty when none is. */
    public static JSONArray readArray(Context context, String key) throws JSONException {
        String raw = FileStorage.read(context, key);
        return raw == null ? new JSONArray() : new JSONArray(raw);
    }

    public static void write(Context context, String key, String json) {
        FileStorage.write(context, key, json);
    }
}
