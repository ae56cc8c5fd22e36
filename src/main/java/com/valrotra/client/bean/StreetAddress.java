/*
 * A mutable bean holding a street address as five nullable strings: two address lines, city, state
 * and zip. It follows the same pattern as StatsSample4G. TYPE is an ObjectType whose coerce builds
 * an instance from a Map or passes an existing one through, and DEFINITION lists the five
 * attributes with their descriptions. Values enter through the map constructor, which runs each
 * one through its string AttributeType, and leave through toMap under the same keys. equals and
 * hashCode both cover all five fields.
 */
package com.valrotra.client.bean;

import com.google.common.collect.ImmutableMap;
import com.valrotra.capability.definition.AttributeType;
import com.valrotra.capability.definition.AttributeTypes;
import com.valrotra.capability.definition.Definitions;
import com.valrotra.capability.definition.TypeDefinition;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Objects;

public class StreetAddress {

    public static final String NAME = "StreetAddress";

    /**
     * Each ATTR_ key is repeated as a literal in the attribute map, DEFINITION, the map
     * constructor and toMap, so a change to a key must be made in every one of them.
     */
    public static final String ATTR_LINE1 = "line1";
    public static final AttributeType TYPE_LINE1 = AttributeTypes.parse("string");

    public static final String ATTR_LINE2 = "line2";
    public static final AttributeType TYPE_LINE2 = AttributeTypes.parse("string");

    public static final String ATTR_CITY = "city";
    public static final AttributeType TYPE_CITY = AttributeTypes.parse("string");

    public static final String ATTR_STATE = "state";
    public static final AttributeType TYPE_STATE = AttributeTypes.parse("string");

    public static final String ATTR_ZIP = "zip";
    public static final AttributeType TYPE_ZIP = AttributeTypes.parse("string");

