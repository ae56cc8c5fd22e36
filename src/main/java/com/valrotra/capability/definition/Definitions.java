/*
 * Fluent builders that collect fields and produce the immutable definition classes; each build
 * hands the builder itself to a package-private constructor that reads its fields. The self type B
 * lets shared setters return the concrete builder, so a chain keeps the subclass's own methods.
 * Nothing is validated at build time: only withType checks its input, by parsing it at once.
 */
package com.valrotra.capability.definition;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builders for the definitions of types, capabilities and services, and of their attributes,
 * methods, parameters and events. A type string given to withType is parsed when it is given.
 */
public class Definitions {

   private Definitions() {
   }

   public static TypeBuilder typeBuilder() {
      return new TypeBuilder();
   }

   public static CapabilityBuilder capabilityBuilder() {
      return new CapabilityBuilder();
   }

   public static ServiceBuilder serviceBuilder() {
      return new ServiceBuilder();
   }

   public static MethodBuilder methodBuilder() {
      return new MethodBuilder();
   }

   public static ParameterBuilder parameterBuilder() {
      return new ParameterBuilder();
   }

   public static AttributeBuilder attributeBuilder() {
      return new AttributeBuilder();
   }

   public static EventBuilder eventBuilder() {
      return new EventBuilder();
   }

   /**
    * The unchecked cast to B holds only because each subclass names itself as B, as every builder
    * here does.
    */
   @SuppressWarnings("unchecked")
   public abstract static class Builder<B extends Builder<B>> {
      String name;
      String description;

      /**
       * Example: attributeBuilder().withName("x").writable() compiles, because withName returns an
       * AttributeBuilder.
       */
      public B withName(String name) {
         this.name = name;
         return (B) this;
      }

      public B withDescription(String description) {
         this.description = description;
         return (B) this;
      }
   }

   /**
    * What a type, a capability and a service are made of.
    */
   @SuppressWarnings("unchecked")
   public abstract static class ModelBuilder<B extends ModelBuilder<B>> extends Builder<B> {
      String namespace;
      String version;
      /**
       * Keyed by attribute name in the order added; adding a second attribute with the same name
       * replaces the first but keeps its original place.
       */
      final Map<String, AttributeDefinition> attributes = new LinkedHashMap<String, AttributeDefinition>();
      /**
       * Methods and events are lists, so duplicates are kept.
       */
      final List<MethodDefinition> methods = new ArrayList<MethodDefinition>();
      final List<EventDefinition> events = new ArrayList<EventDefinition>();

      public B withNamespace(String namespace) {
         this.namespace = namespace;
         return (B) this;
      }

      public B withVersion(String version) {
         this.version = version;
         return (B) this;
      }

      public B addAttribute(AttributeDefinition attribute) {
         attributes.put(attribute.name, attribute);
         return (B) this;
      }

      public B addMethod(MethodDefinition method) {
         methods.add(method);
         return (B) this;
      }

      public B addEvent(EventDefinition event) {
         events.add(event);
         return (B) this;
      }
   }

   public static class TypeBuilder extends ModelBuilder<TypeBuilder> {
      public TypeDefinition build() {
         return new TypeDefinition(this);
      }
   }

   public static class CapabilityBuilder extends ModelBuilder<CapabilityBuilder> {
      String enhances;

      public CapabilityBuilder enhances(String capability) {
         this.enhances = capability;
         return this;
      }

      /**
       * Can be called again; the definition copies the collections, so later additions do not
       * change definitions already built.
       */
      public CapabilityDefinition build() {
         return new CapabilityDefinition(this);
      }
   }

   public static class ServiceBuilder extends ModelBuilder<ServiceBuilder> {
      public ServiceDefinition build() {
         return new ServiceDefinition(this);
      }
   }

   /**
    * What a parameter and an attribute share: a type, its enum values and whether it is optional.
    */
   @SuppressWarnings("unchecked")
   public abstract static class ValueBuilder<B extends ValueBuilder<B>> extends Builder<B> {
      /**
       * Null until withType is called; build does not require it.
       */
      AttributeType type;
      final List<String> enumValues = new ArrayList<String>();
      boolean optional;

      /**
       * An unknown type string throws IllegalArgumentException here rather than at build; calling
       * this again replaces the earlier type.
       */
      public B withType(String type) {
         this.type = AttributeTypes.parse(type);
         return (B) this;
      }

      /**
       * Kept apart from the type: an "enum<A,B>" type checks values against its own list, not
       * against these.
       */
      public B addEnumValue(String value) {
         enumValues.add(value);
         return (B) this;
      }

      /**
       * Once set, this cannot be unset.
       */
      public B optional() {
         this.optional = true;
         return (B) this;
      }
   }

   public static class ParameterBuilder extends ValueBuilder<ParameterBuilder> {
      public ParameterDefinition build() {
         return new ParameterDefinition(this);
      }
   }

   public static class AttributeBuilder extends ValueBuilder<AttributeBuilder> {
      boolean writable;
      String min;
      String max;
      String unit;

      public AttributeBuilder writable() {
         this.writable = true;
         return this;
      }

      public AttributeBuilder withMin(String min) {
         this.min = min;
         return this;
      }

      public AttributeBuilder withMax(String max) {
         this.max = max;
         return this;
      }

      public AttributeBuilder withUnit(String unit) {
         this.unit = unit;
         return this;
      }

      public AttributeDefinition build() {
         return new AttributeDefinition(this);
      }
   }

   public static class MethodBuilder extends Builder<MethodBuilder> {
      /**
       * False unless isRestful(true) is called.
       */
      boolean restful;
      final List<ParameterDefinition> parameters = new ArrayList<ParameterDefinition>();
      /**
       * Return values are described as parameters and kept in the order added.
       */
      final List<ParameterDefinition> returnValues = new ArrayList<ParameterDefinition>();

      public MethodBuilder isRestful(boolean restful) {
         this.restful = restful;
         return this;
      }

      public MethodBuilder addParameter(ParameterDefinition parameter) {
         parameters.add(parameter);
         return this;
      }

      public MethodBuilder addReturnValue(ParameterDefinition returnValue) {
         returnValues.add(returnValue);
         return this;
      }

      public MethodDefinition build() {
         return new MethodDefinition(this);
      }
   }

   public static class EventBuilder extends Builder<EventBuilder> {
      final List<ParameterDefinition> parameters = new ArrayList<ParameterDefinition>();

      /**
       * Parameters are kept in the order added.
       */
      public EventBuilder addParameter(ParameterDefinition parameter) {
         parameters.add(parameter);
         return this;
      }

      public EventDefinition build() {
         return new EventDefinition(this);
      }
   }
}
