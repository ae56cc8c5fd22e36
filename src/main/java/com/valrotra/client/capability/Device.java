package com.valrotra.client.capability;

/**
 * A capability of a device.
 */
public interface Device extends Capability {
}
