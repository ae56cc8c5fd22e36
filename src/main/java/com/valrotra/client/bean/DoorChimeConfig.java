/*
 * Records whether door chiming is turned on for one device, as a nullable device string and a
 * nullable Boolean. TYPE exposes these two attributes as an object type that can coerce a map into
 * an instance, and DEFINITION publishes them with descriptions. toMap and the map constructor use
 * the same two keys, so values round-trip between instance and map.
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

public class DoorChimeConfig {
	
	public static final String NAME = "DoorChimeConfig";
	
	public static final String ATTR_DEVICE = "device";
	public static final String ATTR_ENABLED = "enabled";
	
	/**
	 * Both must come before TYPE, whose initializer reads them: static fields initialize in
	 * textual order, and the ImmutableMap builder rejects null values.
	 */
	public static final AttributeType TYPE_DEVICE = AttributeTypes.parse("string");
	public static final AttributeType TYPE_ENABLED = AttributeTypes.parse("boolean");
	public static final AttributeType.ObjectType TYPE = new AttributeType.ObjectType() {
		private final Map<String, AttributeType> attributes;
		{
			ImmutableMap.Builder<String, AttributeType> builder = ImmutableMap.builder();
			builder.put("device", DoorChimeConfig.TYPE_DEVICE);
			builder.put("enabled", DoorChimeConfig.TYPE_ENABLED);
			attributes = builder.build();
		}
		
		@Override
		public RawType getRawType() {
			return RawType.OBJECT;
		}
		
		@Override
		public Type getJavaType() {
			return DoorChimeConfig.class;
		}
		
		@Override
		public String getRepresentation() {
			return DoorChimeConfig.NAME;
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
		
		// Returns null for null, the same reference for a DoorChimeConfig and a new instance for a
		// Map, and throws IllegalArgumentException for anything else.
		@Override
		public Object coerce(Object value) {
			if(value == null) {
				value = null;
			}
			else if(value instanceof DoorChimeConfig) {
				// already the target type
			}
			else if(value instanceof Map) {
				value = new DoorChimeConfig((Map<String, Object>) value);
			}
			else {
				throw new IllegalArgumentException("Can't coerce " + value + " to DoorChimeConfig");
			}
			return value;
		}
		
		@Override
		public Map<String, AttributeType> getAttributes() {
			return attributes;
		}
	};
	
	/**
	 * The boolean type string here matches the one parsed for TYPE_ENABLED, and the two must
	 * change together.
	 */
	public static final TypeDefinition DEFINITION = Definitions.typeBuilder()
		.withName(DoorChimeConfig.NAME)
		.withDescription("Represents whether or not chiming is configured for specific device")
		.withVersion("1.0")
		.addAttribute(
         	Definitions.attributeBuilder()
         		.withName("device")
		        .withDescription("The address of the device.")
         		.withType("string")
         		.withMin("")
         		.withMax("")
         		.withUnit("")
         		.build()
         )
		.addAttribute(
         	Definitions.attributeBuilder()
         		.withName("enabled")
		        .withDescription("Whether or not chiming is enabled when the door is opened")
         		.withType("boolean")
         		.withMin("")
         		.withMax("")
         		.withUnit("")
         		.build()
         )
		.build();
	
	private String _device;
	/**
	 * Boxed so the flag has three states: null when never set or absent from the map, true, or
	 * false.
	 */
	private Boolean _enabled;
	
	public DoorChimeConfig() {
	}
	
	public DoorChimeConfig(DoorChimeConfig copy) {
		this._device = copy._device;
		this._enabled = copy._enabled;
	}
	
	/**
	 * Reads only the device and enabled keys, so a map with device "a" and enabled true gives
	 * those values and other entries are ignored. A null map throws NullPointerException.
	 */
	public DoorChimeConfig(Map<String,Object> attributes) {
		this._device = (String) DoorChimeConfig.TYPE_DEVICE.coerce(attributes.get("device"));
		this._enabled = (Boolean) DoorChimeConfig.TYPE_ENABLED.coerce(attributes.get("enabled"));
	}
	
	public String getDevice() {
		return _device;
	}
	
	public DoorChimeConfig setDevice(String value) {
		_device = value;
		return this;
	}
	
	public Boolean getEnabled() {
		return _enabled;
	}
	
	public DoorChimeConfig setEnabled(Boolean value) {
		_enabled = value;
		return this;
	}
	
	public Map<String,Object> toMap() {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("device", this._device);
		map.put("enabled", this._enabled);
		return map;
	}
	
	/**
	 * A new instance prints as DoorChimeConfig [device=null,enabled=null,], with a comma after
	 * each field.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DoorChimeConfig [");
		sb.append("device=").append(_device).append(",");
		sb.append("enabled=").append(_enabled).append(",");
		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * Boolean.hashCode gives 1231 for true and 1237 for false, so device null with enabled true
	 * hashes to 31 * 31 + 1231 = 2192, and both fields null give 961.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((_device == null) ? 0 : _device.hashCode());
		result = prime * result + ((_enabled == null) ? 0 : _enabled.hashCode());
		return result;
	}
	
	/**
	 * Because of the getClass check, a subclass instance never equals a plain DoorChimeConfig; two
	 * instances with both fields null are equal and hash alike.
	 */
	@Override
	public boolean equals(Object obj) {
		if(this == obj) return true;
		if(obj == null) return false;
		if(getClass() != obj.getClass()) return false;
		DoorChimeConfig other = (DoorChimeConfig) obj;
		if(!Objects.equals(this._device, other._device)) return false; 
		if(!Objects.equals(this._enabled, other._enabled)) return false; 
		return true;
	}
}
