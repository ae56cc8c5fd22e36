/*
 * Contract for a parsed platform type: its raw kind, Java type, type string and coercion. Each
 * as... method returns the narrower view only when the matching is... test holds, and null
 * otherwise; AttributeTypes supplies the implementations.
 */
package com.valrotra.capability.definition;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * The type of an attribute or parameter on the platform, as named by its type string, and the
 * coercion of a value into its Java form.
 */
public interface AttributeType {

   /**
    * In AttributeTypes, isPrimitive is true for every kind except ENUM, OBJECT, LIST, SET and MAP,
    * so TIMESTAMP and ANY count as primitive.
    */
   public enum RawType {
      STRING, BOOLEAN, INT, LONG, TIMESTAMP, ANY, OBJECT, ENUM, LIST, SET, MAP
   }

   RawType getRawType();

   Type getJavaType();

   /**
    * The type string, such as "list&lt;string&gt;", or the name of an object type.
    */
   String getRepresentation();

   boolean isPrimitive();

   boolean isEnum();

   boolean isCollection();

   boolean isObject();

   EnumType asEnum();

   CollectionType asCollection();

   ObjectType asObject();

   /**
    * Null stays null; a value that can't be coerced throws IllegalArgumentException.
    */
   Object coerce(Object value);

   public interface EnumType extends AttributeType {
   }

   public interface CollectionType extends AttributeType {
   }

   public interface ObjectType extends AttributeType {
      /**
       * For named types, AttributeTypes always returns an empty map.
       */
      Map<String, AttributeType> getAttributes();
   }
}
