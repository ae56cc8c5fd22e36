/*
 * Mutable request that callers fill through setters and then hand to IrisClient.request, which
 * serializes command, address and attributes to JSON during that call.
 */
package com.valrotra.client;

import java.util.HashMap;
import java.util.Map;

/**
 * A command sent to an address on the platform with its attributes. A RESTful request goes over
 * HTTP; every other request goes over the client's session.
 */
public class ClientRequest {
   private String command;
   private String address;
   /**
    * False by default, so a request goes over the session unless this is set.
    */
   private boolean restfulRequest;
   /**
    * A repeated name replaces the earlier value, and as a HashMap it doesn't keep the order of
    * setAttribute calls in the sent JSON.
    */
   private final Map<String, Object> attributes = new HashMap<String, Object>();

   public String getCommand() {
      return command;
   }

   public void setCommand(String command) {
      this.command = command;
   }

   public String getAddress() {
      return address;
   }

   public void setAddress(String address) {
      this.address = address;
   }

   public boolean isRestfulRequest() {
      return restfulRequest;
   }

   public void setRestfulRequest(boolean restfulRequest) {
      this.restfulRequest = restfulRequest;
   }

   public Map<String, Object> getAttributes() {
      return attributes;
   }

   public Object getAttribute(String name) {
      return attributes.get(name);
   }

   public void setAttribute(String name, Object value) {
      attributes.put(name, value);
   }
}
