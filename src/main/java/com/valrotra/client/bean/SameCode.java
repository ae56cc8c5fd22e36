/*
 * Holds a code together with its county, full state name and state abbreviation as a mutable bean
 * of four strings with chainable setters. It is described in two ways. TYPE is an object type
 * whose coerce turns a Map into a bean through the Map constructor. DEFINITION is a type
 * description listing the same four attributes. The Map constructor, toMap and TYPE's attribute
 * map all use the keys held in the ATTR_ constants, and equals and hashCode cover all four fields.
 */
package com.valrotra.client.bean;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("all")
public class SameCode
{

   /**
    * The stringified version of numerical code with leading zeroes
   **/
   private String _code;
   /**
    * Equals the "code" key that toMap, the Map constructor and TYPE's attribute map spell out as
    * literals, so a change here must be made in those places too.
    */
   public static final String ATTR_CODE = "code";
   /**
    * Used by the Map constructor to coerce the raw "code" value, whose result is then cast to
    * String.
    */
   public static final com.valrotra.capability.definition.AttributeType TYPE_CODE = com.valrotra.capability.definition.AttributeTypes.parse("string");

   /**
    * The geographical county as represented in U.S. Postal Codes
   **/
   private String _county;
   public static final String ATTR_COUNTY = "county";
   public static final com.valrotra.capability.definition.AttributeType TYPE_COUNTY = com.valrotra.capability.definition.AttributeTypes.parse("string");

   /**
    * The full state or territory name
   **/
   private String _state;
   public static final String ATTR_STATE = "state";
   public static final com.valrotra.capability.definition.AttributeType TYPE_STATE = com.valrotra.capability.definition.AttributeTypes.parse("string");

   /**
    * The 2 or 3 character abbreviation that represents a state
   **/
   private String _stateCode;
   /**
    * The other ATTR_/TYPE_ pairs follow the same rule: each key matches a literal in toMap, the
    * Map constructor and the attribute map.
    */
   public static final String ATTR_STATECODE = "stateCode";
   public static final com.valrotra.capability.definition.AttributeType TYPE_STATECODE = com.valrotra.capability.definition.AttributeTypes.parse("string");

