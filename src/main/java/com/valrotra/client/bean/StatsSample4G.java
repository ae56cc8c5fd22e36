/*
 * A mutable value bean holding one sample of 4G connection statistics: a signal-bar count as an
 * Integer plus eight Long values for connected time, byte counts and rates, each of which may be
 * null. Two static descriptors tie it into the capability type system. TYPE is an ObjectType whose
 * coerce turns a Map or an existing instance into a StatsSample4G, and DEFINITION lists the same
 * nine attributes with names, descriptions and type names. Values enter through the map
 * constructor, which runs each entry through its per-field AttributeType, or through chained
 * setters, and they leave through toMap under the same keys. equals and hashCode both cover all
 * nine fields.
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

/**
 * <p/>
 * Represents a sample of the 4G connection statistics for a 4G    dongle connected to a hub.
 **/
public class StatsSample4G {

    /**
     * Type name used as TYPE's representation, as DEFINITION's name and in the coerce error
     * message.
     */
    public static final String NAME = "StatsSample4G";

    /**
     * Each ATTR_ constant is the map key for one field, and each TYPE_ constant is parsed once at
     * class load from the type name DEFINITION declares for that attribute. The key literals are
     * repeated rather than referenced in the attribute map, DEFINITION, the map constructor and
     * toMap, so renaming a key means editing all five places.
     */
    public static final String ATTR_SIGNALBARS = "signalBars";
    /**
     * Parsed from "int", so the map constructor casts this field's coerced value to Integer; every
     * other TYPE_ constant here is parsed from "long" and cast to Long.
     */
    public static final AttributeType TYPE_SIGNALBARS = AttributeTypes.parse("int");

    public static final String ATTR_CURRENTCONNECTEDTIME = "currentConnectedTime";
    public static final AttributeType TYPE_CURRENTCONNECTEDTIME = AttributeTypes.parse("long");

    public static final String ATTR_CURRENTUPLOAD = "currentUpload";
    public static final AttributeType TYPE_CURRENTUPLOAD = AttributeTypes.parse("long");

    public static final String ATTR_CURRENTDOWNLOAD = "currentDownload";
    public static final AttributeType TYPE_CURRENTDOWNLOAD = AttributeTypes.parse("long");

    public static final String ATTR_CURRENTUPLOADRATE = "currentUploadRate";
    public static final AttributeType TYPE_CURRENTUPLOADRATE = AttributeTypes.parse("long");

    public static final String ATTR_CURRENTDOWNLOADRATE = "currentDownloadRate";
    public static final AttributeType TYPE_CURRENTDOWNLOADRATE = AttributeTypes.parse("long");

    public static final String ATTR_TOTALUPLOAD = "totalUpload";
    public static final AttributeType TYPE_TOTALUPLOAD = AttributeTypes.parse("long");

    public static final String ATTR_TOTALDOWNLOAD = "totalDownload";
    public static final AttributeType TYPE_TOTALDOWNLOAD = AttributeTypes.parse("long");

    /**
     * The key is spelled "totallConnectedTime" in every place it appears, including DEFINITION and
     * toMap, so maps read or written by this class must use that exact key.
     */
    public static final String ATTR_TOTALLCONNECTEDTIME = "totallConnectedTime";
    public static final AttributeType TYPE_TOTALLCONNECTEDTIME = AttributeTypes.parse("long");

