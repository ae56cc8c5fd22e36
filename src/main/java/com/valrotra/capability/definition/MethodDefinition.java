/*
 * Immutable method definition built by a MethodBuilder, with its parameter and return-value lists
 * copied in order.
 */
package com.valrotra.capability.definition;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The definition of a method: its parameters, its return values and whether it is RESTful.
 */
public class MethodDefinition {
   final String name;
   final String description;
   final boolean restful;
   final List<ParameterDefinition> parameters;
   final List<ParameterDefinition> returnValues;

   MethodDefinition(Definitions.MethodBuilder builder) {
      this.name = builder.name;
      this.description = builder.description;
      // False unless the builder's isRestful(true) was called.
      this.restful = builder.restful;
      // The snapshot means later builder additions don't change this definition; a null element
      // throws NullPointerException.
      this.parameters = ImmutableList.copyOf(builder.parameters);
      this.returnValues = ImmutableList.copyOf(builder.returnValues);
   }
}
