package com.valrotra.client.event;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The future reply to a request.
 */
public interface ClientFuture<V> extends ListenableFuture<V> {
}
