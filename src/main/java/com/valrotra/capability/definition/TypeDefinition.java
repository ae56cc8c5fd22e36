/*
 * Immutable snapshot of a value type, taken from a Definitions.TypeBuilder by the package-private
 * constructor.
 */
package com.valrotra.capability.definition;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The definition of a value type (a bean): its name and attributes.
 */
public class TypeDefinition {
   final String name;
   final String description;
   final String version;
   final Map<String, AttributeDefinition> attributes;

   TypeDefinition(Definitions.TypeBuilder builder) {
      this.name = builder.name;
      this.description = builder.description;
      this.version = builder.version;
      // ImmutableMap.copyOf keeps the builder map's iteration order and throws on null keys or
      // values.
      this.attributes = ImmutableMap.copyOf(builder.attributes);
   }
}
