/*
 * Holds a device's protocol, platform, driver, version and hash strings and converts them to and
 * from a string-keyed map. The map constructor coerces each entry with its static TYPE_* coercer,
 * and toMap writes the same five keys back. The TYPE object lets generic attribute code convert a
 * nested map or an existing instance into this class. DEFINITION describes the five attributes,
 * none of them optional. Compared with SyncDeviceInfo it adds platform and has no online, degraded
 * or attrs fields.
 */
package com.valrotra.client.bean;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Equality and hashing cover all five fields. Changing a field through a setter after the instance
 * is stored as a hash key or set member leaves it under its old hash, where it can no longer be
 * found.
 */
public class SyncDeviceState {

	private String _protocol;
	public String getProtocol() { return _protocol; }
	/**
	 * Setters return the same instance so several fields can be set in one chained expression.
	 */
	public SyncDeviceState setProtocol(String value) { _protocol = value; return this; }
	private String _platform;
	public String getPlatform() { return _platform; }
	public SyncDeviceState setPlatform(String value) { _platform = value; return this; }
	private String _driver;
	public String getDriver() { return _driver; }
	public SyncDeviceState setDriver(String value) { _driver = value; return this; }
	private String _version;
	public String getVersion() { return _version; }
	public SyncDeviceState setVersion(String value) { _version = value; return this; }
	private String _hash;
	public String getHash() { return _hash; }
	public SyncDeviceState setHash(String value) { _hash = value; return this; }

   public SyncDeviceState() {
   }

   /**
    * Copies the five references. All are Strings, so the copy shares no mutable state with the
    * source. A null argument throws NullPointerException.
    */
   public SyncDeviceState(SyncDeviceState copy) {
      this._protocol = copy._protocol;
      this._platform = copy._platform;
      this._driver = copy._driver;
      this._version = copy._version;
      this._hash = copy._hash;
   }

   /**
    * No unchecked-cast suppression is needed here because every coerced value is cast to String. A
    * null map throws NullPointerException on the first get.
    */
   public SyncDeviceState(Map<String,Object> attributes) {
      // A key with no mapping gives null from get, and that null is passed to the coercer.
      this._protocol = (String) TYPE_PROTOCOL.coerce(attributes.get("protocol"));
      this._platform = (String) TYPE_PLATFORM.coerce(attributes.get("platform"));
      this._driver = (String) TYPE_DRIVER.coerce(attributes.get("driver"));
      this._version = (String) TYPE_VERSION.coerce(attributes.get("version"));
      this._hash = (String) TYPE_HASH.coerce(attributes.get("hash"));
   }

