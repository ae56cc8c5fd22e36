/*
 * Widens AbstractFuture's protected completion methods to public so that IrisClient and Futures
 * can complete the futures they return. As in AbstractFuture, only the first completion counts,
 * and later calls return false.
 */
package com.valrotra.client.event;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A ClientFuture that its maker completes with a value or fails with an exception.
 */
public class SettableClientFuture<V> extends AbstractFuture<V> implements ClientFuture<V> {

   @Override
   public boolean set(V value) {
      return super.set(value);
   }

   @Override
   public boolean setException(Throwable error) {
      return super.setException(error);
   }

   @Override
   public boolean setFuture(ListenableFuture<? extends V> future) {
      return super.setFuture(future);
   }
}
