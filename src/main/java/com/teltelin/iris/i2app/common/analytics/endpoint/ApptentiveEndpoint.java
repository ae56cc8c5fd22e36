/*
 * Turns an analytics tag into an Apptentive engagement by posting the work to the main looper
 * after ENGAGEMENT_DELAY_MS, so it runs later on the UI thread rather than in the caller's thread.
 * When it runs, it drops the tag if an alert is active or the app is not foregrounded. Otherwise
 * it hides the progress bar of a top back-stack fragment that is a BaseFragment, copies each
 * attribute into Apptentive person data, and engages with the current foreground activity.
 */
package com.teltelin.iris.i2app.common.analytics.endpoint;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.apptentive.android.sdk.Apptentive;
import com.valrotra.android.analytics.endpoint.AnalyticsEndpoint;
import com.teltelin.iris.i2app.IrisApplication;
import com.teltelin.iris.i2app.common.backstack.BackstackManager;
import com.teltelin.iris.i2app.common.fragments.BaseFragment;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApptentiveEndpoint extends AnalyticsEndpoint {

    private static final Logger logger = LoggerFactory.getLogger(ApptentiveEndpoint.class);

    /**
     * Milliseconds. Alert and foreground state are read when the runnable fires, not when
     * commitTag is called.
     */
    private static final int ENGAGEMENT_DELAY_MS = 1000;

    @Override
    public void commitTag(final String name, final Map<String, Object> attributes) {
        // Engage on the main thread after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (IrisApplication.getIrisApplication().isAlertActive()) {
                    logger.error("Apptentive engagement point ignored because an alert is active.");
                    return;
                }
                // Only engage while the app is in the foreground
                else if (IrisApplication.getIrisApplication().isForegrounded()) {
                    logger.debug("Apptentive engagement point reached: {} with attributes: {}", name, attributes);

                    Fragment topFragment = BackstackManager.getInstance().getCurrentFragment();
                    if (topFragment != null) {
                        if (topFragment instanceof BaseFragment) {
                            logger.debug("Apptentive engagement point: Hiding progress bar!");
                            ((BaseFragment) topFragment).hideProgressBar();
                        }
                    }

                    // Add attributes to Apptentive person custom data
                    for (String thisAttribute : attributes.keySet()) {
                        // Dots in keys become underscores, so "alarm.type" is stored as
                        // "alarm_type". Each value is stored in its toString form.
                        Apptentive.addCustomPersonData(thisAttribute.replaceAll("\\.", "_"), attributes.get(thisAttribute).toString());
                    }

                    Activity activity = IrisApplication.getIrisApplication().getForegroundActivity();
                    // Foreground state is checked again here, and engage is only called when the
                    // foreground activity is non-null. The original attributes, still with dotted
                    // keys, are what get passed.
                    if (IrisApplication.getIrisApplication().isForegrounded() && activity != null) {
                        Apptentive.engage(activity, name, attributes);
                    }
                }
            }
        }, ENGAGEMENT_DELAY_MS);
    }
}
