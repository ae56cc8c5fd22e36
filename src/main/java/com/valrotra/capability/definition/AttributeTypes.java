/*
 * Turns type strings into AttributeType instances, each with its own coercion. parse first checks
 * for a container form, a prefix before '<' and a closing '>', and parses the inner string
 * recursively. It then matches the scalar names, and finally accepts any identifier as a named
 * object type. Every implementation extends BaseType, which handles null and failure in one place:
 * a subclass's convert returns null for a value it can't take, and coerce turns that null into
 * IllegalArgumentException.
 */
package com.valrotra.capability.definition;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;
import com.valrotra.capability.definition.AttributeType.RawType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Parses the platform's type strings into AttributeTypes. Named types (ProductCatalogEntry,
 * SameState, ...) and object are not resolved to classes: their values stay maps.
 */
public class AttributeTypes {

   /**
    * A letter or underscore followed by letters, digits or underscores; "list<int" has no closing
    * '>' and fails this pattern too, so it throws.
    */
   private static final Pattern NAMED_TYPE = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

   private AttributeTypes() {
   }

   /**
    * Parses string, boolean, int (or integer), long, timestamp, any, enum&lt;A,B&gt;,
    * list&lt;T&gt;, set&lt;T&gt;, map&lt;T&gt; and named types; anything else throws
    * IllegalArgumentException.
    */
   public static AttributeType parse(String representation) {
      // Only the outer whitespace is trimmed here; inner text such as "list< int >" still parses,
      // because the recursive call trims again.
      String type = representation.trim();
      int open = type.indexOf('<');
      // open must be above zero, so "<int>" skips this branch and then fails the identifier
      // pattern. Example: "map<list<int>>" has open 3 and contained "list<int>", which recurses
      // into a list of int.
      if(open > 0 && type.endsWith(">")) {
         String contained = type.substring(open + 1, type.length() - 1);
         // An unknown prefix such as "foo<int>" breaks out here and then fails both the scalar
         // names and the identifier pattern, so it throws.
         switch(type.substring(0, open)) {
         case "enum":
            return enumOf(Splitter.on(',').trimResults().splitToList(contained));
         case "list":
            return new ContainerType(RawType.LIST, List.class, parse(contained));
         case "set":
            return new ContainerType(RawType.SET, Set.class, parse(contained));
         case "map":
            // A map takes only its value type and its keys become strings, so "map<string,int>"
            // recurses on "string,int", which is no identifier, and throws.
            return new ContainerType(RawType.MAP, Map.class, parse(contained));
         default:
            break;
         }
      }
      switch(type) {
      case "string":
         return new ScalarType(RawType.STRING, String.class, type, new Function<Object, Object>() {
            public Object apply(Object value) {
               // Strings are never converted from other values: coercing 5 to string fails.
               return value instanceof String ? value : null;
            }
         });
      case "boolean":
         return new ScalarType(RawType.BOOLEAN, Boolean.class, type, new Function<Object, Object>() {
            public Object apply(Object value) {
               return value instanceof Boolean ? value : null;
            }
         });
      case "int":
      case "integer":
         return new ScalarType(RawType.INT, Integer.class, type, new Function<Object, Object>() {
            public Object apply(Object value) {
               if(value instanceof Number) {
                  // intValue truncates and wraps: 3.7 gives 3, and a long above the int range
                  // wraps around.
                  return ((Number) value).intValue();
               }
               // Text is trimmed and parsed, so " 42 " gives 42; tryParse returns null for "abc"
               // or for a number out of range, and coerce then throws.
               return value instanceof String ? Ints.tryParse(((String) value).trim()) : null;
            }
         });
      case "long":
         return new ScalarType(RawType.LONG, Long.class, type, new Function<Object, Object>() {
            public Object apply(Object value) {
               if(value instanceof Number) {
                  return ((Number) value).longValue();
               }
               // The same rules as int, in long range.
               return value instanceof String ? Longs.tryParse(((String) value).trim()) : null;
            }
         });
      case "timestamp":
         return new ScalarType(RawType.TIMESTAMP, Date.class, type, new Function<Object, Object>() {
            public Object apply(Object value) {
               if(value instanceof Number) {
                  // A number is taken as milliseconds since the epoch; timestamps given as text
                  // are not accepted.
                  return new Date(((Number) value).longValue());
               }
               return value instanceof Date ? value : null;
            }
         });
      case "any":
         return new ScalarType(RawType.ANY, Object.class, type, new Function<Object, Object>() {
            public Object apply(Object value) {
               // Everything is kept as it is, so a non-null value never fails.
               return value;
            }
         });
      default:
         // Any identifier becomes an object type whose values are maps, "object" included; the int
         // case above keeps "integer" as its representation when spelled that way.
         if(NAMED_TYPE.matcher(type).matches()) {
            return new NamedType(type);
         }
         throw new IllegalArgumentException("Unknown attribute type: " + representation);
      }
   }

