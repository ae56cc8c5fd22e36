/*
 * Immutable attribute definition filled from an AttributeBuilder. Its fields are package-private
 * so the definition package reads them directly, and only the type has a public getter.
 */
package com.valrotra.capability.definition;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The definition of an attribute: its type and enum values, whether it is optional or writable,
 * and its range and unit.
 */
public class AttributeDefinition {
   final String name;
   final String description;
   final AttributeType type;
   final List<String> enumValues;
   final boolean optional;
   final boolean writable;
   final String min;
   final String max;
   final String unit;

   AttributeDefinition(Definitions.AttributeBuilder builder) {
      this.name = builder.name;
      this.description = builder.description;
      // Null when the builder's withType was never called; nothing here requires it.
      this.type = builder.type;
      // copyOf takes a snapshot, so enum values added to the builder afterwards do not reach this
      // definition, and a null value throws NullPointerException.
      this.enumValues = ImmutableList.copyOf(builder.enumValues);
      this.optional = builder.optional;
      this.writable = builder.writable;
      this.min = builder.min;
      this.max = builder.max;
      this.unit = builder.unit;
   }

   public AttributeType getType() {
      return type;
   }
}
