/*
 * Immutable event definition built by an EventBuilder; the parameters are copied in order, so
 * later additions to the builder don't reach it.
 */
package com.valrotra.capability.definition;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The definition of an event and its parameters.
 */
public class EventDefinition {
   final String name;
   final String description;
   final List<ParameterDefinition> parameters;

   EventDefinition(Definitions.EventBuilder builder) {
      this.name = builder.name;
      this.description = builder.description;
      this.parameters = ImmutableList.copyOf(builder.parameters);
   }
}