   /**
    * An enum whose values are the given strings; a value must be one of them.
    */
   public static AttributeType enumOf(List<String> values) {
      // Values are copied, and the order given is kept in the representation.
      return new EnumerationType(values);
   }

   private abstract static class BaseType implements AttributeType {
      private final RawType rawType;
      private final Type javaType;
      private final String representation;

      BaseType(RawType rawType, Type javaType, String representation) {
         this.rawType = rawType;
         this.javaType = javaType;
         this.representation = representation;
      }

      /**
       * The value in this type's form, or null when it has none.
       */
      abstract Object convert(Object value);

      @Override
      public Object coerce(Object value) {
         // Null is returned before convert runs, so no convert implementation ever sees null.
         if(value == null) {
            return null;
         }
         Object coerced = convert(value);
         // Null from convert means the value does not fit this type.
         if(coerced == null) {
            throw new IllegalArgumentException("Can't coerce " + value + " to " + representation);
         }
         return coerced;
      }

      @Override
      public RawType getRawType() {
         return rawType;
      }

      @Override
      public Type getJavaType() {
         return javaType;
      }

      @Override
      public String getRepresentation() {
         return representation;
      }

      @Override
      public boolean isPrimitive() {
         return !isEnum() && !isCollection() && !isObject();
      }

      @Override
      public boolean isEnum() {
         return rawType == RawType.ENUM;
      }

      @Override
      public boolean isCollection() {
         return rawType == RawType.LIST || rawType == RawType.SET || rawType == RawType.MAP;
      }

      @Override
      public boolean isObject() {
         return rawType == RawType.OBJECT;
      }

      @Override
      public EnumType asEnum() {
         // The cast holds because only EnumerationType uses ENUM, just as only ContainerType uses
         // the collection kinds and only NamedType uses OBJECT.
         return isEnum() ? (EnumType) this : null;
      }

      @Override
      public CollectionType asCollection() {
         return isCollection() ? (CollectionType) this : null;
      }

      @Override
      public ObjectType asObject() {
         return isObject() ? (ObjectType) this : null;
      }
   }

   private static class ScalarType extends BaseType {
      private final Function<Object, Object> conversion;

      ScalarType(RawType rawType, Class<?> javaType, String representation, Function<Object, Object> conversion) {
         super(rawType, javaType, representation);
         this.conversion = conversion;
      }

      @Override
      Object convert(Object value) {
         return conversion.apply(value);
      }
   }

   private static class EnumerationType extends BaseType implements AttributeType.EnumType {
      private final List<String> values;

      EnumerationType(List<String> values) {
         // The representation is rebuilt without spaces, so parsing "enum<A, B>" gives
         // "enum<A,B>".
         super(RawType.ENUM, String.class, "enum<" + Joiner.on(',').join(values) + ">");
         this.values = ImmutableList.copyOf(values);
      }

      @Override
      Object convert(Object value) {
         // contains compares with equals, so only an exact string is accepted: "a" fails against
         // A, and so does any non-string value.
         return values.contains(value) ? value : null;
      }
   }

   private static class ContainerType extends BaseType implements AttributeType.CollectionType {
      private final AttributeType containedType;

      ContainerType(RawType rawType, Class<?> javaType, AttributeType containedType) {
         // Rebuilt from the lowercased kind and the contained type's string, for example
         // "list<int>".
         super(rawType, javaType, rawType.name().toLowerCase() + "<" + containedType.getRepresentation() + ">");
         this.containedType = containedType;
      }

      @Override
      Object convert(Object value) {
         if(getRawType() == RawType.MAP) {
            if(!(value instanceof Map)) {
               return null;
            }
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            for(Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
               // Keys become text with String.valueOf, so key 1 becomes "1"; each value is
               // coerced, and one value that fails throws and drops the whole map.
               map.put(String.valueOf(entry.getKey()), containedType.coerce(entry.getValue()));
            }
            return map;
         }
         // Any Collection is accepted for either kind, so a list may be given a set and the
         // reverse; arrays are rejected.
         if(!(value instanceof Collection)) {
            return null;
         }
         // A set keeps first-seen order and merges elements that are equal after coercion:
         // set<int> of [1, "1"] gives {1}.
         Collection<Object> collection = getRawType() == RawType.SET ? new LinkedHashSet<Object>() : new ArrayList<Object>();
         for(Object element : (Collection<?>) value) {
            collection.add(containedType.coerce(element));
         }
         return collection;
      }
   }

   private static class NamedType extends BaseType implements AttributeType.ObjectType {

      NamedType(String name) {
         super(RawType.OBJECT, Map.class, name);
      }

      @Override
      Object convert(Object value) {
         // The map is passed through as it is; its entries are not checked against any attributes.
         return value instanceof Map ? value : null;
      }

      /**
       * A named type's attributes are not known here.
       */
      @Override
      public Map<String, AttributeType> getAttributes() {
         // Always empty, because named types are never resolved.
         return ImmutableMap.of();
      }
   }
}
