/*
 * Immutable parameter definition built by a ParameterBuilder for a method or an event.
 */
package com.valrotra.capability.definition;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The definition of a method's or an event's parameter.
 */
public class ParameterDefinition {
   final String name;
   final String description;
   final AttributeType type;
   final List<String> enumValues;
   final boolean optional;

   ParameterDefinition(Definitions.ParameterBuilder builder) {
      this.name = builder.name;
      this.description = builder.description;
      // Null when the builder's withType was never called.
      this.type = builder.type;
      // Copied, and separate from any values inside an enum type.
      this.enumValues = ImmutableList.copyOf(builder.enumValues);
      this.optional = builder.optional;
   }
}
