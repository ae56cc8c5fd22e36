/*
 * Lets callers chain conversions onto a reply while keeping the ClientFuture type, by pointing a
 * settable future at Guava's transform.
 */
package com.valrotra.client.event;

import com.google.common.base.Function;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Utilities for ClientFutures.
 */
public class Futures {

   private Futures() {
   }

   /**
    * A future of the function applied to the input's value; it fails when the input fails.
    */
   public static <I, O> ClientFuture<O> transform(ClientFuture<I> input, Function<? super I, ? extends O> function) {
      SettableClientFuture<O> output = new SettableClientFuture<O>();
      // directExecutor runs the function on the thread that completes the input; if the function
      // throws, the output fails.
      output.setFuture(com.google.common.util.concurrent.Futures.transform(input, function, MoreExecutors.directExecutor()));
      return output;
   }
}
