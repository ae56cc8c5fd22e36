package com.valrotra.client.capability;

/**
 * A model on the platform, seen through one of its capabilities.
 */
public interface Capability {
}
