/*
 * Base fragment with a helper that hides the host activity's indeterminate progress indicator.
 */
package com.teltelin.iris.i2app.common.fragments;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * The base of the app's screens.
 */
public class BaseFragment extends Fragment {

    /**
     * Hides the activity's progress indicator.
     */
    public void hideProgressBar() {
        Activity activity = getActivity();
        // getActivity is null while the fragment is detached, and the call is then skipped.
        if (activity != null) {
            activity.setProgressBarIndeterminateVisibility(false);
        }
    }
}
