/*
 * Immutable capability definition built by a CapabilityBuilder: the attributes keyed by name, and
 * the methods and events in the order they were added.
 */
package com.valrotra.capability.definition;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

/**
 * The definition of a capability: its attributes, methods and events, and the capability that it
 * enhances.
 */
public class CapabilityDefinition {
   final String name;
   final String namespace;
   final String description;
   final String version;
   /**
    * The name of the enhanced capability, null if enhances was never called; it is not checked.
    */
   final String enhances;
   final Map<String, AttributeDefinition> attributes;
   final List<MethodDefinition> methods;
   final List<EventDefinition> events;

   CapabilityDefinition(Definitions.CapabilityBuilder builder) {
      this.name = builder.name;
      this.namespace = builder.namespace;
      this.description = builder.description;
      this.version = builder.version;
      this.enhances = builder.enhances;
      // copyOf keeps the builder's insertion order, takes a snapshot, and throws
      // NullPointerException on a null name.
      this.attributes = ImmutableMap.copyOf(builder.attributes);
      this.methods = ImmutableList.copyOf(builder.methods);
      this.events = ImmutableList.copyOf(builder.events);
   }

   /**
    * The attributes' definitions by attribute name, such as "irr:zonename".
    */
   public Map<String, AttributeDefinition> getAttributes() {
      // The map is immutable, so a put on it throws UnsupportedOperationException.
      return attributes;
   }
}
