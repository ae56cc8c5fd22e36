/*
 * Holds one device's protocol, driver, version and hash strings, its online and degraded flags and
 * a free-form attribute map, and converts it to and from a string-keyed map. The map constructor
 * runs each entry through the matching static TYPE_* coercer, and toMap writes the same seven keys
 * back. The TYPE object lets generic attribute code turn a nested map or an existing instance into
 * this class. DEFINITION describes the same seven attributes to the capability definition layer.
 * Instances are mutable, and setters return this so calls can be chained.
 */
package com.valrotra.client.bean;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SyncDeviceInfo {

	private String _protocol;
	public String getProtocol() { return _protocol; }
	public SyncDeviceInfo setProtocol(String value) { _protocol = value; return this; }
	private String _driver;
	public String getDriver() { return _driver; }
	public SyncDeviceInfo setDriver(String value) { _driver = value; return this; }
	private String _version;
	public String getVersion() { return _version; }
	public SyncDeviceInfo setVersion(String value) { _version = value; return this; }
	private String _hash;
	public String getHash() { return _hash; }
	public SyncDeviceInfo setHash(String value) { _hash = value; return this; }
	/**
	 * The flags are boxed Booleans, so an unset flag stays null rather than false and must be
	 * null-checked before unboxing.
	 */
	private Boolean _online;
	public Boolean getOnline() { return _online; }
	public SyncDeviceInfo setOnline(Boolean value) { _online = value; return this; }
	private Boolean _degraded;
	public Boolean getDegraded() { return _degraded; }
	public SyncDeviceInfo setDegraded(Boolean value) { _degraded = value; return this; }
	/**
	 * The getter and setter hand out and store the caller's map itself, so edits made to it
	 * through either side change this object's state and its hashCode.
	 */
	private Map<String, Object> _attrs;
	public Map<String, Object> getAttrs() { return _attrs; }
	public SyncDeviceInfo setAttrs(Map<String, Object> value) { _attrs = value; return this; }

   public SyncDeviceInfo() {
   }

   /**
    * Copies field references only: the attrs map is shared with the source, so changing it through
    * one instance shows in the other. A null argument throws NullPointerException.
    */
   public SyncDeviceInfo(SyncDeviceInfo copy) {
      this._protocol = copy._protocol;
      this._driver = copy._driver;
      this._version = copy._version;
      this._hash = copy._hash;
      this._online = copy._online;
      this._degraded = copy._degraded;
      this._attrs = copy._attrs;
   }

   /**
    * The annotation covers the unchecked cast of the coerced attrs value to Map<String,Object>. A
    * null attributes argument throws NullPointerException on the first get.
    */
   @SuppressWarnings("unchecked")
   public SyncDeviceInfo(Map<String,Object> attributes) {
      // Keys are read as string literals that match the ATTR_* constants. A key with no mapping
      // gives null from get, and that null is passed to the coercer.
      this._protocol = (String) TYPE_PROTOCOL.coerce(attributes.get("protocol"));
      this._driver = (String) TYPE_DRIVER.coerce(attributes.get("driver"));
      this._version = (String) TYPE_VERSION.coerce(attributes.get("version"));
      this._hash = (String) TYPE_HASH.coerce(attributes.get("hash"));
      this._online = (Boolean) TYPE_ONLINE.coerce(attributes.get("online"));
      this._degraded = (Boolean) TYPE_DEGRADED.coerce(attributes.get("degraded"));
      this._attrs = (Map<String,Object>) TYPE_ATTRS.coerce(attributes.get("attrs"));
   }

   /**
    * Writes all seven fields under the keys the map constructor reads, including null values,
    * which HashMap accepts. A new map is built on each call, but attrs goes in by reference.
    */
   public Map<String,Object> toMap() {
      Map<String,Object> map = new HashMap<String,Object>();
      map.put("protocol", _protocol);
      map.put("driver", _driver);
      map.put("version", _version);
      map.put("hash", _hash);
      map.put("online", _online);
      map.put("degraded", _degraded);
      map.put("attrs", _attrs);
      return map;
   }


   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      sb.append("SyncDeviceInfo [");
      sb.append("protocol=").append(_protocol).append(",");
      sb.append("driver=").append(_driver).append(",");
      sb.append("version=").append(_version).append(",");
      sb.append("hash=").append(_hash).append(",");
      sb.append("online=").append(_online).append(",");
      sb.append("degraded=").append(_degraded).append(",");
      sb.append("attrs=").append(_attrs).append(",");
      sb.append("]");
      return sb.toString();
   }

   @Override
   public int hashCode() {
      // Folds each field in declaration order as result = 31 * result + fieldHash, with null
      // adding 0, and int overflow wraps. With every field null the result is 31^7 = 27512614111,
      // which wraps to 1742810335.
      final int prime = 31;
      int result = 1;
      result = prime * result + ((_protocol == null) ? 0 : _protocol.hashCode());
      result = prime * result + ((_driver == null) ? 0 : _driver.hashCode());
      result = prime * result + ((_version == null) ? 0 : _version.hashCode());
      result = prime * result + ((_hash == null) ? 0 : _hash.hashCode());
      result = prime * result + ((_online == null) ? 0 : _online.hashCode());
      result = prime * result + ((_degraded == null) ? 0 : _degraded.hashCode());
      result = prime * result + ((_attrs == null) ? 0 : _attrs.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // The exact class match means a subclass instance never equals a plain SyncDeviceInfo, even
      // when every field is identical.
      if (getClass() != obj.getClass())
         return false;
      SyncDeviceInfo other = (SyncDeviceInfo) obj;
      if (!Objects.equals(_protocol, other._protocol))
         return false;
      if (!Objects.equals(_driver, other._driver))
         return false;
      if (!Objects.equals(_version, other._version))
         return false;
      if (!Objects.equals(_hash, other._hash))
         return false;
      // Objects.equals treats null as equal only to null, so an unset flag differs from
      // Boolean.FALSE.
      if (!Objects.equals(_online, other._online))
         return false;
      if (!Objects.equals(_degraded, other._degraded))
         return false;
      if (!Objects.equals(_attrs, other._attrs))
         return false;
      return true;
   }

   /**
    * NAME and the ATTR_* strings name the keys used by DEFINITION. toMap, the map constructor and
    * the TYPE attribute map spell the same keys as literals, so renaming a constant here does not
    * change those.
    */
   public static final String NAME = "SyncDeviceInfo";

   public static final String ATTR_PROTOCOL = "protocol";
   /**
    * The TYPE_* statics must stay declared above TYPE, because TYPE's attributes map is built when
    * TYPE is initialized. Any TYPE_* field declared later would still be null at that point, and
    * the ImmutableMap builder rejects null values with NullPointerException.
    */
   public static final com.valrotra.capability.definition.AttributeType TYPE_PROTOCOL = com.valrotra.capability.definition.AttributeTypes.parse("string");
   public static final String ATTR_DRIVER = "driver";
   public static final com.valrotra.capability.definition.AttributeType TYPE_DRIVER = com.valrotra.capability.definition.AttributeTypes.parse("string");
   public static final String ATTR_VERSION = "version";
   public static final com.valrotra.capability.definition.AttributeType TYPE_VERSION = com.valrotra.capability.definition.AttributeTypes.parse("string");
   public static final String ATTR_HASH = "hash";
   public static final com.valrotra.capability.definition.AttributeType TYPE_HASH = com.valrotra.capability.definition.AttributeTypes.parse("string");
   public static final String ATTR_ONLINE = "online";
   public static final com.valrotra.capability.definition.AttributeType TYPE_ONLINE = com.valrotra.capability.definition.AttributeTypes.parse("boolean");
   public static final String ATTR_DEGRADED = "degraded";
   public static final com.valrotra.capability.definition.AttributeType TYPE_DEGRADED = com.valrotra.capability.definition.AttributeTypes.parse("boolean");
   public static final String ATTR_ATTRS = "attrs";
   public static final com.valrotra.capability.definition.AttributeType TYPE_ATTRS = com.valrotra.capability.definition.AttributeTypes.parse("map<any>");

	/**
	 * Presents this class to the attribute-type system as an object type with no enum or
	 * collection view: asObject returns itself, while asEnum and asCollection return null.
	 */
	public static final com.valrotra.capability.definition.AttributeType.ObjectType TYPE = 
		new com.valrotra.capability.definition.AttributeType.ObjectType() {
			
		@Override
		public com.valrotra.capability.definition.AttributeType.RawType getRawType() {
			return com.valrotra.capability.definition.AttributeType.RawType.OBJECT;
		}
			
		@Override
		public java.lang.reflect.Type getJavaType() {
			return com.valrotra.client.bean.SyncDeviceInfo.class;
		}
		
		@Override
		public String getRepresentation() {
			return "SyncDeviceInfo";
		}
		
		@Override
		public boolean isPrimitive() { return false; }
		
		@Override
		public boolean isEnum() { return false; }
		
		@Override
		public boolean isCollection() { return false; }
		
		@Override
		public boolean isObject() { return true; }
		
		@Override
		public com.valrotra.capability.definition.AttributeType.EnumType asEnum() { return null; }
		
		@Override
		public com.valrotra.capability.definition.AttributeType.CollectionType asCollection() { return null; }
		
		@Override
		public com.valrotra.capability.definition.AttributeType.ObjectType asObject() { return this; }
		
		@SuppressWarnings("unchecked")
		@Override
		public Object coerce(Object value) {
			// Null passes through unchanged, and an existing instance is returned as is without
			// copying. A Map is converted field by field through the map constructor. Any other
			// value, such as a String, throws IllegalArgumentException.
			if (value == null) {
				value = null;
			}
			else if (value instanceof SyncDeviceInfo) {
				// already the target type
			}
			else if (value instanceof java.util.Map) {
				value = new SyncDeviceInfo((java.util.Map<java.lang.String,java.lang.Object>)value);
			}
			else {
				throw new IllegalArgumentException("Can't coerce " + value + " to SyncDeviceInfo");
			}
			return value;
		}
				
		// Lists the seven attributes in declaration order. Guava's ImmutableMap keeps that order
		// when iterated and cannot be modified by callers of getAttributes.
		private final java.util.Map<String, com.valrotra.capability.definition.AttributeType> attributes = 
			com.google.common.collect.ImmutableMap.<java.lang.String,com.valrotra.capability.definition.AttributeType>builder()
			.put("protocol", SyncDeviceInfo.TYPE_PROTOCOL)
			.put("driver", SyncDeviceInfo.TYPE_DRIVER)
			.put("version", SyncDeviceInfo.TYPE_VERSION)
			.put("hash", SyncDeviceInfo.TYPE_HASH)
			.put("online", SyncDeviceInfo.TYPE_ONLINE)
			.put("degraded", SyncDeviceInfo.TYPE_DEGRADED)
			.put("attrs", SyncDeviceInfo.TYPE_ATTRS)
			.build();
			
		@Override
		public java.util.Map<String,com.valrotra.capability.definition.AttributeType> getAttributes() {
			return attributes;
		}
			
	};

	/**
	 * Marks driver, version and hash as optional, while protocol, online, degraded and attrs are
	 * not. The map constructor itself does not check for absent keys.
	 */
	public static final com.valrotra.capability.definition.TypeDefinition DEFINITION = 
		com.valrotra.capability.definition.Definitions.typeBuilder()
		.withName(NAME)
		.withDescription("Represents the currently defined reflexes for a given device from the hub&#x27;s perspective")
		.withVersion("1.0")
		
		.addAttribute(
			com.valrotra.capability.definition.Definitions.attributeBuilder()
				.withName(ATTR_PROTOCOL)
				.withDescription("The protocol address of the device")
				.withType("string")
				.withMin("")
				.withMax("")
				.withUnit("")
				.build()
		)
		.addAttribute(
			com.valrotra.capability.definition.Definitions.attributeBuilder()
				.withName(ATTR_DRIVER)
				.withDescription("The name of the driver that defined the current reflexes")
				.withType("string")
				.optional()
				.withMin("")
				.withMax("")
				.withUnit("")
				.build()
		)
		.addAttribute(
			com.valrotra.capability.definition.Definitions.attributeBuilder()
				.withName(ATTR_VERSION)
				.withDescription("The version of the driver that defined the current reflexes")
				.withType("string")
				.optional()
				.withMin("")
				.withMax("")
				.withUnit("")
				.build()
		)
		.addAttribute(
			com.valrotra.capability.definition.Definitions.attributeBuilder()
				.withName(ATTR_HASH)
				.withDescription("The hash code of the driver that defined the current reflexes")
				.withType("string")
				.optional()
				.withMin("")
				.withMax("")
				.withUnit("")
				.build()
		)
		.addAttribute(
			com.valrotra.capability.definition.Definitions.attributeBuilder()
				.withName(ATTR_ONLINE)
				.withDescription("Indicates whether the device is online or offline")
				.withType("boolean")
				.withMin("")
				.withMax("")
				.withUnit("")
				.build()
		)
		.addAttribute(
			com.valrotra.capability.definition.Definitions.attributeBuilder()
				.withName(ATTR_DEGRADED)
				.withDescription("Indicates whether the device is operating in a degraded state")
				.withType("boolean")
				.withMin("")
				.withMax("")
				.withUnit("")
				.build()
		)
		.addAttribute(
			com.valrotra.capability.definition.Definitions.attributeBuilder()
				.withName(ATTR_ATTRS)
				.withDescription("All of the current attributes for the device.")
				.withType("map<any>")
				.withMin("")
				.withMax("")
				.withUnit("")
				.build()
		)
		.build();

}
