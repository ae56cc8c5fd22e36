/*
 * Names a client service and the address its requests go to.
 */
package com.valrotra.client.service;

/**
 * A platform service, reached at its address.
 */
public interface Service {

   String getName();

   String getAddress();
}
