/*
 * Holds a department's name, phone and five street-address parts as nullable strings, and
 * describes that shape to the capability framework in two ways. TYPE is an object attribute type
 * keyed by the seven attribute names, and DEFINITION is a named, versioned type definition listing
 * the same attributes. Data comes in through the empty constructor and chained setters, through
 * the copy constructor, or through a map passed to the map constructor or to TYPE.coerce. It goes
 * out through toMap, whose keys match what the map constructor reads, so values round-trip.
 * Equality and hashing cover all seven fields.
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

public class Department {
	
	/**
	 * Used both as the representation reported by TYPE and as the name given to DEFINITION, so
	 * both identify the type by the same string.
	 */
	public static final String NAME = "Department";
	
	/**
	 * These key strings are also written out as literals in TYPE, DEFINITION, the map constructor
	 * and toMap, so renaming an attribute means changing every one of those places, or a map
	 * round-trip loses the value.
	 */
	public static final String ATTR_NAME = "name";
	public static final String ATTR_PHONE = "phone";
	public static final String ATTR_LINE1 = "line1";
	public static final String ATTR_LINE2 = "line2";
	public static final String ATTR_CITY = "city";
	public static final String ATTR_STATE = "state";
	public static final String ATTR_ZIP = "zip";
	
	/**
	 * These must stay above TYPE: static fields initialize in textual order and TYPE's initializer
	 * reads them, so moving TYPE higher would pass null to the Guava ImmutableMap builder, which
	 * rejects null values.
	 */
	public static final AttributeType TYPE_NAME = AttributeTypes.parse("string");
	public static final AttributeType TYPE_PHONE = AttributeTypes.parse("string");
	public static final AttributeType TYPE_LINE1 = AttributeTypes.parse("string");
	public static final AttributeType TYPE_LINE2 = AttributeTypes.parse("string");
	public static final AttributeType TYPE_CITY = AttributeTypes.parse("string");
	public static final AttributeType TYPE_STATE = AttributeTypes.parse("string");
	public static final AttributeType TYPE_ZIP = AttributeTypes.parse("string");
	/**
	 * One shared object-type descriptor: it reports an object and never a primitive, enum or
	 * collection, asObject returns itself, and asEnum and asCollection return null, so callers
	 * should check the is-methods first.
	 */
	public static final AttributeType.ObjectType TYPE = new AttributeType.ObjectType() {
		private final Map<String, AttributeType> attributes;
		{
			// Guava's ImmutableMap keeps insertion order, so getAttributes lists the attributes in
			// this order, and build throws if a key is put twice.
			ImmutableMap.Builder<String, AttributeType> builder = ImmutableMap.builder();
			builder.put("name", Department.TYPE_NAME);
			builder.put("phone", Department.TYPE_PHONE);
			builder.put("line1", Department.TYPE_LINE1);
			builder.put("line2", Department.TYPE_LINE2);
			builder.put("city", Department.TYPE_CITY);
			builder.put("state", Department.TYPE_STATE);
			builder.put("zip", Department.TYPE_ZIP);
			attributes = builder.build();
		}
		
		@Override
		public RawType getRawType() {
			return RawType.OBJECT;
		}
		
		@Override
		public Type getJavaType() {
			return Department.class;
		}
		
		@Override
		public String getRepresentation() {
			return Department.NAME;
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
		
		// Returns null for null, and returns the same reference, not a copy, for a Department. A
		// Map goes through the map constructor, so a map holding only name "A" yields a Department
		// named "A" with the other six keys read as absent. Any other value throws
		// IllegalArgumentException.
		@Override
		public Object coerce(Object value) {
			if(value == null) {
				value = null;
			}
			else if(value instanceof Department) {
				// already the target type
			}
			else if(value instanceof Map) {
				// The cast is unchecked, but the constructor only calls get with the seven string
				// keys and ignores any other entries.
				value = new Department((Map<String, Object>) value);
			}
			else {
				throw new IllegalArgumentException("Can't coerce " + value + " to Department");
			}
			return value;
		}
		
		@Override
		public Map<String, AttributeType> getAttributes() {
			return attributes;
		}
	};
	
	/**
	 * Each withType string here matches the string parsed for the matching TYPE_ constant;
	 * changing one without the other makes the published definition disagree with the coercion
	 * used at runtime.
	 */
	public static final TypeDefinition DEFINITION = Definitions.typeBuilder()
		.withName(Department.NAME)
		.withDescription("A emergency services physical location.")
		.withVersion("1.0")
		.addAttribute(
         	Definitions.attributeBuilder()
         		.withName("name")
		        .withDescription("The name of the department")
         		.withType("string")
         		.withMin("")
         		.withMax("")
         		.withUnit("")
         		.build()
         )
		.addAttribute(
         	Definitions.attributeBuilder()
         		.withName("phone")
		        .withDescription("The phone number for the department")
         		.withType("string")
         		.withMin("")
         		.withMax("")
         		.withUnit("")
         		.build()
         )
		.addAttribute(
         	Definitions.attributeBuilder()
         		.withName("line1")
		        .withDescription("The first line of the street address")
         		.withType("string")
         		.withMin("")
         		.withMax("")
         		.withUnit("")
         		.build()
         )
		.addAttribute(
         	Definitions.attributeBuilder()
         		.withName("line2")
		        .withDescription("The second line of the street address, if needed")
         		.withType("string")
         		.withMin("")
         		.withMax("")
         		.withUnit("")
         		.build()
         )
		.addAttribute(
         	Definitions.attributeBuilder()
         		.withName("city")
		        .withDescription("The name of the city")
         		.withType("string")
         		.withMin("")
         		.withMax("")
         		.withUnit("")
         		.build()
         )
		.addAttribute(
         	Definitions.attributeBuilder()
         		.withName("state")
		        .withDescription("The 2 character state code")
         		.withType("string")
         		.withMin("")
         		.withMax("")
         		.withUnit("")
         		.build()
         )
		.addAttribute(
         	Definitions.attributeBuilder()
         		.withName("zip")
		        .withDescription("The zip code, may be 5 digit zip or zip plus 4")
         		.withType("string")
         		.withMin("")
         		.withMax("")
         		.withUnit("")
         		.build()
         )
		.build();
	
	private String _name;
	private String _phone;
	private String _line1;
	private String _line2;
	private String _city;
	private String _state;
	private String _zip;
	
	public Department() {
	}
	
	/**
	 * Copies field by field; because String is immutable, later setters on either object leave the
	 * other unchanged. A null argument throws NullPointerException.
	 */
	public Department(Department copy) {
		this._name = copy._name;
		this._phone = copy._phone;
		this._line1 = copy._line1;
		this._line2 = copy._line2;
		this._city = copy._city;
		this._state = copy._state;
		this._zip = copy._zip;
	}
	
	/**
	 * Each value goes through its attribute type's coerce before the String cast. A null map
	 * throws NullPointerException on the first get, and missing keys reach coerce as null.
	 */
	public Department(Map<String,Object> attributes) {
		this._name = (String) Department.TYPE_NAME.coerce(attributes.get("name"));
		this._phone = (String) Department.TYPE_PHONE.coerce(attributes.get("phone"));
		this._line1 = (String) Department.TYPE_LINE1.coerce(attributes.get("line1"));
		this._line2 = (String) Department.TYPE_LINE2.coerce(attributes.get("line2"));
		this._city = (String) Department.TYPE_CITY.coerce(attributes.get("city"));
		this._state = (String) Department.TYPE_STATE.coerce(attributes.get("state"));
		this._zip = (String) Department.TYPE_ZIP.coerce(attributes.get("zip"));
	}
	
	public String getName() {
		return _name;
	}
	
	public Department setName(String value) {
		_name = value;
		return this;
	}
	
	public String getPhone() {
		return _phone;
	}
	
	public Department setPhone(String value) {
		_phone = value;
		return this;
	}
	
	public String getLine1() {
		return _line1;
	}
	
	public Department setLine1(String value) {
		_line1 = value;
		return this;
	}
	
	public String getLine2() {
		return _line2;
	}
	
	public Department setLine2(String value) {
		_line2 = value;
		return this;
	}
	
	public String getCity() {
		return _city;
	}
	
	public Department setCity(String value) {
		_city = value;
		return this;
	}
	
	public String getState() {
		return _state;
	}
	
	public Department setState(String value) {
		_state = value;
		return this;
	}
	
	public String getZip() {
		return _zip;
	}
	
	public Department setZip(String value) {
		_zip = value;
		return this;
	}
	
	/**
	 * Returns a new HashMap with all seven keys present even when their values are null, which is
	 * the shape the map constructor reads back.
	 */
	public Map<String,Object> toMap() {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("name", this._name);
		map.put("phone", this._phone);
		map.put("line1", this._line1);
		map.put("line2", this._line2);
		map.put("city", this._city);
		map.put("state", this._state);
		map.put("zip", this._zip);
		return map;
	}
	
	/**
	 * Every field, the last included, is followed by a comma, so a new object prints as Department
	 * [name=null,phone=null,line1=null,line2=null,city=null,state=null,zip=null,].
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Department [");
		sb.append("name=").append(_name).append(",");
		sb.append("phone=").append(_phone).append(",");
		sb.append("line1=").append(_line1).append(",");
		sb.append("line2=").append(_line2).append(",");
		sb.append("city=").append(_city).append(",");
		sb.append("state=").append(_state).append(",");
		sb.append("zip=").append(_zip).append(",");
		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * Folds the fields in the same order equals compares them, counting null as 0, and int
	 * overflow wraps. With every field null the result is 31^7 = 27512614111, which wraps to
	 * 1742810335.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((_name == null) ? 0 : _name.hashCode());
		result = prime * result + ((_phone == null) ? 0 : _phone.hashCode());
		result = prime * result + ((_line1 == null) ? 0 : _line1.hashCode());
		result = prime * result + ((_line2 == null) ? 0 : _line2.hashCode());
		result = prime * result + ((_city == null) ? 0 : _city.hashCode());
		result = prime * result + ((_state == null) ? 0 : _state.hashCode());
		result = prime * result + ((_zip == null) ? 0 : _zip.hashCode());
		return result;
	}
	
	/**
	 * Because of the getClass comparison, a subclass instance never equals a plain Department even
	 * when every field matches; Objects.equals treats two null fields as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if(this == obj) return true;
		if(obj == null) return false;
		if(getClass() != obj.getClass()) return false;
		Department other = (Department) obj;
		if(!Objects.equals(this._name, other._name)) return false; 
		if(!Objects.equals(this._phone, other._phone)) return false; 
		if(!Objects.equals(this._line1, other._line1)) return false; 
		if(!Objects.equals(this._line2, other._line2)) return false; 
		if(!Objects.equals(this._city, other._city)) return false; 
		if(!Objects.equals(this._state, other._state)) return false; 
		if(!Objects.equals(this._zip, other._zip)) return false; 
		return true;
	}
}
