package com.valrotra.client.capability;

/**
 * A capability of a subsystem.
 */
public interface Subsystem extends Capability {
}
