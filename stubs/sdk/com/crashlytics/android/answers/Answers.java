/*
 * Stand-in for the Answers analytics SDK, which no registry serves: only the members that the app
 * calls. It sends nothing anywhere; logCustom logs the event's name and attributes with
 * android.util.Log under the tag "Answers".
 */
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
   public static final String TAG = "Answers";

   private static final Answers instance = new Answers();

   public static Answers getInstance() {
      return instance;
   }

   public void logCustom(CustomEvent event) {
      Log.i(TAG, "logCustom " + event);
   }
}
