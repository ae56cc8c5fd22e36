/*
 * Application subclass that owns the single analytics dispatcher and watches every activity
 * through lifecycle callbacks registered in onCreate. It counts started activities and remembers
 * the resumed one, and it carries a configuration-change flag from one stop to the next start.
 * Together these tag foreground and background once per real transition, but not while an activity
 * is recreated. Other code reaches the app through the static instance, so getIrisApplication
 * returns null before onCreate runs.
 */
package com.teltelin.iris.i2app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.teltelin.iris.i2app.common.analytics.EventNames;
import com.teltelin.iris.i2app.common.analytics.endpoint.ApptentiveEndpoint;
import com.teltelin.iris.i2app.common.analytics.endpoint.FabricAnalyticsEndpoint;
import com.valrotra.android.analytics.IrisAnalytics;

import java.util.Collections;

/**
 * The app's start: it registers the analytics endpoints and follows its activities, tagging the
 * app as it comes to the foreground and goes to the background.
 */
public class IrisApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Set in onCreate and never cleared.
     */
    private static IrisApplication irisApplication;

    private final IrisAnalytics analytics = new IrisAnalytics();
    /**
     * Starts minus stops; greater than zero while any activity is visible.
     */
    private int startedActivities;
    /**
     * Whether the last stopped activity stopped for a configuration change; it is kept until the
     * next start so that the recreated activity does not count as a new foreground.
     */
    private boolean changingConfigurations;
    private Activity foregroundActivity;
    private boolean alertActive;

    public static IrisApplication getIrisApplication() {
        return irisApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        irisApplication = this;
        analytics.registerEndpoint(new FabricAnalyticsEndpoint());
        analytics.registerEndpoint(new ApptentiveEndpoint());
        registerActivityLifecycleCallbacks(this);
    }

    public IrisAnalytics getAnalytics() {
        return analytics;
    }

    /**
     * True while an activity is started.
     */
    public boolean isForegrounded() {
        return startedActivities > 0;
    }

    /**
     * The resumed activity, or null.
     */
    public Activity getForegroundActivity() {
        return foregroundActivity;
    }

    public boolean isAlertActive() {
        return alertActive;
    }

    /**
     * Set by the alert screens while one shows.
     */
    public void setAlertActive(boolean alertActive) {
        this.alertActive = alertActive;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example: rotating the only activity: its stop takes the count from 1 to 0 with the flag
        // true, so no background tag is sent; the new instance's start takes 0 to 1, and the flag
        // suppresses the foreground tag.
        if (startedActivities++ == 0 && !changingConfigurations) {
            analytics.commitTag(EventNames.FOREGROUNDED, Collections.<String, Object>emptyMap());
        }
        // Cleared on every start so that a later real return from the background is tagged again.
        changingConfigurations = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foregroundActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Cleared only if the pausing activity is the recorded one, so a pause of any other
        // activity leaves the record alone.
        if (foregroundActivity == activity) {
            foregroundActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Read before the count drops, so the check below uses this stop's own flag.
        changingConfigurations = activity.isChangingConfigurations();
        if (--startedActivities == 0 && !changingConfigurations) {
            analytics.commitTag(EventNames.BACKGROUNDED, Collections.<String, Object>emptyMap());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
