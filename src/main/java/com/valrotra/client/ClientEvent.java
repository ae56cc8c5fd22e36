/*
 * Holds one message that IrisClient decoded from JSON, for futures and listeners to read. The
 * fields never change, but the attribute map is stored and returned as given, so its contents can.
 */
package com.valrotra.client;

import java.util.HashMap;
import java.util.Map;

/**
 * A message from the platform: a reply to a request or an event, of a type, from a source address,
 * with its attributes.
 */
public class ClientEvent {
   private final String type;
   private final String sourceAddress;
   private final Map<String, Object> attributes;

   public ClientEvent(String type, String sourceAddress) {
      // Starts with an empty, modifiable map, so getAttributes never returns null for an event
      // built this way.
      this(type, sourceAddress, new HashMap<String, Object>());
   }

   public ClientEvent(String type, String sourceAddress, Map<String, Object> attributes) {
      this.type = type;
      this.sourceAddress = sourceAddress;
      this.attributes = attributes;
   }

   public String getType() {
      return type;
   }

   public String getSourceAddress() {
      return sourceAddress;
   }

   public Map<String, Object> getAttributes() {
      return attributes;
   }

   public Object getAttribute(String name) {
      return attributes.get(name);
   }
}
