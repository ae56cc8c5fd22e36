/*
 * Stand-in for the Answers SDK's custom event (see Answers): its name and its attributes, numbers
 * kept as numbers and texts as texts.
 */
package com.crashlytics.android.answers;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {
   private final String eventName;
   private final Map<String, Object> customAttributes = new LinkedHashMap<String, Object>();

   public CustomEvent(String eventName) {
      this.eventName = eventName;
   }

   public CustomEvent putCustomAttribute(String key, String value) {
      customAttributes.put(key, value);
      return this;
   }

   public CustomEvent putCustomAttribute(String key, Number value) {
      customAttributes.put(key, value);
      return this;
   }

   /**
    * The name, then the attributes as JSON, so that a number shows bare and a text quoted.
    */
   @Override
   public String toString() {
      return eventName + " " + new JSONObject(customAttributes);
   }
}
