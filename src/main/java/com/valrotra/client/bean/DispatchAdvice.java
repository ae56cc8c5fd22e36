/*
 * Holds dispatch advice for a residence: adult and child counts as nullable Integers, plus
 * nullable strings for pets, directions, gate code and instructions. TYPE describes these six
 * attributes as an object type whose coerce turns a map into an instance, and DEFINITION publishes
 * the same attributes with descriptions and type strings. An instance is built empty and filled by
 * setters, copied from another, or read from a map. toMap writes back the same six keys the map
 * constructor reads, and equality and hashing cover all six fields.
 */
package com.valrotra.client.bean;

import com.google.common.collect.ImmutableMap;
import com.valrotra.capability.definition.AttributeType;
import com.valrotra.capability.definition.AttributeTypes;
import com.valrotra.capability.definition.Definitions;
import com.valrotra.capability.definition.TypeDefinition;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DispatchAdvice {
	
	/**
	 * Shared by TYPE.getRepresentation and DEFINITION's name, so both report the same type name.
	 */
	public static final String NAME = "DispatchAdvice";
	
	/**
	 * Each key also appears as a literal in TYPE, DEFINITION, the map constructor and toMap, so a
	 * rename has to reach all of them to keep map round-trips intact.
	 */
	public static final String ATTR_ADULTS = "adults";
	public static final String ATTR_CHILDREN = "children";
	public static final String ATTR_PETS = "pets";
	public static final String ATTR_DIRECTIONS = "directions";
	public static final String ATTR_GATECODE = "gateCode";
	public static final String ATTR_INSTRUCTIONS = "instructions";
	
	/**
	 * adults and children parse as integer and the other four as string. These must come before
	 * TYPE, because static fields initialize top to bottom and a null value put into the
	 * ImmutableMap builder would throw.
	 */
	public static final AttributeType TYPE_ADULTS = AttributeTypes.parse("integer");
	public static final AttributeType TYPE_CHILDREN = AttributeTypes.parse("integer");
	public static final AttributeType TYPE_PETS = AttributeTypes.parse("string");
	public static final AttributeType TYPE_DIRECTIONS = AttributeTypes.parse("string");
	public static final AttributeType TYPE_GATECODE = AttributeTypes.parse("string");
	public static final AttributeType TYPE_INSTRUCTIONS = AttributeTypes.parse("string");
	/**
	 * One shared descriptor that reports an object type. asObject returns itself while asEnum and
	 * asCollection return null, so check isObject, isEnum or isCollection before converting.
	 */
	public static final AttributeType.ObjectType TYPE = new AttributeType.ObjectType() {
		private final Map<String, AttributeType> attributes;
		{
			// The built map cannot be modified and keeps this insertion order, so getAttributes
			// lists adults first and instructions last; putting a key twice would make build
			// throw.
			ImmutableMap.Builder<String, AttributeType> builder = ImmutableMap.builder();
			builder.put("adults", DispatchAdvice.TYPE_ADULTS);
			builder.put("children", DispatchAdvice.TYPE_CHILDREN);
			builder.put("pets", DispatchAdvice.TYPE_PETS);
			builder.put("directions", DispatchAdvice.TYPE_DIRECTIONS);
			builder.put("gateCode", DispatchAdvice.TYPE_GATECODE);
			builder.put("instructions", DispatchAdvice.TYPE_INSTRUCTIONS);
			attributes = builder.build();
		}
		
		@Override
		public RawType getRawType() {
			return RawType.OBJECT;
		}
		
		@Override
		public Type getJavaType() {
			return DispatchAdvice.class;
		}
		
		@Override
		public String getRepresentation() {
			return DispatchAdvice.NAME;
		}
		
		@Override
		public boolean isPrimitive() {
			return false;
		}
		
		@Override
		public boolean isEnum() {
			return false;
		}
		
		@Override
		public boolean isCollection() {
			return false;
		}
		
		@Override
		public boolean isObject() {
			return true;
		}
		
		@Override
		public EnumType asEnum() {
			return null;
		}
		
		@Override
		public CollectionType asCollection() {
			return null;
		}
		
		@Override
		public ObjectType asObject() {
			return this;
		}
		
		// null gives null, and an existing DispatchAdvice is returned as the same reference. A Map
		// is converted by the map constructor, and anything else, such as the string "x", throws
		// IllegalArgumentException naming the value.
		@Override
		public Object coerce(Object value) {
			if(value == null) {
				value = null;
			}
			else if(value instanceof DispatchAdvice) {
				// already the target type
			}
			else if(value instanceof Map) {
				// Only the six known keys are read: a map holding adults 2 and a key "extra"
				// produces adults 2, takes the other five from absent keys, and ignores "extra".
				value = new DispatchAdvice((Map<String, Object>) value);
			}
			else {
				throw new IllegalArgumentException("Can't coerce " + value + " to DispatchAdvice");
			}
			return value;
		}
		
		@Override
		public Map<String, AttributeType> getAttributes() {
			return attributes;
		}
	};
	
	/**
	 * The withType strings repeat the strings parsed for the TYPE_ constants, so edit both
	 * together or the definition stops matching runtime coercion.
	 */
	public static final TypeDefinition DEFINITION = Definitions.typeBuilder()
		.withName(DispatchAdvice.NAME)
		.withDescription("Dispatch advice for a professionally monitored system.")
		.withVersion("1.0")
		.addAttribute(
         	Definitions.attributeBuilder()
         		.withName("adults")
		        .withDescription("The number of adults that live in the residence.")
         		.withType("integer")
         		.withMin("")
         		.withMax("")
         		.withUnit("")
         		.build()
         )
		.addAttribute(
         	Definitions.attributeBuilder()
         		.withName("children")
		        .withDescription("The number of children that live in the residence.")
         		.withType("integer")
         		.withMin("")
         		.withMax("")
         		.withUnit("")
         		.build()
         )
		.addAttribute(
         	Definitions.attributeBuilder()
         		.withName("pets")
		        .withDescription("The number of pets that live in the residence.")
         		.withType("string")
         		.withMin("")
         		.withMax("")
         		.withUnit("")
         		.build()
         )
		.addAttribute(
         	Definitions.attributeBuilder()
         		.withName("directions")
		        .withDescription("Additional directions on how to get to the house.")
         		.withType("string")
         		.withMin("")
         		.withMax("")
         		.withUnit("")
         		.build()
         )
		.addAttribute(
         	Definitions.attributeBuilder()
         		.withName("gateCode")
		        .withDescription("The access code if there is a gate or other pincode entry system.")
         		.withType("string")
         		.withMin("")
         		.withMax("")
         		.withUnit("")
         		.build()
         )
		.addAttribute(
         	Definitions.attributeBuilder()
         		.withName("instructions")
		        .withDescription("Additional instructions for emergency dispatchers.")
         		.withType("string")
         		.withMin("")
         		.withMax("")
         		.withUnit("")
         		.build()
         )
		.build();
	
	/**
	 * The counts are boxed Integers, so null stays distinct from 0; a caller that unboxes a null
	 * count into an int gets NullPointerException.
	 */
	private Integer _adults;
	private Integer _children;
	private String _pets;
	private String _directions;
	private String _gateCode;
	private String _instructions;
	
	public DispatchAdvice() {
	}
	
	/**
	 * A null argument throws NullPointerException.
	 */
	public DispatchAdvice(DispatchAdvice copy) {
		this._adults = copy._adults;
		this._children = copy._children;
		this._pets = copy._pets;
		this._directions = copy._directions;
		this._gateCode = copy._gateCode;
		this._instructions = copy._instructions;
	}
	
	/**
	 * A null map throws NullPointerException at the first get. Each value passes through its
	 * attribute type's coerce and is then cast to the field's type: Integer for the two counts and
	 * String for the rest.
	 */
	public DispatchAdvice(Map<String,Object> attributes) {
		this._adults = (Integer) DispatchAdvice.TYPE_ADULTS.coerce(attributes.get("adults"));
		this._children = (Integer) DispatchAdvice.TYPE_CHILDREN.coerce(attributes.get("children"));
		this._pets = (String) DispatchAdvice.TYPE_PETS.coerce(attributes.get("pets"));
		this._directions = (String) DispatchAdvice.TYPE_DIRECTIONS.coerce(attributes.get("directions"));
		this._gateCode = (String) DispatchAdvice.TYPE_GATECODE.coerce(attributes.get("gateCode"));
		this._instructions = (String) DispatchAdvice.TYPE_INSTRUCTIONS.coerce(attributes.get("instructions"));
	}
	
	public Integer getAdults() {
		return _adults;
	}
	
	/**
	 * No validation. This is returned for chaining.
	 */
	public DispatchAdvice setAdults(Integer value) {
		_adults = value;
		return this;
	}
	
	public Integer getChildren() {
		return _children;
	}
	
	public DispatchAdvice setChildren(Integer value) {
		_children = value;
		return this;
	}
	
	public String getPets() {
		return _pets;
	}
	
	public DispatchAdvice setPets(String value) {
		_pets = value;
		return this;
	}
	
	public String getDirections() {
		return _directions;
	}
	
	public DispatchAdvice setDirections(String value) {
		_directions = value;
		return this;
	}
	
	public String getGateCode() {
		return _gateCode;
	}
	
	public DispatchAdvice setGateCode(String value) {
		_gateCode = value;
		return this;
	}
	
	public String getInstructions() {
		return _instructions;
	}
	
	public DispatchAdvice setInstructions(String value) {
		_instructions = value;
		return this;
	}
	
	/**
	 * The map is new on each call. Null fields stay as null-valued entries.
	 */
	public Map<String,Object> toMap() {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("adults", this._adults);
		map.put("children", this._children);
		map.put("pets", this._pets);
		map.put("directions", this._directions);
		map.put("gateCode", this._gateCode);
		map.put("instructions", this._instructions);
		return map;
	}
	
	/**
	 * Every field is followed by a comma, the last included, so adults 2 with all else null prints
	 * DispatchAdvice
	 * [adults=2,children=null,pets=null,directions=null,gateCode=null,instructions=null,].
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DispatchAdvice [");
		sb.append("adults=").append(_adults).append(",");
		sb.append("children=").append(_children).append(",");
		sb.append("pets=").append(_pets).append(",");
		sb.append("directions=").append(_directions).append(",");
		sb.append("gateCode=").append(_gateCode).append(",");
		sb.append("instructions=").append(_instructions).append(",");
		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * This hashes the same fields equals compares. With all fields null: 31^6 = 887503681.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Integer.hashCode is the value itself, so with adults 2 the running result after this
		// line is 31 * 1 + 2 = 33, before five more multiplications by 31.
		result = prime * result + ((_adults == null) ? 0 : _adults.hashCode());
		result = prime * result + ((_children == null) ? 0 : _children.hashCode());
		result = prime * result + ((_pets == null) ? 0 : _pets.hashCode());
		result = prime * result + ((_directions == null) ? 0 : _directions.hashCode());
		result = prime * result + ((_gateCode == null) ? 0 : _gateCode.hashCode());
		result = prime * result + ((_instructions == null) ? 0 : _instructions.hashCode());
		return result;
	}
	
	/**
	 * The getClass check makes a subclass instance unequal to a plain DispatchAdvice;
	 * Objects.equals treats two nulls as equal, which matches hashCode counting null as 0.
	 */
	@Override
	public boolean equals(Object obj) {
		if(this == obj) return true;
		if(obj == null) return false;
		if(getClass() != obj.getClass()) return false;
		DispatchAdvice other = (DispatchAdvice) obj;
		if(!Objects.equals(this._adults, other._adults)) return false; 
		if(!Objects.equals(this._children, other._children)) return false; 
		if(!Objects.equals(this._pets, other._pets)) return false; 
		if(!Objects.equals(this._directions, other._directions)) return false; 
		if(!Objects.equals(this._gateCode, other._gateCode)) return false; 
		if(!Objects.equals(this._instructions, other._instructions)) return false; 
		return true;
	}
}
