/*
 * Immutable snapshot of a service built from a Definitions.ServiceBuilder; only classes in this
 * package can construct it.
 */
package com.valrotra.capability.definition;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The definition of a service: its methods and events.
 */
public class ServiceDefinition {
   final String name;
   final String namespace;
   final String description;
   final String version;
   final List<MethodDefinition> methods;
   final List<EventDefinition> events;

   ServiceDefinition(Definitions.ServiceBuilder builder) {
      this.name = builder.name;
      this.namespace = builder.namespace;
      this.description = builder.description;
      this.version = builder.version;
      // copyOf detaches the lists from the builder, so later changes to the builder don't reach
      // this definition, and it throws on a null list or element.
      this.methods = ImmutableList.copyOf(builder.methods);
      this.events = ImmutableList.copyOf(builder.events);
   }
}
