/*
 * Holds a state abbreviation and its full name as a mutable bean with chainable setters. It has
 * the same layout as the other bean here. TYPE coerces a Map into a bean through the Map
 * constructor, and DEFINITION describes the two attributes. The Map constructor, toMap and the
 * attribute map share the ATTR_ keys, and equals and hashCode compare both fields.
 */
package com.valrotra.client.bean;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("all")
public class SameState
{

   /**
    * The 2 or 3 character abbreviation that represents a state
   **/
   private String _stateCode;
   /**
    * Matches the "stateCode" literal used by toMap, the Map constructor and the attribute map, so
    * all four must change together.
    */
   public static final String ATTR_STATECODE = "stateCode";
   /**
    * Coerces the raw "stateCode" value in the Map constructor before the String cast.
    */
   public static final com.valrotra.capability.definition.AttributeType TYPE_STATECODE = com.valrotra.capability.definition.AttributeTypes.parse("string");

   /**
    * The full state or territory name
   **/
   private String _state;
   public static final String ATTR_STATE = "state";
   public static final com.valrotra.capability.definition.AttributeType TYPE_STATE = com.valrotra.capability.definition.AttributeTypes.parse("string");

   public static final String NAME = "SameState";
   public static final com.valrotra.capability.definition.AttributeType.ObjectType TYPE = new com.valrotra.capability.definition.AttributeType.ObjectType()
   {

      // Insertion order puts stateCode before state. getAttributes returns this one unmodifiable
      // instance.
      private final Map<String, com.valrotra.capability.definition.AttributeType> attributes = ImmutableMap.<String, com.valrotra.capability.definition.AttributeType>builder()
         .put("stateCode", TYPE_STATECODE)
         .put("state", TYPE_STATE)
         .build();

      public RawType getRawType()
      {
         return RawType.OBJECT;
      }

      public java.lang.reflect.Type getJavaType()
      {
         return SameState.class;
      }

      public String getRepresentation()
      {
         return NAME;
      }

      public boolean isPrimitive()
      {
         return false;
      }

      public boolean isEnum()
      {
         return false;
      }

      public boolean isCollection()
      {
         return false;
      }

      public boolean isObject()
      {
         return true;
      }

      // This type is object-only, so these return null rather than a view.
      public EnumType asEnum()
      {
         return null;
      }

      public CollectionType asCollection()
      {
         return null;
      }

      public ObjectType asObject()
      {
         return this;
      }

      // Null gives null, a SameState is returned as the same instance, and a Map is converted.
      // Anything else throws IllegalArgumentException naming the value and "SameState".
      public Object coerce(Object value)
      {
         if (value == null)
         {
            return null;
         }
         if (value instanceof SameState)
         {
            return value;
         }
         if (value instanceof Map)
         {
            // Only the "stateCode" and "state" entries are read from the map.
            value = new SameState((Map<String, Object>) value);
         }
         else
         {
            throw new IllegalArgumentException("Can't coerce " + value + " to " + SameState.NAME);
         }
         return value;
      }

      public Map<String, com.valrotra.capability.definition.AttributeType> getAttributes()
      {
         return attributes;
      }

   }
;

   /**
    * Declares both attributes as "string" with empty min, max and unit, mirroring the fields and
    * their comments.
    */
   public static final com.valrotra.capability.definition.TypeDefinition DEFINITION = com.valrotra.capability.definition.Definitions.typeBuilder()
      .withName("SameState")
      .withDescription("Represents a mapping between a stateCode and its full name as defined by the NWS.")
      .withVersion("1.0")
      .addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
         .withName("stateCode")
         .withDescription("The 2 or 3 character abbreviation that represents a state")
         .withType("string")
         .withMin("")
         .withMax("")
         .withUnit("")
         .build()
      )
      .addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
         .withName("state")
         .withDescription("The full state or territory name")
         .withType("string")
         .withMin("")
         .withMax("")
         .withUnit("")
         .build()
      )
      .build();

   public SameState () {
   }

   /**
    * Field-by-field reference copy. A null copy argument throws NullPointerException.
    */
   public SameState (SameState copy) {
       this._stateCode = copy._stateCode;
       this._state = copy._state;
   }

   /**
    * A null args map throws NullPointerException. An absent key passes null to the attribute's
    * coerce, and a non-String result fails the cast.
    */
   public SameState(Map<String, Object> args)
   {
      this._stateCode = (String) TYPE_STATECODE.coerce(args.get("stateCode"));
      this._state = (String) TYPE_STATE.coerce(args.get("state"));
   }

   /**
    * The 2 or 3 character abbreviation that represents a state
   **/
   public String getStateCode()
   {
      return this._stateCode;
   }

   /**
    * Stores the value unchecked, including null, and returns this for chaining.
    */
   public SameState setStateCode(String value)
   {
      this._stateCode = value;
      return this;
   }

   /**
    * The full state or territory name
   **/
   public String getState()
   {
      return this._state;
   }

   public SameState setState(String value)
   {
      this._state = value;
      return this;
   }

   @SuppressWarnings("all")
   public Map<String, Object> toMap()
   {
      // A new map on each call, with both keys present even when their values are null.
      Map<String, Object> value = new HashMap<String, Object>();
      value.put("stateCode", this._stateCode);
      value.put("state", this._state);
      return value;
   }

   public String toString()
   {
      // Leaves a trailing comma before the bracket, e.g. "SameState [stateCode=null,state=null,]"
      // when both fields are unset.
      StringBuilder sb = new StringBuilder("SameState [");
      sb.append("stateCode=").append(this._stateCode).append(",");
      sb.append("state=").append(this._state).append(",");
      sb.append("]");
      return sb.toString();
   }

   public int hashCode()
   {
      // With both fields null the result is 1 → 31 → 961. Changing a field alters the hash, so a
      // bean must not be modified while stored in a hashed collection.
      final int prime = 31;
      int result = 1;
      result = prime * result + ((this._stateCode == null) ? 0 : this._stateCode.hashCode());
      result = prime * result + ((this._state == null) ? 0 : this._state.hashCode());
      return result;
   }

   public boolean equals(Object obj)
   {
      if (this == obj)
      {
         return true;
      }
      if (obj == null)
      {
         return false;
      }
      // Requires the exact same class, so subclasses are never equal to a SameState.
      if (getClass() != obj.getClass())
      {
         return false;
      }
      SameState other = (SameState) obj;
      if (!Objects.equals(this._stateCode, other._stateCode))
      {
         return false;
      }
      if (!Objects.equals(this._state, other._state))
      {
         return false;
      }
      return true;
   }
}
