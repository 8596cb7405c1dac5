// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.manager;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.exception.AdBuddizNoConfig;
import com.purplebrain.adbuddiz.sdk.exception.AdBuddizNotInitialized;
import com.purplebrain.adbuddiz.sdk.exception.AdBuddizNotLoaded;
import com.purplebrain.adbuddiz.sdk.model.AdConfig;

/**
 * The SDK's configuration. The network serves none, so it never loads and the defaults stand.
 */
public final class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();
    private final AdConfig config = new AdConfig();

    public static ConfigManager getInstance() {
        return instance;
    }

    public AdConfig getConfig() {
        return config;
    }

    /** Throws AdBuddizNotInitialized before AdBuddiz has a context, else AdBuddizNotLoaded. */
    public void ensureLoaded() throws AdBuddizNotLoaded, AdBuddizNotInitialized, AdBuddizNoConfig {
        if (AdBuddiz.getContext() == null) {
            throw new AdBuddizNotInitialized();
        }
        throw new AdBuddizNotLoaded();
    }

    /** Told once the configuration has loaded, which never happens here. */
    public void setListener(AdNotifyListener listener) {
    }
}
