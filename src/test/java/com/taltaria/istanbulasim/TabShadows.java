/*
 * Shadows for Robolectric. The three with no methods leave the framework's own TabActivity,
 * TabHost and TabSpec code to run, so Main's tabs start real child activities. The fourth answers
 * the sandbox check on each child intent.
 */
package com.taltaria.istanbulasim;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Empty shadows that replace Robolectric's fake tab host, so that the real TabActivity, TabHost
 * and TabSpec start Main's tab screens; and an answer for the SDK sandbox check that the real
 * child launch asks.
 */
public class TabShadows {
    @Implements(TabActivity.class)
    public static class TabActivityShadow extends ShadowActivity {
    }

    @Implements(TabHost.class)
    public static class TabHostShadow extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class TabSpecShadow {
    }

    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class SandboxShadow {
        /**
         * Always false, so every child intent is handled as an ordinary activity launch.
         */
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