   public static final String NAME = "SameCode";
   /**
    * Object type that lets generic attribute code recognize and build SameCode values: its is/as
    * methods report an object type only, and coerce delegates to the Map constructor.
    */
   public static final com.valrotra.capability.definition.AttributeType.ObjectType TYPE = new com.valrotra.capability.definition.AttributeType.ObjectType()
   {

      // Built once per TYPE instance and handed out as-is by getAttributes. ImmutableMap keeps
      // this insertion order and rejects changes.
      private final Map<String, com.valrotra.capability.definition.AttributeType> attributes = ImmutableMap.<String, com.valrotra.capability.definition.AttributeType>builder()
         .put("code", TYPE_CODE)
         .put("county", TYPE_COUNTY)
         .put("state", TYPE_STATE)
         .put("stateCode", TYPE_STATECODE)
         .build();

      public RawType getRawType()
      {
         return RawType.OBJECT;
      }

      public java.lang.reflect.Type getJavaType()
      {
         return SameCode.class;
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

      // Returns null because this type is never an enum or collection, so callers must check
      // isEnum or isCollection before using these results.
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

      // Null maps to null, an existing SameCode passes through, and a Map becomes a new bean. Any
      // other value, a String included, ends in IllegalArgumentException.
      public Object coerce(Object value)
      {
         if (value == null)
         {
            return null;
         }
         if (value instanceof SameCode)
         {
            // Returns the same instance, not a copy, so later setter calls affect every holder of
            // that reference.
            return value;
         }
         if (value instanceof Map)
         {
            // Unchecked cast: the map's keys are only looked up by the four attribute names, and
            // other entries are ignored.
            value = new SameCode((Map<String, Object>) value);
         }
         else
         {
            throw new IllegalArgumentException("Can't coerce " + value + " to " + SameCode.NAME);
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
    * Metadata that repeats the four attributes with their descriptions, each declared as "string"
    * with empty min, max and unit.
    */
   public static final com.valrotra.capability.definition.TypeDefinition DEFINITION = com.valrotra.capability.definition.Definitions.typeBuilder()
      .withName("SameCode")
      .withDescription("Represents a SameCode that is used by the National Weather Service (NWS)    to identify weather stations.")
      .withVersion("1.0")
      .addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
         .withName("code")
         .withDescription("The stringified version of numerical code with leading zeroes")
         .withType("string")
         .withMin("")
         .withMax("")
         .withUnit("")
         .build()
      )
      .addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
         .withName("county")
         .withDescription("The geographical county as represented in U.S. Postal Codes")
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
      .addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
         .withName("stateCode")
         .withDescription("The 2 or 3 character abbreviation that represents a state")
         .withType("string")
         .withMin("")
         .withMax("")
         .withUnit("")
         .build()
      )
      .build();

   public SameCode () {
   }

   /**
    * Copies field references; copy must not be null or the first field read throws
    * NullPointerException.
    */
   public SameCode (SameCode copy) {
       this._code = copy._code;
       this._county = copy._county;
       this._state = copy._state;
       this._stateCode = copy._stateCode;
   }

   /**
    * args must not be null. A missing key gives null from args.get, which is then passed to that
    * attribute's coerce.
    */
   public SameCode(Map<String, Object> args)
   {
      // The String cast throws ClassCastException if coerce returns anything that is not a String.
      this._code = (String) TYPE_CODE.coerce(args.get("code"));
      this._county = (String) TYPE_COUNTY.coerce(args.get("county"));
      this._state = (String) TYPE_STATE.coerce(args.get("state"));
      this._stateCode = (String) TYPE_STATECODE.coerce(args.get("stateCode"));
   }

   /**
    * The stringified version of numerical code with leading zeroes
   **/
   public String getCode()
   {
      return this._code;
   }

   /**
    * No validation is done, and null is accepted. Returning this allows chains such as new
    * SameCode().setCode(a).setState(b).
    */
   public SameCode setCode(String value)
   {
      this._code = value;
      return this;
   }

   /**
    * The geographical county as represented in U.S. Postal Codes
   **/
   public String getCounty()
   {
      return this._county;
   }

   public SameCode setCounty(String value)
   {
      this._county = value;
      return this;
   }

   /**
    * The full state or territory name
   **/
   public String getState()
   {
      return this._state;
   }

   public SameCode setState(String value)
   {
      this._state = value;
      return this;
   }

   /**
    * The 2 or 3 character abbreviation that represents a state
   **/
   public String getStateCode()
   {
      return this._stateCode;
   }

   public SameCode setStateCode(String value)
   {
      this._stateCode = value;
      return this;
   }

   @SuppressWarnings("all")
   public Map<String, Object> toMap()
   {
      // Builds a fresh HashMap on each call, so changing it leaves the bean untouched. All four
      // keys are present even when their values are null.
      Map<String, Object> value = new HashMap<String, Object>();
      value.put("code", this._code);
      value.put("county", this._county);
      value.put("state", this._state);
      value.put("stateCode", this._stateCode);
      return value;
   }

   public String toString()
   {
      // Each field is followed by a comma, including the last. With all fields null the result is
      // "SameCode [code=null,county=null,state=null,stateCode=null,]".
      StringBuilder sb = new StringBuilder("SameCode [");
      sb.append("code=").append(this._code).append(",");
      sb.append("county=").append(this._county).append(",");
      sb.append("state=").append(this._state).append(",");
      sb.append("stateCode=").append(this._stateCode).append(",");
      sb.append("]");
      return sb.toString();
   }

   public int hashCode()
   {
      // Null fields count as 0. With all four null the result is 1 → 31 → 961 → 29791 → 923521.
      // Because fields are mutable, a bean must not be changed while it is a key in a hashed
      // collection.
      final int prime = 31;
      int result = 1;
      result = prime * result + ((this._code == null) ? 0 : this._code.hashCode());
      result = prime * result + ((this._county == null) ? 0 : this._county.hashCode());
      result = prime * result + ((this._state == null) ? 0 : this._state.hashCode());
      result = prime * result + ((this._stateCode == null) ? 0 : this._stateCode.hashCode());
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
      // Exact class comparison, so a subclass instance never equals a SameCode even with the same
      // fields.
      if (getClass() != obj.getClass())
      {
         return false;
      }
      SameCode other = (SameCode) obj;
      // Objects.equals treats two nulls as equal, which matches hashCode mapping null to 0.
      if (!Objects.equals(this._code, other._code))
      {
         return false;
      }
      if (!Objects.equals(this._county, other._county))
      {
         return false;
      }
      if (!Objects.equals(this._state, other._state))
      {
         return false;
      }
      if (!Objects.equals(this._stateCode, other._stateCode))
      {
         return false;
      }
      return true;
   }
}
