/*
 * Holds whether a device is operating in a degraded state, keyed by its protocol address, as a
 * two-field mutable bean. It also publishes TYPE, an object attribute type whose coerce builds a
 * DegradedInfo from a Map, and DEFINITION, a type definition naming both attributes. The Map
 * constructor reads each value by its ATTR_ key and coerces it through the matching TYPE_
 * constant, and toMap writes both fields back under the same keys.
 */
package com.valrotra.client.bean;

import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DegradedInfo
{
   public static final String NAME = "DegradedInfo";

   /**
    * These keys are shared by the TYPE attribute map, DEFINITION, the Map constructor and toMap.
    */
   public static final String ATTR_PROTOCOL = "protocol";
   public static final String ATTR_DEGRADED = "degraded";
   public static final com.valrotra.capability.definition.AttributeType TYPE_PROTOCOL =com.valrotra.capability.definition.AttributeTypes.parse("string");
   public static final com.valrotra.capability.definition.AttributeType TYPE_DEGRADED =com.valrotra.capability.definition.AttributeTypes.parse("boolean");

   /**
    * Reports OBJECT as its raw type and this class as its Java type, and answers only to the
    * object case: asObject returns this, and asEnum and asCollection return null.
    */
   public static final com.valrotra.capability.definition.AttributeType.ObjectType TYPE =
         new com.valrotra.capability.definition.AttributeType.ObjectType()
         {
            private final Map<String, com.valrotra.capability.definition.AttributeType> attributes =
                  ImmutableMap
                  .<String, com.valrotra.capability.definition.AttributeType> builder()
                     .put(ATTR_PROTOCOL, TYPE_PROTOCOL)
                     .put(ATTR_DEGRADED, TYPE_DEGRADED)
                 .build();

            @Override
            public com.valrotra.capability.definition.AttributeType.RawType getRawType()
            {
               return com.valrotra.capability.definition.AttributeType.RawType.OBJECT;
            }

            @Override
            public Type getJavaType()
            {
               return DegradedInfo.class;
            }

            @Override
            public String getRepresentation()
            {
               return NAME;
            }

            @Override
            public boolean isPrimitive()
            {
               return false;
            }

            @Override
            public boolean isEnum()
            {
               return false;
            }

            @Override
            public boolean isCollection()
            {
               return false;
            }

            @Override
            public boolean isObject()
            {
               return true;
            }

            @Override
            public com.valrotra.capability.definition.AttributeType.EnumType asEnum()
            {
               return null;
            }

            @Override
            public com.valrotra.capability.definition.AttributeType.CollectionType asCollection()
            {
               return null;
            }

            @Override
            public com.valrotra.capability.definition.AttributeType.ObjectType asObject()
            {
               return this;
            }

            // A null value and an existing DegradedInfo come back unchanged, a Map goes through
            // the Map constructor, and any other value throws IllegalArgumentException.
            @Override
            public Object coerce(Object value)
            {
               if (value == null)
               {
                  value = null;
               }
               else if (!(value instanceof DegradedInfo))
               {
                  if (value instanceof Map)
                  {
                     value = new DegradedInfo((Map<String, Object>) value);
                  }
                  else
                  {
                     throw new IllegalArgumentException("Can't coerce " + value + " to " + NAME);
                  }
               }

               return value;
            }

            @Override
            public Map<String, com.valrotra.capability.definition.AttributeType> getAttributes()
            {
               return attributes;
            }

         };
         /**
          * Its type strings must match TYPE_PROTOCOL and TYPE_DEGRADED, since the two are written
          * separately.
          */
         public static final com.valrotra.capability.definition.TypeDefinition DEFINITION =
               com.valrotra.capability.definition.Definitions.typeBuilder().withName(NAME)
                  .withDescription("Represents the information about a devices degraded state.")
                  .withVersion("1.0")
                  .addAttribute(
                     com.valrotra.capability.definition.Definitions.attributeBuilder()
                        .withName(ATTR_PROTOCOL)
                        .withDescription("The protocol address of the device")
                        .withType("string")
                        .withMin("")
                        .withMax("")
                        .withUnit("")
                        .build())
   .addAttribute(
                     com.valrotra.capability.definition.Definitions.attributeBuilder()
                        .withName(ATTR_DEGRADED)
                        .withDescription("Indicates whether the device is operating in a degraded state")
                        .withType("boolean")
                        .withMin("")
                        .withMax("")
                        .withUnit("")
                        .build())      
					.build();

      private String _protocol;
      /**
       * A Boolean rather than a boolean, so the degraded state can be unset (null) as well as true
       * or false.
       */
      private Boolean _degraded;

   public DegradedInfo()
   {
   }

   /**
    * Copies both fields; a null copy argument throws NullPointerException.
    */
   public DegradedInfo(DegradedInfo copy)
   {
      this._protocol = copy._protocol;
      this._degraded = copy._degraded;
   }

   /**
    * A missing key yields null, which is passed to coerce. The coerce results are cast to String
    * and Boolean, so a result of another type throws ClassCastException.
    */
   public DegradedInfo(Map<String, Object> attributes)
   {
      this._protocol = (String) TYPE_PROTOCOL.coerce(attributes.get(ATTR_PROTOCOL));
      this._degraded = (Boolean) TYPE_DEGRADED.coerce(attributes.get(ATTR_DEGRADED));
   }
   
   public String getProtocol() {
         return this._protocol;
      }

      public DegradedInfo setProtocol(String value) {
         this._protocol = value;
         return this;
      }

      public Boolean getDegraded() {
         return this._degraded;
      }

      /**
       * Stores the value without coercion, null included, and returns this for chaining.
       */
      public DegradedInfo setDegraded(Boolean value) {
         this._degraded = value;
         return this;
      }      

   /**
    * Builds a new HashMap on each call, with both entries present even when null, which the Map
    * constructor can read back into an equal instance.
    */
   public Map<String, Object> toMap()
   {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put(ATTR_PROTOCOL, this._protocol);
      map.put(ATTR_DEGRADED, this._degraded);
      return map;
   }

   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder(NAME + " [");
      sb.append("protocol=").append(this._protocol).append(",");
      sb.append("degraded=").append(this._degraded).append(",");
      sb.append("]");
      return sb.toString();
   }

   /**
    * Hashes the same two fields that equals compares, with a null field adding 0. With both fields
    * null, the result is 31 * 1 + 0 = 31 and then 31 * 31 + 0 = 961.
    */
   @Override
   public int hashCode()
   {
      int prime = 31;
      int result = 1;
      result = prime * result + (this._protocol == null ? 0 : this._protocol.hashCode());
      result = prime * result + (this._degraded != null ? this._degraded.hashCode() : 0);

      return result;
   }

   /**
    * Only an object of exactly this class can be equal. Both fields are compared with
    * Objects.equals, so null matches only null.
    */
   @Override
   public boolean equals(Object obj)
   {
      boolean equal = true;

      if (this == obj)
      {
         return equal;
      }

      if (obj  == null)
      {
         equal = false;
      }
      else
      {
         if (getClass() != obj.getClass())
         {
            equal = false;
         }
         else
         {
            final DegradedInfo other = (DegradedInfo) obj;
            if (!Objects.equals(_protocol, other._protocol))
            { 
               equal = false;
            }
            
            if (!Objects.equals(_degraded, other._degraded))
            { 
               equal = false;
            }                       
         }
      }

      return equal;
   }
}