    /**
     * Static initializers run in textual order, so TYPE must stay below the nine TYPE_ constants.
     * Its attribute map reads them while TYPE is being constructed, and if they were still null,
     * ImmutableMap's builder would throw NullPointerException during class initialization.
     */
    public static final AttributeType.ObjectType TYPE =
        new AttributeType.ObjectType() {
        
            // Maps attribute names to types in the same order as DEFINITION. ImmutableMap keeps
            // insertion order when iterated, rejects duplicate keys at build time and throws
            // UnsupportedOperationException on any attempt to modify it.
            private final Map<String, AttributeType> attributes =
                ImmutableMap.<String, AttributeType>builder()
                
                            .put("signalBars", TYPE_SIGNALBARS)
                
                            .put("currentConnectedTime", TYPE_CURRENTCONNECTEDTIME)
                
                            .put("currentUpload", TYPE_CURRENTUPLOAD)
                
                            .put("currentDownload", TYPE_CURRENTDOWNLOAD)
                
                            .put("currentUploadRate", TYPE_CURRENTUPLOADRATE)
                
                            .put("currentDownloadRate", TYPE_CURRENTDOWNLOADRATE)
                
                            .put("totalUpload", TYPE_TOTALUPLOAD)
                
                            .put("totalDownload", TYPE_TOTALDOWNLOAD)
                
                            .put("totallConnectedTime", TYPE_TOTALLCONNECTEDTIME)
                            .build();

            // The descriptor answers every kind query as an object type: isObject is true, the
            // other is-checks are false, asObject returns the descriptor itself, and asEnum and
            // asCollection return null. Callers that check isObject first therefore never receive
            // a null view.
            @Override
            public AttributeType.RawType getRawType() {
                return AttributeType.RawType.OBJECT;
            }

            @Override
            public Type getJavaType() {
                return StatsSample4G.class;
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

            // Handles three kinds of input. Null passes through as null, an existing StatsSample4G
            // is returned as the same reference without being copied, and a Map is turned into a
            // new instance through the map constructor.
            @Override
            public Object coerce(Object value) {
                if( value == null ) {
                    return null;
                }
                else if(value instanceof StatsSample4G) {
                    return value;
                }
                else if(value instanceof java.util.Map) {
                    // The cast to Map<String,Object> is unchecked. Keys that are not strings are
                    // never matched by the constructor's string lookups, so the fields they were
                    // meant for get whatever their type coerces from null.
                    return new StatsSample4G((java.util.Map<String,Object>) value);
                }

                // Any other input, such as a bare Long, ends here, with the value's toString and
                // NAME in the message.
                throw new IllegalArgumentException("Can't coerce " + value + " to " + NAME);
            }

            // Hands out the same immutable map on every call; because it cannot be modified,
            // callers need no copy.
            @Override
            public Map<String, AttributeType> getAttributes() {
                return attributes;
            }
        };

    /**
     * Mirrors the fields as metadata: one attribute per field, with the same name and the same
     * type string used for its TYPE_ constant. None of the class's parts is derived from another.
     * Adding a field therefore means adding an attribute here, a TYPE_ constant, an attributes
     * entry, a field, constructor lines, accessors, a toMap entry, and lines in toString, hashCode
     * and equals.
     */
    public static final TypeDefinition DEFINITION =
    Definitions.typeBuilder()

        .withName(NAME)
        .withDescription("Represents a sample of the 4G connection statistics for a 4G    dongle connected to a hub.")
        .withVersion("1.0")


            .addAttribute(Definitions.attributeBuilder()
                .withName("signalBars")
                .withDescription("A connection quality estimate for the 4G connection (0-5 bars)")
                .withType("int")
                .withMin("")
                .withMax("")
                .withUnit("")
                .build())

            .addAttribute(Definitions.attributeBuilder()
                .withName("currentConnectedTime")
                .withDescription("An estimate of the number of seconds that the current 4G connection has been active")
                .withType("long")
                .withMin("")
                .withMax("")
                .withUnit("")
                .build())

            .addAttribute(Definitions.attributeBuilder()
                .withName("currentUpload")
                .withDescription("An estimate of the number of bytes uploaded by the current 4G connection")
                .withType("long")
                .withMin("")
                .withMax("")
                .withUnit("")
                .build())

            .addAttribute(Definitions.attributeBuilder()
                .withName("currentDownload")
                .withDescription("An estimate of the number of bytes downloaded by the current 4G connection")
                .withType("long")
                .withMin("")
                .withMax("")
                .withUnit("")
                .build())

            .addAttribute(Definitions.attributeBuilder()
                .withName("currentUploadRate")
                .withDescription("An estimate of upload rate of the current 4G connection")
                .withType("long")
                .withMin("")
                .withMax("")
                .withUnit("")
                .build())

            .addAttribute(Definitions.attributeBuilder()
                .withName("currentDownloadRate")
                .withDescription("An estimate of download rate of the current 4G connection")
                .withType("long")
                .withMin("")
                .withMax("")
                .withUnit("")
                .build())

            .addAttribute(Definitions.attributeBuilder()
                .withName("totalUpload")
                .withDescription("Total number of bytes uploaded since the 4G dongle became active")
                .withType("long")
                .withMin("")
                .withMax("")
                .withUnit("")
                .build())

            .addAttribute(Definitions.attributeBuilder()
                .withName("totalDownload")
                .withDescription("Total number of bytes uploaded since the 4G dongle became active")
                .withType("long")
                .withMin("")
                .withMax("")
                .withUnit("")
                .build())

            .addAttribute(Definitions.attributeBuilder()
                .withName("totallConnectedTime")
                .withDescription("An estimate of the number of seconds that the 4G connection has been active")
                .withType("long")
                .withMin("")
                .withMax("")
                .withUnit("")
                .build())

        .build();

    /**
     * Boxed types let each field be null when the value is absent; the no-argument constructor
     * leaves all nine null.
     */
    private Integer _signalBars;
    private Long _currentConnectedTime;
    private Long _currentUpload;
    private Long _currentDownload;
    private Long _currentUploadRate;
    private Long _currentDownloadRate;
    private Long _totalUpload;
    private Long _totalDownload;
    private Long _totallConnectedTime;

    public StatsSample4G() {
    }

    /**
     * Copies field by field. Integer and Long are immutable, so the new sample shares no mutable
     * state with the source. Passing null throws NullPointerException on the first field read.
     */
    public StatsSample4G(StatsSample4G copy) {
        this._signalBars = copy._signalBars;
        this._currentConnectedTime = copy._currentConnectedTime;
        this._currentUpload = copy._currentUpload;
        this._currentDownload = copy._currentDownload;
        this._currentUploadRate = copy._currentUploadRate;
        this._currentDownloadRate = copy._currentDownloadRate;
        this._totalUpload = copy._totalUpload;
        this._totalDownload = copy._totalDownload;
        this._totallConnectedTime = copy._totallConnectedTime;
    }

    /**
     * Each key is read with Map.get, so a missing key and a key mapped to null look the same. Each
     * raw value passes through that field's AttributeType and is then cast; a coerced value of the
     * wrong boxed type throws ClassCastException. A null map throws NullPointerException, and
     * extra keys are ignored.
     */
    public StatsSample4G(java.util.Map<String,Object> attributes) {
        this._signalBars = (Integer) TYPE_SIGNALBARS.coerce(attributes.get("signalBars"));
        this._currentConnectedTime = (Long) TYPE_CURRENTCONNECTEDTIME.coerce(attributes.get("currentConnectedTime"));
        this._currentUpload = (Long) TYPE_CURRENTUPLOAD.coerce(attributes.get("currentUpload"));
        this._currentDownload = (Long) TYPE_CURRENTDOWNLOAD.coerce(attributes.get("currentDownload"));
        this._currentUploadRate = (Long) TYPE_CURRENTUPLOADRATE.coerce(attributes.get("currentUploadRate"));
        this._currentDownloadRate = (Long) TYPE_CURRENTDOWNLOADRATE.coerce(attributes.get("currentDownloadRate"));
        this._totalUpload = (Long) TYPE_TOTALUPLOAD.coerce(attributes.get("totalUpload"));
        this._totalDownload = (Long) TYPE_TOTALDOWNLOAD.coerce(attributes.get("totalDownload"));
        this._totallConnectedTime = (Long) TYPE_TOTALLCONNECTEDTIME.coerce(attributes.get("totallConnectedTime"));
    }

    /**
     * Getters return the stored boxed value, which is null when the field was never set or was
     * absent from the source map; unboxing that null into an int or long throws
     * NullPointerException.
     */
    public Integer getSignalBars() {
        return this._signalBars;
    }

    /**
     * Setters store the value without checks, including null and counts outside the 0-5 bar range
     * that DEFINITION describes. They return this so calls can be chained, for example new
     * StatsSample4G().setSignalBars(3).setTotalUpload(1024L).
     */
    public StatsSample4G setSignalBars(Integer value) {
        this._signalBars = value;
        return this;
    }

    public Long getCurrentConnectedTime() {
        return this._currentConnectedTime;
    }

    public StatsSample4G setCurrentConnectedTime(Long value) {
        this._currentConnectedTime = value;
        return this;
    }

    public Long getCurrentUpload() {
        return this._currentUpload;
    }

    public StatsSample4G setCurrentUpload(Long value) {
        this._currentUpload = value;
        return this;
    }

    public Long getCurrentDownload() {
        return this._currentDownload;
    }

    public StatsSample4G setCurrentDownload(Long value) {
        this._currentDownload = value;
        return this;
    }

    public Long getCurrentUploadRate() {
        return this._currentUploadRate;
    }

    public StatsSample4G setCurrentUploadRate(Long value) {
        this._currentUploadRate = value;
        return this;
    }

    public Long getCurrentDownloadRate() {
        return this._currentDownloadRate;
    }

    public StatsSample4G setCurrentDownloadRate(Long value) {
        this._currentDownloadRate = value;
        return this;
    }

    public Long getTotalUpload() {
        return this._totalUpload;
    }

    public StatsSample4G setTotalUpload(Long value) {
        this._totalUpload = value;
        return this;
    }

    public Long getTotalDownload() {
        return this._totalDownload;
    }

    public StatsSample4G setTotalDownload(Long value) {
        this._totalDownload = value;
        return this;
    }

    public Long getTotallConnectedTime() {
        return this._totallConnectedTime;
    }

    public StatsSample4G setTotallConnectedTime(Long value) {
        this._totallConnectedTime = value;
        return this;
    }

    /**
     * Builds a fresh HashMap on each call, so callers may modify it without affecting this sample.
     * All nine keys are always present, with null for unset fields because HashMap accepts null
     * values. The map constructor reads the same keys, so this output can be passed back to it.
     */
    public java.util.Map<String,Object> toMap() {
        java.util.Map<String,Object> map = new java.util.HashMap<String,Object>();

        map.put("signalBars", _signalBars);

        map.put("currentConnectedTime", _currentConnectedTime);

        map.put("currentUpload", _currentUpload);

        map.put("currentDownload", _currentDownload);

        map.put("currentUploadRate", _currentUploadRate);

        map.put("currentDownloadRate", _currentDownloadRate);

        map.put("totalUpload", _totalUpload);

        map.put("totalDownload", _totalDownload);

        map.put("totallConnectedTime", _totallConnectedTime);

        return map;
    }

    /**
     * Lists every field in declaration order with a comma after each one, the last included. A
     * sample with only signalBars set to 3 prints as StatsSample4G
     * [signalBars=3,currentConnectedTime=null,...,totallConnectedTime=null,].
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("StatsSample4G [");
        
        builder.append("signalBars=").append(_signalBars).append(",");
        
        builder.append("currentConnectedTime=").append(_currentConnectedTime).append(",");
        
        builder.append("currentUpload=").append(_currentUpload).append(",");
        
        builder.append("currentDownload=").append(_currentDownload).append(",");
        
        builder.append("currentUploadRate=").append(_currentUploadRate).append(",");
        
        builder.append("currentDownloadRate=").append(_currentDownloadRate).append(",");
        
        builder.append("totalUpload=").append(_totalUpload).append(",");
        
        builder.append("totalDownload=").append(_totalDownload).append(",");
        
        builder.append("totallConnectedTime=").append(_totallConnectedTime).append(",");
        builder.append("]");
        return builder.toString();
    }

    /**
     * Folds the fields into a running int, multiplying by 31 at each step and adding 0 for a null
     * field. It uses the same fields that equals compares, so equal samples get equal hashes, and
     * int overflow simply wraps. The fields are mutable, so a sample changed after being used as a
     * HashMap key or HashSet element then hashes differently.
     */
    @Override
    public int hashCode() {
        int result = 1;

        result = result * 31 + (_signalBars == null ? 0 : _signalBars.hashCode());

        result = result * 31 + (_currentConnectedTime == null ? 0 : _currentConnectedTime.hashCode());

        result = result * 31 + (_currentUpload == null ? 0 : _currentUpload.hashCode());

        result = result * 31 + (_currentDownload == null ? 0 : _currentDownload.hashCode());

        result = result * 31 + (_currentUploadRate == null ? 0 : _currentUploadRate.hashCode());

        result = result * 31 + (_currentDownloadRate == null ? 0 : _currentDownloadRate.hashCode());

        result = result * 31 + (_totalUpload == null ? 0 : _totalUpload.hashCode());

        result = result * 31 + (_totalDownload == null ? 0 : _totalDownload.hashCode());

        result = result * 31 + (_totallConnectedTime == null ? 0 : _totallConnectedTime.hashCode());
        return result;
    }

    /**
     * Requires exactly the same runtime class, so an instance of a subclass never equals a plain
     * StatsSample4G. It then compares each field with Objects.equals, which treats two nulls as
     * equal, and returns false at the first difference.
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

        StatsSample4G other = (StatsSample4G) obj;
        
        if(!Objects.equals(_signalBars, other._signalBars)) {
            return false;
        }
        
        if(!Objects.equals(_currentConnectedTime, other._currentConnectedTime)) {
            return false;
        }
        
        if(!Objects.equals(_currentUpload, other._currentUpload)) {
            return false;
        }
        
        if(!Objects.equals(_currentDownload, other._currentDownload)) {
            return false;
        }
        
        if(!Objects.equals(_currentUploadRate, other._currentUploadRate)) {
            return false;
        }
        
        if(!Objects.equals(_currentDownloadRate, other._currentDownloadRate)) {
            return false;
        }
        
        if(!Objects.equals(_totalUpload, other._totalUpload)) {
            return false;
        }
        
        if(!Objects.equals(_totalDownload, other._totalDownload)) {
            return false;
        }
        
        if(!Objects.equals(_totallConnectedTime, other._totallConnectedTime)) {
            return false;
        }

        // Reached only after all nine fields matched.
        return true;
    }
}
