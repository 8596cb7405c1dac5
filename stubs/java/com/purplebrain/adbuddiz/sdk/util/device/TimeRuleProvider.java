// Part of the stand-in for the rest of the AdBuddiz ad SDK around its files in src/main: the ad
// network is not rebuilt and serves no ad.
package com.purplebrain.adbuddiz.sdk.util.device;

import com.purplebrain.adbuddiz.sdk.model.AdTimeRule;
import com.purplebrain.adbuddiz.sdk.util.Clock;

import java.util.Calendar;

/** The time rule in force now: DAY from 7:00 to 22:00, NIGHT otherwise. */
public final class TimeRuleProvider {
    public static AdTimeRule getCurrentRule() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(Clock.getInstance().getTime());
        int hour = now.get(Calendar.HOUR_OF_DAY);
        return hour >= 7 && hour < 22 ? AdTimeRule.DAY : AdTimeRule.NIGHT;
    }
}
