/*
 * Base of the analytics endpoints: subclasses implement commitTag and can use the helper to turn
 * attribute values into text.
 */
package com.valrotra.android.analytics.endpoint;

import java.util.HashMap;
import java.util.Map;

/**
 * A destination for analytics tags.
 */
public abstract class AnalyticsEndpoint {

   /**
    * Records the tag with its attributes.
    */
   public abstract void commitTag(String name, Map<String, Object> attributes);

   /**
    * Each attribute's value as text, by the same key.
    */
   protected Map<String, String> renderAttributeValues(Map<String, Object> attributes) {
      Map<String, String> rendered = new HashMap<String, String>();
      for(Map.Entry<String, Object> attribute : attributes.entrySet()) {
         // String.valueOf turns a null value into the text "null" rather than dropping the key; a
         // null attributes map throws NullPointerException.
         rendered.put(attribute.getKey(), String.valueOf(attribute.getValue()));
      }
      return rendered;
   }
}