    /**
     * Must stay below the five TYPE_ constants. Its map reads them during class initialization,
     * and ImmutableMap's builder throws NullPointerException on a null value.
     */
    public static final AttributeType.ObjectType TYPE =
        new AttributeType.ObjectType() {
        
            private final Map<String, AttributeType> attributes =
                ImmutableMap.<String, AttributeType>builder()
                
                            .put("line1", TYPE_LINE1)
                
                            .put("line2", TYPE_LINE2)
                
                            .put("city", TYPE_CITY)
                
                            .put("state", TYPE_STATE)
                
                            .put("zip", TYPE_ZIP)
                            .build();

            @Override
            public AttributeType.RawType getRawType() {
                return AttributeType.RawType.OBJECT;
            }

            @Override
            public Type getJavaType() {
                return StreetAddress.class;
            }

            @Override
            public String getRepresentation() {
                return NAME;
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
            public AttributeType.EnumType asEnum() {
                return null;
            }

            @Override
            public AttributeType.CollectionType asCollection() {
                return null;
            }

            @Override
            public AttributeType.ObjectType asObject() {
                return this;
            }

            // Null gives null, a StreetAddress is returned as the same reference, and a Map builds
            // a new instance. Anything else, such as a single String holding a whole address,
            // throws IllegalArgumentException.
            @Override
            public Object coerce(Object value) {
                if( value == null ) {
                    return null;
                }
                else if(value instanceof StreetAddress) {
                    return value;
                }
                else if(value instanceof java.util.Map) {
                    return new StreetAddress((java.util.Map<String,Object>) value);
                }

                throw new IllegalArgumentException("Can't coerce " + value + " to " + NAME);
            }

            @Override
            public Map<String, AttributeType> getAttributes() {
                return attributes;
            }
        };

    /**
     * The formats in these descriptions, a 2 character state code and a 5 digit or zip plus 4 zip,
     * are documentation only: no setter or constructor here checks length or format.
     */
    public static final TypeDefinition DEFINITION =
    Definitions.typeBuilder()

        .withName(NAME)
        .withDescription("A street address")
        .withVersion("1.0")


            .addAttribute(Definitions.attributeBuilder()
                .withName("line1")
                .withDescription("The first line of the street address")
                .withType("string")
                .withMin("")
                .withMax("")
                .withUnit("")
                .build())

            .addAttribute(Definitions.attributeBuilder()
                .withName("line2")
                .withDescription("The second line of the street address, if needed")
                .withType("string")
                .withMin("")
                .withMax("")
                .withUnit("")
                .build())

            .addAttribute(Definitions.attributeBuilder()
                .withName("city")
                .withDescription("The name of the city")
                .withType("string")
                .withMin("")
                .withMax("")
                .withUnit("")
                .build())

            .addAttribute(Definitions.attributeBuilder()
                .withName("state")
                .withDescription("The 2 character state code")
                .withType("string")
                .withMin("")
                .withMax("")
                .withUnit("")
                .build())

            .addAttribute(Definitions.attributeBuilder()
                .withName("zip")
                .withDescription("The zip code, may be 5 digit zip or zip plus 4")
                .withType("string")
                .withMin("")
                .withMax("")
                .withUnit("")
                .build())

        .build();

    /**
     * All five fields are immutable Strings, so copying the references in the copy constructor
     * gives an independent address.
     */
    private String _line1;
    private String _line2;
    private String _city;
    private String _state;
    private String _zip;

    public StreetAddress() {
    }

    public StreetAddress(StreetAddress copy) {
        this._line1 = copy._line1;
        this._line2 = copy._line2;
        this._city = copy._city;
        this._state = copy._state;
        this._zip = copy._zip;
    }

    /**
     * Map.get treats an absent key and a null value alike. Each value is coerced by its string
     * type and cast to String, which throws ClassCastException if the coerced value is not a
     * String. Extra keys are ignored, and a null map throws NullPointerException.
     */
    public StreetAddress(java.util.Map<String,Object> attributes) {
        this._line1 = (String) TYPE_LINE1.coerce(attributes.get("line1"));
        this._line2 = (String) TYPE_LINE2.coerce(attributes.get("line2"));
        this._city = (String) TYPE_CITY.coerce(attributes.get("city"));
        this._state = (String) TYPE_STATE.coerce(attributes.get("state"));
        this._zip = (String) TYPE_ZIP.coerce(attributes.get("zip"));
    }

    public String getLine1() {
        return this._line1;
    }

    /**
     * Setters accept any String, including null or empty, and return this for chaining, as in new
     * StreetAddress().setLine1("1 Main St").setZip("12345").
     */
    public StreetAddress setLine1(String value) {
        this._line1 = value;
        return this;
    }

    public String getLine2() {
        return this._line2;
    }

    public StreetAddress setLine2(String value) {
        this._line2 = value;
        return this;
    }

    public String getCity() {
        return this._city;
    }

    public StreetAddress setCity(String value) {
        this._city = value;
        return this;
    }

    public String getState() {
        return this._state;
    }

    public StreetAddress setState(String value) {
        this._state = value;
        return this;
    }

    public String getZip() {
        return this._zip;
    }

    public StreetAddress setZip(String value) {
        this._zip = value;
        return this;
    }

    /**
     * Returns a new HashMap holding all five keys, with null for unset fields, so it can be passed
     * straight back to the map constructor.
     */
    public java.util.Map<String,Object> toMap() {
        java.util.Map<String,Object> map = new java.util.HashMap<String,Object>();

        map.put("line1", _line1);

        map.put("line2", _line2);

        map.put("city", _city);

        map.put("state", _state);

        map.put("zip", _zip);

        return map;
    }

    /**
     * Prints the fields in declaration order with a comma before the closing bracket; an empty
     * address prints as StreetAddress [line1=null,line2=null,city=null,state=null,zip=null,].
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("StreetAddress [");
        
        builder.append("line1=").append(_line1).append(",");
        
        builder.append("line2=").append(_line2).append(",");
        
        builder.append("city=").append(_city).append(",");
        
        builder.append("state=").append(_state).append(",");
        
        builder.append("zip=").append(_zip).append(",");
        builder.append("]");
        return builder.toString();
    }

    /**
     * With every field null, each step multiplies by 31 and adds 0, so an empty address hashes to
     * 31 to the fifth power, 28629151. A null field and an empty string both add 0, so they hash
     * alike even though equals tells them apart.
     */
    @Override
    public int hashCode() {
        int result = 1;

        result = result * 31 + (_line1 == null ? 0 : _line1.hashCode());

        result = result * 31 + (_line2 == null ? 0 : _line2.hashCode());

        result = result * 31 + (_city == null ? 0 : _city.hashCode());

        result = result * 31 + (_state == null ? 0 : _state.hashCode());

        result = result * 31 + (_zip == null ? 0 : _zip.hashCode());
        return result;
    }

    /**
     * Requires an exact runtime class match, then compares each field with the null-safe
     * Objects.equals. String comparison is case-sensitive, so a state of "il" does not equal "IL".
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        else if(obj == null) {
            return false;
        }
        else if(getClass() != obj.getClass()) {
            return false;
        }

        StreetAddress other = (StreetAddress) obj;
        
        if(!Objects.equals(_line1, other._line1)) {
            return false;
        }
        
        if(!Objects.equals(_line2, other._line2)) {
            return false;
        }
        
        if(!Objects.equals(_city, other._city)) {
            return false;
        }
        
        if(!Objects.equals(_state, other._state)) {
            return false;
        }
        
        if(!Objects.equals(_zip, other._zip)) {
            return false;
        }

        return true;
    }
}
