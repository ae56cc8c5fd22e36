/*
 * Static helper for building platform address strings; the private constructor keeps the class
 * from being instantiated.
 */
package com.valrotra.capability.util;

/**
 * Platform addresses.
 */
public class Addresses {

   private Addresses() {
   }

   /**
    * The address of a service, such as SERV:nwssamecode: for the namespace nwssamecode.
    */
   public static String toServiceAddress(String namespace) {
      return "SERV:" + namespace + ":";
   }
}