   /**
    * Emits all five keys, including null values, in a fresh HashMap on each call. The keys match
    * those the map constructor reads.
    */
   public Map<String,Object> toMap() {
      Map<String,Object> map = new HashMap<String,Object>();
      map.put("protocol", _protocol);
      map.put("platform", _platform);
      map.put("driver", _driver);
      map.put("version", _version);
      map.put("hash", _hash);
      return map;
   }


   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      sb.append("SyncDeviceState [");
      sb.append("protocol=").append(_protocol).append(",");
      sb.append("platform=").append(_platform).append(",");
      sb.append("driver=").append(_driver).append(",");
      sb.append("version=").append(_version).append(",");
      sb.append("hash=").append(_hash).append(",");
      sb.append("]");
      return sb.toString();
   }

   @Override
   public int hashCode() {
      // Folds fields in declaration order as result = 31 * result + fieldHash, with null adding 0.
      // With every field null the result is 31^5 = 28629151, which fits in an int without
      // wrapping.
      final int prime = 31;
      int result = 1;
      result = prime * result + ((_protocol == null) ? 0 : _protocol.hashCode());
      result = prime * result + ((_platform == null) ? 0 : _platform.hashCode());
      result = prime * result + ((_driver == null) ? 0 : _driver.hashCode());
      result = prime * result + ((_version == null) ? 0 : _version.hashCode());
      result = prime * result + ((_hash == null) ? 0 : _hash.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // The exact class match means a subclass instance never equals a plain SyncDeviceState, even
      // when every field is identical.
      if (getClass() != obj.getClass())
         return false;
      SyncDeviceState other = (SyncDeviceState) obj;
      if (!Objects.equals(_protocol, other._protocol))
         return false;
      if (!Objects.equals(_platform, other._platform))
         return false;
      if (!Objects.equals(_driver, other._driver))
         return false;
      if (!Objects.equals(_version, other._version))
         return false;
      if (!Objects.equals(_hash, other._hash))
         return false;
      return true;
   }

   public static final String NAME = "SyncDeviceState";

   /**
    * The ATTR_* strings are used by DEFINITION. The other members spell the same keys as literals,
    * so renaming a constant does not change them.
    */
   public static final String ATTR_PROTOCOL = "protocol";
   /**
    * These statics must stay above TYPE, because its attributes map reads them during
    * initialization. A TYPE_* field declared later would still be null then, and the ImmutableMap
    * builder rejects it.
    */
   public static final com.valrotra.capability.definition.AttributeType TYPE_PROTOCOL = com.valrotra.capability.definition.AttributeTypes.parse("string");
   public static final String ATTR_PLATFORM = "platform";
   public static final com.valrotra.capability.definition.AttributeType TYPE_PLATFORM = com.valrotra.capability.definition.AttributeTypes.parse("string");
   public static final String ATTR_DRIVER = "driver";
   public static final com.valrotra.capability.definition.AttributeType TYPE_DRIVER = com.valrotra.capability.definition.AttributeTypes.parse("string");
   public static final String ATTR_VERSION = "version";
   public static final com.valrotra.capability.definition.AttributeType TYPE_VERSION = com.valrotra.capability.definition.AttributeTypes.parse("string");
   public static final String ATTR_HASH = "hash";
   public static final com.valrotra.capability.definition.AttributeType TYPE_HASH = com.valrotra.capability.definition.AttributeTypes.parse("string");

	public static final com.valrotra.capability.definition.AttributeType.ObjectType TYPE = 
		new com.valrotra.capability.definition.AttributeType.ObjectType() {
			
		@Override
		public com.valrotra.capability.definition.AttributeType.RawType getRawType() {
			return com.valrotra.capability.definition.AttributeType.RawType.OBJECT;
		}
			
		@Override
		public java.lang.reflect.Type getJavaType() {
			return com.valrotra.client.bean.SyncDeviceState.class;
		}
		
		@Override
		public String getRepresentation() {
			return "SyncDeviceState";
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
			// Null passes through, an existing instance is returned without copying, and a Map
			// goes through the map constructor. Anything else throws IllegalArgumentException.
			if (value == null) {
				value = null;
			}
			else if (value instanceof SyncDeviceState) {
				// already the target type
			}
			else if (value instanceof java.util.Map) {
				value = new SyncDeviceState((java.util.Map<java.lang.String,java.lang.Object>)value);
			}
			else {
				throw new IllegalArgumentException("Can't coerce " + value + " to SyncDeviceState");
			}
			return value;
		}
				
		// Lists the five attributes in declaration order in a Guava ImmutableMap that keeps that
		// order and cannot be modified by callers.
		private final java.util.Map<String, com.valrotra.capability.definition.AttributeType> attributes = 
			com.google.common.collect.ImmutableMap.<java.lang.String,com.valrotra.capability.definition.AttributeType>builder()
			.put("protocol", SyncDeviceState.TYPE_PROTOCOL)
			.put("platform", SyncDeviceState.TYPE_PLATFORM)
			.put("driver", SyncDeviceState.TYPE_DRIVER)
			.put("version", SyncDeviceState.TYPE_VERSION)
			.put("hash", SyncDeviceState.TYPE_HASH)
			.build();
			
		@Override
		public java.util.Map<String,com.valrotra.capability.definition.AttributeType> getAttributes() {
			return attributes;
		}
			
	};

	/**
	 * Unlike SyncDeviceInfo, no attribute here is marked optional, but the map constructor still
	 * accepts a map with keys missing.
	 */
	public static final com.valrotra.capability.definition.TypeDefinition DEFINITION = 
		com.valrotra.capability.definition.Definitions.typeBuilder()
		.withName(NAME)
		.withDescription("Represents the currently defined reflexes for a given device from the platform&#x27;s perspective")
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
				.withName(ATTR_PLATFORM)
				.withDescription("The platform address of the device")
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
				.withMin("")
				.withMax("")
				.withUnit("")
				.build()
		)
		.build();

}
