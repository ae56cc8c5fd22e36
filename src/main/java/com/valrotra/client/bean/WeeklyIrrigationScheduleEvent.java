/*
 * A mutable bean for one scheduling record: a string id, a start-time string, a list of
 * per-transition maps, a type and a status string, and a set of day names, with chained setters.
 * Alongside it sit TYPE, an ObjectType whose coerce builds an instance from a Map or returns an
 * existing one, and DEFINITION, a TypeDefinition listing the same six attributes and their allowed
 * enum values. The Map constructor reads each ATTR_ key through its TYPE_ attribute type, toMap
 * writes the fields back under those keys, and equals and hashCode compare all six fields.
 */
package com.valrotra.client.bean;

import com.google.common.collect.ImmutableMap;
import com.valrotra.capability.definition.AttributeType;
import com.valrotra.capability.definition.AttributeTypes;
import com.valrotra.capability.definition.Definitions;
import com.valrotra.capability.definition.TypeDefinition;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class WeeklyIrrigationScheduleEvent {
	public final static String NAME = "WeeklyIrrigationScheduleEvent";

	public  final static String ATTR_EVENTID = "eventId";
	public  final static String ATTR_TIMEOFDAY = "timeOfDay";
	public  final static String ATTR_EVENTS = "events";
	public  final static String ATTR_TYPE = "type";
	/**
	 * Despite the TYPE_ prefix, TYPE_INTERVAL through TYPE_WEEKLY are plain String values for the
	 * type attribute, as the STATUS_ constants are for status. They are not AttributeTypes.
	 */
	public  final static String TYPE_INTERVAL = "INTERVAL";
	public  final static String TYPE_ODD = "ODD";
	public  final static String TYPE_EVEN = "EVEN";
	public  final static String TYPE_WEEKLY = "WEEKLY";
	public  final static String ATTR_STATUS = "status";
	public  final static String STATUS_UPDATING = "UPDATING";
	public  final static String STATUS_APPLIED = "APPLIED";
	public  final static String STATUS_FAILED = "FAILED";
	public  final static String ATTR_DAYS = "days";
	/**
	 * These must precede TYPE, because TYPE's attribute map is filled from them during static
	 * initialization and a field still null there would make ImmutableMap's builder throw. The
	 * enum lists repeat the String constants above and the enum entries in DEFINITION, so adding a
	 * type or status value means editing all three.
	 */
	public final static AttributeType TYPE_EVENTID = AttributeTypes.parse("string");
	public final static AttributeType TYPE_TIMEOFDAY = AttributeTypes.parse("string");
	public final static AttributeType TYPE_EVENTS = AttributeTypes.parse("list<IrrigationTransitionEvent>");
	public final static AttributeType TYPE_TYPE = AttributeTypes.enumOf(Arrays.<String>asList(new String[] { "INTERVAL", "ODD", "EVEN", "WEEKLY" } ));
	public final static AttributeType TYPE_STATUS = AttributeTypes.enumOf(Arrays.<String>asList(new String[] { "UPDATING", "APPLIED", "FAILED" } ));
	public final static AttributeType TYPE_DAYS = AttributeTypes.parse("set<string>");
	
	/**
	 * Only isObject reports true; the enum and collection views return null and asObject returns
	 * this.
	 */
	public final static AttributeType.ObjectType TYPE =
      new AttributeType.ObjectType()
      {
         @Override
         public RawType getRawType()
         {
            return RawType.OBJECT;
         }

         @Override
         public Type getJavaType()
         {
            return WeeklyIrrigationScheduleEvent.class;
         }

         @Override
         public String getRepresentation()
         {
            return NAME;
         }

         @Override
         public boolean isPrimitive()
         {
            return false;
         }

         @Override
         public boolean isEnum()
         {
            return false;
         }

         @Override
         public boolean isCollection()
         {
            return false;
         }

         @Override
         public boolean isObject()
         {
            return true;
         }

         @Override
         public EnumType asEnum()
         {
            return null;
         }

         @Override
         public CollectionType asCollection()
         {
            return null;
         }

         @Override
         public ObjectType asObject()
         {
            return this;
         }

         @Override
         public Object coerce(Object obj)
         {
            // Null stays null, and an existing instance comes back unchanged and uncopied. A Map
            // goes to the Map constructor, which reads only the six ATTR_ keys. Any other value,
            // e.g. a List, raises IllegalArgumentException.
            if(obj == null) return null;
            if(obj instanceof WeeklyIrrigationScheduleEvent) return obj;
            if(obj instanceof Map){
               return new WeeklyIrrigationScheduleEvent((Map<String, Object>) obj);
            }
            throw new IllegalArgumentException("Can't coerce " + obj + " to " + NAME);
         }

         // Immutable and kept in insertion order, so getAttributes lists eventId first and days
         // last.
         private final Map<String, AttributeType> attributes =
               ImmutableMap.<String, AttributeType>builder()
                  .put(ATTR_EVENTID, TYPE_EVENTID)
                  .put(ATTR_TIMEOFDAY, TYPE_TIMEOFDAY)
                  .put(ATTR_EVENTS, TYPE_EVENTS)
                  .put(ATTR_TYPE, TYPE_TYPE)
                  .put(ATTR_STATUS, TYPE_STATUS)
                  .put(ATTR_DAYS, TYPE_DAYS)
                  .build();

         @Override
         public Map<String, AttributeType> getAttributes()
         {
            return attributes;
         }
      };
	
	/**
	 * The withType strings here, including the enum<...> forms, are written out separately from
	 * the TYPE_ fields and have to agree with them.
	 */
	public final static TypeDefinition DEFINITION = Definitions.typeBuilder()
			.withName(NAME)
			.withDescription("Extension of IrrigationScheduleEvent for weekly schedules")
			.withVersion("1.0")
			.addAttribute(
					Definitions.attributeBuilder()
						.withName(ATTR_EVENTID)
						.withDescription("The platform generated id for this specific scheduling event for use in later updates or deletions")
						.withType("string")
						.withMin("")
						.withMax("")
						.withUnit("")
			.build())
			.addAttribute(
					Definitions.attributeBuilder()
						.withName(ATTR_TIMEOFDAY)
						.withDescription("The time of day at which the event starts.  This must be of the format HH:mm in the 24 hour clock.")
						.withType("string")
						.withMin("")
						.withMax("")
						.withUnit("")
			.build())
			.addAttribute(
					Definitions.attributeBuilder()
						.withName(ATTR_EVENTS)
						.withDescription("Each individual transition within this scheduling event, typically one per zone involved.")
						.withType("list<IrrigationTransitionEvent>")
						.withMin("")
						.withMax("")
						.withUnit("")
			.build())
			.addAttribute(
					Definitions.attributeBuilder()
						.withName(ATTR_TYPE)
						.withDescription("The type of schedule this event is applicable to")
						.withType("enum<INTERVAL,ODD,EVEN,WEEKLY>")
						.addEnumValue("INTERVAL")
						.addEnumValue("ODD")
						.addEnumValue("EVEN")
						.addEnumValue("WEEKLY")
						.withMin("")
						.withMax("")
						.withUnit("")
			.build())
			.addAttribute(
					Definitions.attributeBuilder()
						.withName(ATTR_STATUS)
						.withDescription(" The states this event may be in while applying each individual transition. UPDATING: At least one transition event is still in the process of being applied APPLIED:  All transition events have been successfully applied FAILED:   At least one transition could not be applied ")
						.withType("enum<UPDATING,APPLIED,FAILED>")
						.addEnumValue("UPDATING")
						.addEnumValue("APPLIED")
						.addEnumValue("FAILED")
						.withMin("")
						.withMax("")
						.withUnit("")
			.build())
			.addAttribute(
					Definitions.attributeBuilder()
						.withName(ATTR_DAYS)
						.withDescription("The days on which the event should be applied.  Values must be one of MON,TUE,WED,THU,FRI,SAT,SUN")
						.withType("set<string>")
						.withMin("")
						.withMax("")
						.withUnit("")
			.build())
			.build();
      
    public WeeklyIrrigationScheduleEvent() {
    }
    
    /**
     * Copies references only, so the new event shares the same events list and days set with copy.
     * Adding a day through one event's getDays() changes the other.
     */
    public WeeklyIrrigationScheduleEvent( WeeklyIrrigationScheduleEvent copy ) {
		_eventId = copy._eventId;
		_timeOfDay = copy._timeOfDay;
		_events = copy._events;
		_type = copy._type;
		_status = copy._status;
		_days = copy._days;
	}
    
    /**
     * The casts on events and days are unchecked because of generic erasure. Whatever collection
     * TYPE_EVENTS or TYPE_DAYS returns is accepted here, and an element of another type fails only
     * later, when a caller reads it as a Map or String. Absent keys reach coerce as null.
     */
    public WeeklyIrrigationScheduleEvent(Map<String, Object> attributes) {
		this._eventId = (String) TYPE_EVENTID.coerce(attributes.get(ATTR_EVENTID));
		this._timeOfDay = (String) TYPE_TIMEOFDAY.coerce(attributes.get(ATTR_TIMEOFDAY));
		this._events = (List<Map<String,Object>>) TYPE_EVENTS.coerce(attributes.get(ATTR_EVENTS));
		this._type = (String) TYPE_TYPE.coerce(attributes.get(ATTR_TYPE));
		this._status = (String) TYPE_STATUS.coerce(attributes.get(ATTR_STATUS));
		this._days = (Set<String>) TYPE_DAYS.coerce(attributes.get(ATTR_DAYS));
	}
    
    private String _eventId;
    private String _timeOfDay;
    /**
     * Transitions are kept as raw attribute maps, one map per list element.
     */
    private List<Map<String,Object>> _events;
    private String _type;
    private String _status;
    private Set<String> _days;
    
    public String getEventId() {
		return _eventId;
	}
	public WeeklyIrrigationScheduleEvent setEventId(String value) {
		this._eventId = value;
		return this;
	}
	public String getTimeOfDay() {
		return _timeOfDay;
	}
	/**
	 * Setters store values as given and return this for chaining. Nothing here checks timeOfDay,
	 * type, status or days against the formats and value lists DEFINITION describes.
	 */
	public WeeklyIrrigationScheduleEvent setTimeOfDay(String value) {
		this._timeOfDay = value;
		return this;
	}
	public List<Map<String,Object>> getEvents() {
		return _events;
	}
	public WeeklyIrrigationScheduleEvent setEvents(List<Map<String,Object>> value) {
		this._events = value;
		return this;
	}
	public String getType() {
		return _type;
	}
	public WeeklyIrrigationScheduleEvent setType(String value) {
		this._type = value;
		return this;
	}
	public String getStatus() {
		return _status;
	}
	public WeeklyIrrigationScheduleEvent setStatus(String value) {
		this._status = value;
		return this;
	}
	public Set<String> getDays() {
		return _days;
	}
	public WeeklyIrrigationScheduleEvent setDays(Set<String> value) {
		this._days = value;
		return this;
	}
	
	/**
	 * Builds a new HashMap on each call holding all six keys, nulls included. The list and set
	 * placed in it are this event's own, so changes made through the map reach this event.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> attributes = new HashMap<String, Object>();
		attributes.put(ATTR_EVENTID, _eventId);
		attributes.put(ATTR_TIMEOFDAY, _timeOfDay);
		attributes.put(ATTR_EVENTS, _events);
		attributes.put(ATTR_TYPE, _type);
		attributes.put(ATTR_STATUS, _status);
		attributes.put(ATTR_DAYS, _days);
		return attributes;
	}
	
    /**
     * The list and set print through their own toString, e.g. days=[MON, WED]. The order of days
     * follows whatever Set implementation was stored.
     */
    @Override
   	public String toString() {
   		StringBuilder sb = new StringBuilder();
   		sb.append("WeeklyIrrigationScheduleEvent [");
   		sb.append("eventId=").append(this._eventId).append(",");
   		sb.append("timeOfDay=").append(this._timeOfDay).append(",");
   		sb.append("events=").append(this._events).append(",");
   		sb.append("type=").append(this._type).append(",");
   		sb.append("status=").append(this._status).append(",");
   		sb.append("days=").append(this._days).append(",");
   		sb.append("]");
   		return sb.toString();
   	}

   	/**
   	 * Uses the same 31-based fold over the same fields as equals, with null as 0. A List hash
   	 * depends on element order while a Set hash is the sum of its element hashes, so reordering
   	 * events changes the result but reordering days cannot.
   	 */
   	@Override
   	public int hashCode() {
   		final int prime = 31;
   		int result = 1;
   		result = prime * result + ((_eventId == null) ? 0 : _eventId.hashCode());
   		result = prime * result + ((_timeOfDay == null) ? 0 : _timeOfDay.hashCode());
   		result = prime * result + ((_events == null) ? 0 : _events.hashCode());
   		result = prime * result + ((_type == null) ? 0 : _type.hashCode());
   		result = prime * result + ((_status == null) ? 0 : _status.hashCode());
   		result = prime * result + ((_days == null) ? 0 : _days.hashCode());
   		return result;
   	}

   	@Override
   	public boolean equals(Object obj) {
   		if (this == obj)
   			return true;
   		if (obj == null)
   			return false;
   		// An exact class match means a subclass instance never equals a plain event.
   		if (getClass() != obj.getClass())
   			return false;
   		WeeklyIrrigationScheduleEvent other = (WeeklyIrrigationScheduleEvent) obj;
   		if (!Objects.equals(_eventId, other._eventId))
   			return false;
   		if (!Objects.equals(_timeOfDay, other._timeOfDay))
   			return false;
   		// List equality is positional, so the same transitions in a different order make two
   		// events unequal, while Set equality for days ignores order.
   		if (!Objects.equals(_events, other._events))
   			return false;
   		if (!Objects.equals(_type, other._type))
   			return false;
   		if (!Objects.equals(_status, other._status))
   			return false;
   		if (!Objects.equals(_days, other._days))
   			return false;
   		return true;
   	}	
      
}
