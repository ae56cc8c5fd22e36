/*
 * Passes each committed tag to every registered endpoint in the order they were registered,
 * handing each endpoint the same attribute map.
 */
package com.valrotra.android.analytics;

import com.valrotra.android.analytics.endpoint.AnalyticsEndpoint;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the registered endpoints and hands each committed tag to all of them.
 */
public class IrisAnalytics {
   /**
    * With a copy-on-write list, an endpoint can be registered while a commit iterates; that commit
    * sees the endpoints as they were when it began.
    */
   private final List<AnalyticsEndpoint> endpoints = new CopyOnWriteArrayList<AnalyticsEndpoint>();

   public void registerEndpoint(AnalyticsEndpoint endpoint) {
      endpoints.add(endpoint);
   }

   public void commitTag(String name, Map<String, Object> attributes) {
      for(AnalyticsEndpoint endpoint : endpoints) {
         // An exception from one endpoint stops the tag from reaching the endpoints after it.
         endpoint.commitTag(name, attributes);
      }
   }
}
