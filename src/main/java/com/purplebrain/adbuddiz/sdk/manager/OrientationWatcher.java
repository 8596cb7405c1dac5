/*
 * Uses orientation sensor events as a trigger to recheck the time rule for AdManager's pending ad.
 * When TimeRuleProvider reports a rule other than the last one seen, and nextAd's time rule does
 * not allow it, the manager is asked for a new ad.
 */
package com.purplebrain.adbuddiz.sdk.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.purplebrain.adbuddiz.sdk.model.AdTimeRule;
import com.purplebrain.adbuddiz.sdk.util.device.TimeRuleProvider;

/**
 * Requests a new ad when the current time rule no longer allows the pending one.
 *
 * @see OrientationEventListener
 */
@SuppressLint("NewApi")
final class OrientationWatcher extends OrientationEventListener {
    final AdManager manager;
    private AdTimeRule lastCheckedRule = TimeRuleProvider.getCurrentRule();
    private int orientationCounter;

    public OrientationWatcher(AdManager manager, Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.manager = manager;
        // Starts at the rule in force now, so only a later change of rule can trigger a request.
        this.lastCheckedRule = TimeRuleProvider.getCurrentRule();
        this.orientationCounter = 0;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        if (this.orientationCounter % 20 == 0) {
            AdTimeRule rule = TimeRuleProvider.getCurrentRule();
            // Compares rule references, so the check below runs once per change rather than on
            // every event.
            if (this.lastCheckedRule != rule) {

                if (this.manager.nextAd != null && !this.manager.nextAd.getTimeRule().allows(rule)) {
                    this.manager.requestAd(null);
                }
                // Updated whether or not a request was made, so each rule change is acted on once.
                this.lastCheckedRule = rule;
            }
        }
    }
}
