/*
 * Stand-in for the Apptentive SDK, which is served only as an AAR that Maven can't put on a class
 * path and works only against Apptentive's own service, which can't be had here. Only the members
 * that the app calls: it keeps the person data that it is given and logs each call with
 * android.util.Log under the tag "Apptentive".
 */
package com.apptentive.android.sdk;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Apptentive {
   public static final String TAG = "Apptentive";

   private static final Map<String, String> customPersonData = new LinkedHashMap<String, String>();

   public static void addCustomPersonData(String key, String value) {
      customPersonData.put(key, value);
      Log.i(TAG, "addCustomPersonData " + key + "=" + value);
   }

   /**
    * Here engage only logs, while the Apptentive SDK records the event and may show an interaction
    * set up for it, such as a survey.
    */
   public static void engage(Context context, String event, Map<String, Object> customData) {
      Log.i(TAG, "engage " + event + " on " + context.getClass().getSimpleName() + " with data " + customData
            + " and person data " + customPersonData);
   }
}
