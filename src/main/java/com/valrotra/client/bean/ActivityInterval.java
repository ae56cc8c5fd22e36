/*
 * Holds one activity interval: a start timestamp and a map of device entries. The anonymous TYPE
 * object describes the bean to the attribute-type system, and DEFINITION publishes the same two
 * attributes as a schema. The map constructor and toMap convert between the bean and a plain
 * attribute map keyed by the ATTR_ constants, and TYPE.coerce reaches the bean through that
 * constructor.
 */
package com.valrotra.client.bean;

import com.google.common.collect.ImmutableMap;
import com.valrotra.capability.definition.AttributeType;
import com.valrotra.capability.definition.AttributeTypes;
import com.valrotra.capability.definition.Definitions;
import com.valrotra.capability.definition.TypeDefinition;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings({
  "unused",
  "unchecked",
  "rawtypes"
})

public class ActivityInterval {

	public static final String NAME = "ActivityInterval";

	public static final String ATTR_START = "start";

	public static final AttributeType TYPE_START = AttributeTypes.parse("timestamp");

	public static final String ATTR_DEVICES = "devices";

	public static final AttributeType TYPE_DEVICES = AttributeTypes.parse("map<string>");

	// These two strings match the enum values added to the devices attribute in DEFINITION.
	public static final String DEVICES_ACTIVATED = "ACTIVATED";

	public static final String DEVICES_DEACTIVATED = "DEACTIVATED";

	public static final AttributeType.ObjectType TYPE = new AttributeType.ObjectType() {
		@Override
		public RawType getRawType() {
			return RawType.OBJECT;
		}

		@Override
		public java.lang.reflect.Type getJavaType() {
			return ActivityInterval.class;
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

		// A null input gives null, and an existing ActivityInterval is returned as the same
		// object. A Map is built into a new bean through the map constructor, and any other input,
		// such as a String, throws IllegalArgumentException.
		@Override
		public Object coerce(Object obj) {
			Object val;
			if(obj == null) {
				val = null;
			}
			else if(obj instanceof ActivityInterval) {
				val = obj;
			}
			else if(obj instanceof Map) {
				val = new ActivityInterval((Map<String,Object>)obj);
			}
			else {
				throw new IllegalArgumentException("Can't coerce " + obj + " to ActivityInterval");
			}
      return val;
		}


		// Each key must match an ATTR_ constant used by the map constructor and toMap;
		// ImmutableMap keeps the insertion order, start then devices.
		private final Map<String,AttributeType> attributes = ImmutableMap
			.<String, AttributeType>builder()
			.put(ATTR_START, TYPE_START)
			.put(ATTR_DEVICES, TYPE_DEVICES)
			.build();

		@Override
		public Map<String, AttributeType> getAttributes() {
			return attributes;
		}
	};

	public static final TypeDefinition DEFINITION = Definitions.typeBuilder()
		.withName(NAME)
		.withDescription("Represents an interval of activity.")
		.withVersion("1.0")
			.addAttribute(Definitions.attributeBuilder()
				.withName(ATTR_START)
				.withDescription("The time at which the activity started.")
				.withType("timestamp")
				.withMin("")
				.withMax("")
				.withUnit("")
			.build())

			.addAttribute(Definitions.attributeBuilder()
				.withName(ATTR_DEVICES)
				.withDescription("List of triggered care devices.")
				.withType("map<string>")
				.addEnumValue("ACTIVATED")
				.addEnumValue("DEACTIVATED")
				.withMin("")
				.withMax("")
				.withUnit("")
			.build())

		.build();

	private Date _start;
	private Map<String, String> _devices;

	public ActivityInterval() {
	}

	// Only references are copied, so the copy shares the same Date and devices map with orig, and
	// mutating either one is seen through both beans.
	public ActivityInterval(ActivityInterval orig) {
		this._start = orig._start;
		this._devices = orig._devices;
	}

	// Each value is looked up by its ATTR_ key and passed through that attribute's coerce before
	// the cast. A null map throws NullPointerException on the first get.
	public ActivityInterval(Map<String, Object> map) {
		this._start = (Date) TYPE_START.coerce(map.get(ATTR_START));
		this._devices = (Map<String, String>) TYPE_DEVICES.coerce(map.get(ATTR_DEVICES));
	}

	/**
	* The time at which the activity started.
	*/
	public Date getStart() {
		 return _start;
	}

	/**
	* The time at which the activity started.
	*/
	public ActivityInterval setStart(Date value) {
		this._start = value;
		return this;
	}

	/**
	* List of triggered care devices.
	*/
	public Map<String, String> getDevices() {
		 return _devices;
	}

	/**
	* List of triggered care devices.
	*/
	public ActivityInterval setDevices(Map<String, String> value) {
		this._devices = value;
		return this;
	}

	// Both keys are always put, even when a field is null, and the values are the field references
	// themselves.
	public Map<String, Object> toMap() {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put(ATTR_START, _start);
		map.put(ATTR_DEVICES, _devices);
		return map;
	}

	// The trailing comma is kept, so an empty bean prints as "ActivityInterval
	// [start=null,devices=null,]".
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ActivityInterval [");
		sb.append("start=").append(_start).append(",");
		sb.append("devices=").append(_devices).append(",");
		sb.append("]");
		return sb.toString();
	}

	// Uses the same two fields as equals, so equal beans hash alike; with both fields null the
	// result is 31 * (31 * 1 + 0) + 0 = 961.
	@Override
	public int hashCode() {
 		final int prime = 31;
		int result = 1;
		result = prime * result + (_start == null ? 0 : _start.hashCode());
		result = prime * result + (_devices != null ? _devices.hashCode() : 0);
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		// An exact class match is required, so an instance of a subclass never equals an
		// ActivityInterval.
		if (getClass() != o.getClass()) {
			return false;
		}
		ActivityInterval other = (ActivityInterval) o;
		// Objects.equals treats two null fields as equal.
		if(!Objects.equals(_start, other._start)) {
			return false;
		}
		if(!Objects.equals(_devices, other._devices)) {
			return false;
		}

		return true;
	}

}
