/*
 * Singleton that finds the current screen: it asks the application for the resumed activity and
 * looks up the support fragment in that activity's content container. It keeps no state of its
 * own.
 */
package com.teltelin.iris.i2app.common.backstack;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.teltelin.iris.i2app.IrisApplication;

/**
 * The app's back stack of fragments, in the foreground activity's content.
 */
public class BackstackManager {
    private static final BackstackManager instance = new BackstackManager();

    public static BackstackManager getInstance() {
        return instance;
    }

    /**
     * The fragment in the foreground activity's content, or null when there is none or the
     * activity holds no support fragments.
     */
    public Fragment getCurrentFragment() {
        // Throws NullPointerException if it is called before the application's onCreate has set
        // the static instance.
        Activity activity = IrisApplication.getIrisApplication().getForegroundActivity();
        if (activity instanceof FragmentActivity) {
            // Only a fragment placed in the root content container is found; fragments held in any
            // other container give null.
            return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        return null;
    }
}
