/*
 * Declares the client-side contract for a lawn and garden irrigation subsystem: names for its
 * attributes, commands and events, a DEFINITION object that describes them all as metadata, typed
 * getters and command methods, and nested classes for events, responses and requests. A caller
 * either invokes an annotated command method and waits on the ClientFuture of the matching
 * response type, or fills a request class through its setters. Incoming ClientEvents can be
 * re-wrapped in the typed event classes to read their attributes. Every nested class stores its
 * data in the attribute map of its ClientEvent or ClientRequest base, keyed by the short names in
 * its ATTR_ constants. The same name strings appear in the constants, in DEFINITION, in the
 * annotations and in each nested NAME, so a rename must change all of them together.
 */
package com.valrotra.client.capability;

import com.valrotra.capability.definition.AttributeType;
import com.valrotra.capability.definition.AttributeTypes;
import com.valrotra.capability.definition.CapabilityDefinition;
import com.valrotra.capability.definition.Definitions;
import com.valrotra.client.ClientEvent;
import com.valrotra.client.ClientRequest;
import com.valrotra.client.annotation.Command;
import com.valrotra.client.annotation.GetAttribute;
import com.valrotra.client.event.ClientFuture;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lawn &amp; Garden Subsystem
 */
public interface LawnNGardenSubsystem extends Subsystem {
   /**
    * Prefix shared by every attribute, command and event name below, joined by a colon. Because it
    * and the concatenations built from it are compile-time constants, the ATTR_ and CMD_ fields
    * stay constant expressions and can be used as annotation values, which Java requires.
    */
   public final static String NAMESPACE = "sublawnngarden";
   /**
    * Capability name given to withName in DEFINITION; unlike the other names it carries no
    * namespace prefix.
    */
   public final static String NAME = "LawnNGardenSubsystem";

   public static final String ATTR_CONTROLLERS = NAMESPACE + ":" + "controllers";
   /**
    * Key of the per-controller schedule status map, read through getScheduleStatus.
    */
   public static final String ATTR_SCHEDULESTATUS = NAMESPACE + ":" + "scheduleStatus";
   /**
    * Key of the odd-day schedule map; DEFINITION types it as map<IrrigationSchedule>, which the
    * getter exposes as nested maps.
    */
   public static final String ATTR_ODDSCHEDULES = NAMESPACE + ":" + "oddSchedules";
   /**
    * Key of the even-day schedule map, typed like the odd-day one.
    */
   public static final String ATTR_EVENSCHEDULES = NAMESPACE + ":" + "evenSchedules";
   /**
    * Key of the weekly schedule map; weekly events are edited through the separate
    * CreateWeeklyEvent, UpdateWeeklyEvent and RemoveWeeklyEvent commands.
    */
   public static final String ATTR_WEEKLYSCHEDULES = NAMESPACE + ":" + "weeklySchedules";
   /**
    * Key of the interval schedule map; DEFINITION gives it its own type,
    * map<IntervalIrrigationSchedule>, unlike the three other schedule maps.
    */
   public static final String ATTR_INTERVALSCHEDULES = NAMESPACE + ":" + "intervalSchedules";
   /**
    * Key of the single next event; it is the only attribute whose getter returns one map rather
    * than a set or a map of maps.
    */
   public static final String ATTR_NEXTEVENT = NAMESPACE + ":" + "nextEvent";
   /**
    * Key of the map describing the zone currently watering per controller.
    */
   public static final String ATTR_ZONESWATERING = NAMESPACE + ":" + "zonesWatering";
   /**
    * Evaluates to "sublawnngarden:StopWatering", which is also StopWateringRequest.NAME and
    * StopWateringEvent.NAME; the command and the event share this string and differ only by class.
    */
   public static final String CMD_STOPWATERING = NAMESPACE + ":" + "StopWatering";
   /**
    * Command name used by switchScheduleMode and SwitchScheduleModeRequest; its mode parameter
    * accepts WEEKLY, ODD, EVEN or INTERVAL.
    */
   public static final String CMD_SWITCHSCHEDULEMODE = NAMESPACE + ":" + "SwitchScheduleMode";
   /**
    * Command name for enabling scheduling; takes only the controller address.
    */
   public static final String CMD_ENABLESCHEDULING = NAMESPACE + ":" + "EnableScheduling";
   /**
    * Command name for disabling scheduling; like EnableScheduling it takes only the controller
    * address.
    */
   public static final String CMD_DISABLESCHEDULING = NAMESPACE + ":" + "DisableScheduling";
   /**
    * Command name for skipping watering for a number of hours; its request carries the hours as an
    * Integer.
    */
   public static final String CMD_SKIP = NAMESPACE + ":" + "Skip";
   /**
    * Command name that ends a skip; takes only the controller address.
    */
   public static final String CMD_CANCELSKIP = NAMESPACE + ":" + "CancelSkip";
   /**
    * Command name that sets the interval schedule's start timestamp and day count.
    */
   public static final String CMD_CONFIGUREINTERVALSCHEDULE = NAMESPACE + ":" + "ConfigureIntervalSchedule";
   /**
    * Command name for creating a weekly event; it has no eventId parameter, while the update and
    * remove commands below do.
    */
   public static final String CMD_CREATEWEEKLYEVENT = NAMESPACE + ":" + "CreateWeeklyEvent";
   /**
    * Command name for updating a weekly event; besides the days set it takes an optional single
    * day.
    */
   public static final String CMD_UPDATEWEEKLYEVENT = NAMESPACE + ":" + "UpdateWeeklyEvent";
   /**
    * Command name for removing a weekly event, whole or for one day.
    */
   public static final String CMD_REMOVEWEEKLYEVENT = NAMESPACE + ":" + "RemoveWeeklyEvent";
   /**
    * Command name for creating an event in a non-weekly schedule; its mode is limited to ODD, EVEN
    * and INTERVAL.
    */
   public static final String CMD_CREATESCHEDULEEVENT = NAMESPACE + ":" + "CreateScheduleEvent";
   /**
    * Command name for updating a non-weekly event by mode and eventId.
    */
   public static final String CMD_UPDATESCHEDULEEVENT = NAMESPACE + ":" + "UpdateScheduleEvent";
   /**
    * Command name for removing a non-weekly event by mode and eventId.
    */
   public static final String CMD_REMOVESCHEDULEEVENT = NAMESPACE + ":" + "RemoveScheduleEvent";
   /**
    * Command name for re-pushing a whole schedule; unlike the event commands its mode also accepts
    * WEEKLY.
    */
   public static final String CMD_SYNCSCHEDULE = NAMESPACE + ":" + "SyncSchedule";
   /**
    * Command name for re-pushing one event of a schedule, addressed by mode and eventId.
    */
   public static final String CMD_SYNCSCHEDULEEVENT = NAMESPACE + ":" + "SyncScheduleEvent";

   public static final CapabilityDefinition DEFINITION = Definitions.capabilityBuilder()
         .withName(NAME)
         .withNamespace(NAMESPACE)
         .withDescription("Lawn &amp; Garden Subsystem")
         .withVersion("1.0")
         .enhances("Subsystem")
         .addAttribute(Definitions.attributeBuilder()
               .withName(NAMESPACE + ":" + "controllers")
               .withDescription("The addresses of all irrigation controllers at this place")
               .withType("set<string>")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build())
         .addAttribute(Definitions.attributeBuilder()
               .withName(NAMESPACE + ":" + "scheduleStatus")
               .withDescription("The current scheduling status of all controllers")
               .withType("map<IrrigationScheduleStatus>")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build())
         .addAttribute(Definitions.attributeBuilder()
               .withName(NAMESPACE + ":" + "oddSchedules")
               .withDescription("The odd day schedules for all controllers")
               .withType("map<IrrigationSchedule>")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build())
         .addAttribute(Definitions.attributeBuilder()
               .withName(NAMESPACE + ":" + "evenSchedules")
               .withDescription("The even day schedules for all controllers")
               .withType("map<IrrigationSchedule>")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build())
         .addAttribute(Definitions.attributeBuilder()
               .withName(NAMESPACE + ":" + "weeklySchedules")
               .withDescription("The weekly schedules for all controllers")
               .withType("map<IrrigationSchedule>")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build())
         .addAttribute(Definitions.attributeBuilder()
               .withName(NAMESPACE + ":" + "intervalSchedules")
               .withDescription("The interval schedules for all controllers")
               .withType("map<IntervalIrrigationSchedule>")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build())
         .addAttribute(Definitions.attributeBuilder()
               .withName(NAMESPACE + ":" + "nextEvent")
               .withDescription("The immediate next event across all active schedules")
               .withType("IrrigationTransitionEvent")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build())
         .addAttribute(Definitions.attributeBuilder()
               .withName(NAMESPACE + ":" + "zonesWatering")
               .withDescription("Metadata about the current watering zone for each controller.")
               .withType("map<ZoneWatering>")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build())
         .addMethod(Definitions.methodBuilder()
               .withName(NAMESPACE + ":" + "StopWatering")
               .withDescription("Stops a controller from watering whether it was started manually or not.")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller to stop")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("currentOnly")
                     .withDescription("Ignored if watering was triggered manually.  If watering was triggered on a schedule this controls whether just this zone is stopped or all zones in the scheduled event.  If not provided, it will be assumed to be true")
                     .withType("boolean")
                     .build())
               .build())
         .addMethod(Definitions.methodBuilder()
               .withName(NAMESPACE + ":" + "SwitchScheduleMode")
               .withDescription("Changes the scheduling mode on a controller between the various types")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("mode")
                     .withDescription("The new mode to enable on the device")
                     .withType("enum<WEEKLY,ODD,EVEN,INTERVAL>")
                     .addEnumValue("WEEKLY")
                     .addEnumValue("ODD")
                     .addEnumValue("EVEN")
                     .addEnumValue("INTERVAL")
                     .build())
               .build())
         .addMethod(Definitions.methodBuilder()
               .withName(NAMESPACE + ":" + "EnableScheduling")
               .withDescription("Enables the current schedule")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller")
                     .withType("string")
                     .build())
               .build())
         .addMethod(Definitions.methodBuilder()
               .withName(NAMESPACE + ":" + "DisableScheduling")
               .withDescription("Disables the current schedule")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller")
                     .withType("string")
                     .build())
               .build())
         .addMethod(Definitions.methodBuilder()
               .withName(NAMESPACE + ":" + "Skip")
               .withDescription("Skips scheduled watering events for a specific length of time")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("hours")
                     .withDescription("The number of hours to skip")
                     .withType("int")
                     .build())
               .build())
         .addMethod(Definitions.methodBuilder()
               .withName(NAMESPACE + ":" + "CancelSkip")
               .withDescription("Cancels skipping (rain delay)")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller")
                     .withType("string")
                     .build())
               .build())
         .addMethod(Definitions.methodBuilder()
               .withName(NAMESPACE + ":" + "ConfigureIntervalSchedule")
               .withDescription("Configures the start time and interval for the interval schedule")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("startTime")
                     .withDescription("The time on which the interval starts.  Technically it will start on midnight of the date given")
                     .withType("timestamp")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("days")
                     .withDescription("The number of interval days")
                     .withType("int")
                     .build())
               .build())
         .addMethod(Definitions.methodBuilder()
               .withName(NAMESPACE + ":" + "CreateWeeklyEvent")
               .withDescription("Creates a weekly schedule event")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("days")
                     .withDescription("The days the event will fire.  Must be MON, TUE, WED, THU, FRI, SAT, SUN")
                     .withType("set<string>")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("timeOfDay")
                     .withDescription("The time of day the event starts.  Must be of the form HH:mm in the 24 our clock")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("zoneDurations")
                     .withDescription("The length of time to water for each zone")
                     .withType("list<ZoneDuration>")
                     .build())
               .build())
         .addMethod(Definitions.methodBuilder()
               .withName(NAMESPACE + ":" + "UpdateWeeklyEvent")
               .withDescription("Updates a weekly schedule event")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("eventId")
                     .withDescription("The identifier for the event to remove")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("days")
                     .withDescription("The days the event will fire.  Must be MON, TUE, WED, THU, FRI, SAT, SUN")
                     .withType("set<string>")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("timeOfDay")
                     .withDescription("The time of day the event starts.  Must be of the form HH:mm in the 24 our clock")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("zoneDurations")
                     .withDescription("The length of time to water for each zone")
                     .withType("list<ZoneDuration>")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("day")
                     .withDescription("The day to update.  If not provided all days will be updated")
                     .withType("enum<MON,TUE,WED,THU,FRI,SAT,SUN>")
                     .addEnumValue("MON")
                     .addEnumValue("TUE")
                     .addEnumValue("WED")
                     .addEnumValue("THU")
                     .addEnumValue("FRI")
                     .addEnumValue("SAT")
                     .addEnumValue("SUN")
                     .build())
               .build())
         .addMethod(Definitions.methodBuilder()
               .withName(NAMESPACE + ":" + "RemoveWeeklyEvent")
               .withDescription("Removes a weekly schedule event")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("eventId")
                     .withDescription("The identifier for the event to remove")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("day")
                     .withDescription("The specific day to remove.  If not provided all days (i.e. the entire event) will be removed")
                     .withType("enum<MON,TUE,WED,THU,FRI,SAT,SUN>")
                     .addEnumValue("MON")
                     .addEnumValue("TUE")
                     .addEnumValue("WED")
                     .addEnumValue("THU")
                     .addEnumValue("FRI")
                     .addEnumValue("SAT")
                     .addEnumValue("SUN")
                     .build())
               .build())
         .addMethod(Definitions.methodBuilder()
               .withName(NAMESPACE + ":" + "CreateScheduleEvent")
               .withDescription("Creates a non-weekly scheduling event")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("mode")
                     .withDescription("The mode of the schedule to add the event to")
                     .withType("enum<ODD,EVEN,INTERVAL>")
                     .addEnumValue("ODD")
                     .addEnumValue("EVEN")
                     .addEnumValue("INTERVAL")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("timeOfDay")
                     .withDescription("The time of day the event starts.  Must be of the form HH:mm in the 24 our clock")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("zoneDurations")
                     .withDescription("The length of time to water for each zone")
                     .withType("list<ZoneDuration>")
                     .build())
               .build())
         .addMethod(Definitions.methodBuilder()
               .withName(NAMESPACE + ":" + "UpdateScheduleEvent")
               .withDescription("Updates an existing non-weekly schedule event")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("mode")
                     .withDescription("The mode of the schedule")
                     .withType("enum<ODD,EVEN,INTERVAL>")
                     .addEnumValue("ODD")
                     .addEnumValue("EVEN")
                     .addEnumValue("INTERVAL")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("eventId")
                     .withDescription("The identifier for the event to remove")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("timeOfDay")
                     .withDescription("The time of day the event starts.  Must be of the form HH:mm in the 24 our clock")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("zoneDurations")
                     .withDescription("The length of time to water for each zone")
                     .withType("list<ZoneDuration>")
                     .build())
               .build())
         .addMethod(Definitions.methodBuilder()
               .withName(NAMESPACE + ":" + "RemoveScheduleEvent")
               .withDescription("Removes an existing non-weekly schedule event")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("mode")
                     .withDescription("The mode of the schedule")
                     .withType("enum<ODD,EVEN,INTERVAL>")
                     .addEnumValue("ODD")
                     .addEnumValue("EVEN")
                     .addEnumValue("INTERVAL")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("eventId")
                     .withDescription("The identifier for the event to remove")
                     .withType("string")
                     .build())
               .build())
         .addMethod(Definitions.methodBuilder()
               .withName(NAMESPACE + ":" + "SyncSchedule")
               .withDescription("Attempts to repush an entire scheduled identified by the mode down to the device, typically useful when applying some event has failed")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("mode")
                     .withDescription("The mode of the schedule")
                     .withType("enum<ODD,EVEN,INTERVAL,WEEKLY>")
                     .addEnumValue("ODD")
                     .addEnumValue("EVEN")
                     .addEnumValue("INTERVAL")
                     .addEnumValue("WEEKLY")
                     .build())
               .build())
         .addMethod(Definitions.methodBuilder()
               .withName(NAMESPACE + ":" + "SyncScheduleEvent")
               .withDescription("Attempts to repush an entire scheduled event down to the device, typically useful when applying some event has failed")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("mode")
                     .withDescription("The mode of the schedule")
                     .withType("enum<ODD,EVEN,INTERVAL,WEEKLY>")
                     .addEnumValue("ODD")
                     .addEnumValue("EVEN")
                     .addEnumValue("INTERVAL")
                     .addEnumValue("WEEKLY")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("eventId")
                     .withDescription("The identifier for the event to remove")
                     .withType("string")
                     .build())
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "StartWatering")
               .withDescription("Fired when a zone starts watering.")
               .addParameter(Definitions.parameterBuilder()
                     .withName("zone")
                     .withDescription("The identifier for the zone.")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller that manages the zone.")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("trigger")
                     .withDescription("What triggered the watering.  MANUAL, the end user triggered it or SCHEDULED")
                     .withType("enum<MANUAL,SCHEDULED>")
                     .addEnumValue("MANUAL")
                     .addEnumValue("SCHEDULED")
                     .build())
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "StopWatering")
               .withDescription("Fired when a zone stops watering.")
               .addParameter(Definitions.parameterBuilder()
                     .withName("zone")
                     .withDescription("The identifier for the zone.")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller that manages the zone.")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("trigger")
                     .withDescription("What triggered the watering.  MANUAL, the end user triggered it or SCHEDULED")
                     .withType("enum<MANUAL,SCHEDULED>")
                     .addEnumValue("MANUAL")
                     .addEnumValue("SCHEDULED")
                     .build())
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "SkipWatering")
               .withDescription("Fired a controller is set to skip watering.")
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller that manages the zone.")
                     .withType("string")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("hours")
                     .withDescription("How long watering should be skipped.")
                     .withType("int")
                     .build())
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "UpdateSchedule")
               .withDescription("Fired when the subsystem schedule is updated.")
               .addParameter(Definitions.parameterBuilder()
                     .withName("mode")
                     .withDescription("The scheduling mode.")
                     .withType("enum<WEEKLY,INTERVAL,ODD,EVEN>")
                     .addEnumValue("WEEKLY")
                     .addEnumValue("INTERVAL")
                     .addEnumValue("ODD")
                     .addEnumValue("EVEN")
                     .build())
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "ApplyScheduleToDevice")
               .withDescription("Fired when a schedule is applied to a controller.")
               .addParameter(Definitions.parameterBuilder()
                     .withName("mode")
                     .withDescription("The scheduling mode.")
                     .withType("enum<WEEKLY,INTERVAL,ODD,EVEN>")
                     .addEnumValue("WEEKLY")
                     .addEnumValue("INTERVAL")
                     .addEnumValue("ODD")
                     .addEnumValue("EVEN")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller that manages the zone.")
                     .withType("string")
                     .build())
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "ApplyScheduleToDeviceFailed")
               .withDescription("Fired when a schedule fails to be applied to a controller.")
               .addParameter(Definitions.parameterBuilder()
                     .withName("mode")
                     .withDescription("The scheduling mode.")
                     .withType("enum<WEEKLY,INTERVAL,ODD,EVEN>")
                     .addEnumValue("WEEKLY")
                     .addEnumValue("INTERVAL")
                     .addEnumValue("ODD")
                     .addEnumValue("EVEN")
                     .build())
               .addParameter(Definitions.parameterBuilder()
                     .withName("controller")
                     .withDescription("The address of the controller that manages the zone.")
                     .withType("string")
                     .build())
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "StopWateringResponse")
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "SwitchScheduleModeResponse")
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "EnableSchedulingResponse")
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "DisableSchedulingResponse")
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "SkipResponse")
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "CancelSkipResponse")
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "ConfigureIntervalScheduleResponse")
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "CreateWeeklyEventResponse")
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "UpdateWeeklyEventResponse")
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "RemoveWeeklyEventResponse")
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "CreateScheduleEventResponse")
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "UpdateScheduleEventResponse")
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "RemoveScheduleEventResponse")
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "SyncScheduleResponse")
               .build())
         .addEvent(Definitions.eventBuilder()
               .withName(NAMESPACE + ":" + "SyncScheduleEventResponse")
               .build())
         .build();

   /**
    * The addresses of all irrigation controllers at this place
    */
   @GetAttribute(ATTR_CONTROLLERS)
   public Set<String> getControllers();

   /**
    * The current scheduling status of all controllers
    */
   @GetAttribute(ATTR_SCHEDULESTATUS)
   public Map<String,Map<String,Object>> getScheduleStatus();

   /**
    * The odd day schedules for all controllers
    */
   @GetAttribute(ATTR_ODDSCHEDULES)
   public Map<String,Map<String,Object>> getOddSchedules();

   /**
    * The even day schedules for all controllers
    */
   @GetAttribute(ATTR_EVENSCHEDULES)
   public Map<String,Map<String,Object>> getEvenSchedules();

   /**
    * The weekly schedules for all controllers
    */
   @GetAttribute(ATTR_WEEKLYSCHEDULES)
   public Map<String,Map<String,Object>> getWeeklySchedules();

   /**
    * The interval schedules for all controllers
    */
   @GetAttribute(ATTR_INTERVALSCHEDULES)
   public Map<String,Map<String,Object>> getIntervalSchedules();

   /**
    * The immediate next event across all active schedules
    */
   @GetAttribute(ATTR_NEXTEVENT)
   public Map<String,Object> getNextEvent();

   /**
    * Metadata about the current watering zone for each controller.
    */
   @GetAttribute(ATTR_ZONESWATERING)
   public Map<String,Map<String,Object>> getZonesWatering();

   /**
    * Stops a controller from watering whether it was started manually or not.
    *
    */
   @Command(value=CMD_STOPWATERING,parameters={"controller", "currentOnly"})
   public ClientFuture<StopWateringResponse> stopWatering(String controller, Boolean currentOnly);

   /**
    * Changes the scheduling mode on a controller between the various types
    *
    */
   @Command(value=CMD_SWITCHSCHEDULEMODE,parameters={"controller", "mode"})
   public ClientFuture<SwitchScheduleModeResponse> switchScheduleMode(String controller, String mode);

   /**
    * Enables the current schedule
    *
    */
   @Command(value=CMD_ENABLESCHEDULING,parameters={"controller"})
   public ClientFuture<EnableSchedulingResponse> enableScheduling(String controller);

   /**
    * Disables the current schedule
    *
    */
   @Command(value=CMD_DISABLESCHEDULING,parameters={"controller"})
   public ClientFuture<DisableSchedulingResponse> disableScheduling(String controller);

   /**
    * Skips scheduled watering events for a specific length of time
    *
    */
   @Command(value=CMD_SKIP,parameters={"controller", "hours"})
   public ClientFuture<SkipResponse> skip(String controller, Integer hours);

   /**
    * Cancels skipping (rain delay)
    *
    */
   @Command(value=CMD_CANCELSKIP,parameters={"controller"})
   public ClientFuture<CancelSkipResponse> cancelSkip(String controller);

   /**
    * Configures the start time and interval for the interval schedule
    *
    */
   @Command(value=CMD_CONFIGUREINTERVALSCHEDULE,parameters={"controller", "startTime", "days"})
   public ClientFuture<ConfigureIntervalScheduleResponse> configureIntervalSchedule(String controller, Date startTime, Integer days);

   /**
    * Creates a weekly schedule event
    *
    */
   @Command(value=CMD_CREATEWEEKLYEVENT,parameters={"controller", "days", "timeOfDay", "zoneDurations"})
   public ClientFuture<CreateWeeklyEventResponse> createWeeklyEvent(String controller, Set<String> days, String timeOfDay, List<Map<String,Object>> zoneDurations);

   /**
    * Updates a weekly schedule event
    *
    */
   @Command(value=CMD_UPDATEWEEKLYEVENT,parameters={"controller", "eventId", "days", "timeOfDay", "zoneDurations", "day"})
   public ClientFuture<UpdateWeeklyEventResponse> updateWeeklyEvent(String controller, String eventId, Set<String> days, String timeOfDay, List<Map<String,Object>> zoneDurations, String day);

   /**
    * Removes a weekly schedule event
    *
    */
   @Command(value=CMD_REMOVEWEEKLYEVENT,parameters={"controller", "eventId", "day"})
   public ClientFuture<RemoveWeeklyEventResponse> removeWeeklyEvent(String controller, String eventId, String day);

   /**
    * Creates a non-weekly scheduling event
    *
    */
   @Command(value=CMD_CREATESCHEDULEEVENT,parameters={"controller", "mode", "timeOfDay", "zoneDurations"})
   public ClientFuture<CreateScheduleEventResponse> createScheduleEvent(String controller, String mode, String timeOfDay, List<Map<String,Object>> zoneDurations);

   /**
    * Updates an existing non-weekly schedule event
    *
    */
   @Command(value=CMD_UPDATESCHEDULEEVENT,parameters={"controller", "mode", "eventId", "timeOfDay", "zoneDurations"})
   public ClientFuture<UpdateScheduleEventResponse> updateScheduleEvent(String controller, String mode, String eventId, String timeOfDay, List<Map<String,Object>> zoneDurations);

   /**
    * Removes an existing non-weekly schedule event
    *
    */
   @Command(value=CMD_REMOVESCHEDULEEVENT,parameters={"controller", "mode", "eventId"})
   public ClientFuture<RemoveScheduleEventResponse> removeScheduleEvent(String controller, String mode, String eventId);

   /**
    * Attempts to repush an entire scheduled identified by the mode down to the device, typically useful when applying some event has failed
    *
    */
   @Command(value=CMD_SYNCSCHEDULE,parameters={"controller", "mode"})
   public ClientFuture<SyncScheduleResponse> syncSchedule(String controller, String mode);

   /**
    * Attempts to repush an entire scheduled event down to the device, typically useful when applying some event has failed
    *
    */
   @Command(value=CMD_SYNCSCHEDULEEVENT,parameters={"controller", "mode", "eventId"})
   public ClientFuture<SyncScheduleEventResponse> syncScheduleEvent(String controller, String mode, String eventId);


   /**
    * Fired when a zone starts watering.
    * Attributes:
    *    zone: The identifier for the zone.
    *    controller: The address of the controller that manages the zone.
    *    trigger: What triggered the watering.  MANUAL, the end user triggered it or SCHEDULED @enum(java.lang.String)=[MANUAL,SCHEDULED]
    */
   public static class StartWateringEvent extends ClientEvent {
      /**
       * Written out as a literal rather than built from NAMESPACE, so it must be changed by hand
       * to stay equal to the StartWatering event name in DEFINITION.
       */
      public final static String NAME = "sublawnngarden:StartWatering";

      /**
       * Possible values of the trigger attribute; getTrigger returns a plain String, so compare it
       * to these with equals, not with ==.
       */
      public final static String TRIGGER_MANUAL = "MANUAL";
      public final static String TRIGGER_SCHEDULED = "SCHEDULED";

      /**
       * Keys into this event's attribute map; they carry no namespace prefix, unlike the
       * interface-level ATTR_ constants, because event parameters are named without one in
       * DEFINITION.
       */
      public final static String ATTR_ZONE = "zone";
      public final static String ATTR_CONTROLLER = "controller";
      public final static String ATTR_TRIGGER = "trigger";

      /**
       * Enum type built from the two trigger values in the same order as in DEFINITION's
       * StartWatering event.
       */
      public final static AttributeType TYPE_TRIGGER = AttributeTypes.enumOf(Arrays.asList("MANUAL", "SCHEDULED"));

      /**
       * Type descriptors parsed once when the class loads, from the same "string" type text
       * DEFINITION gives these parameters.
       */
      public final static AttributeType TYPE_ZONE = AttributeTypes.parse("string");
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");

      /**
       * Creates an empty event whose type is always NAME; the caller supplies only the source
       * address.
       */
      public StartWateringEvent(String source) {
         super(NAME, source);
      }

      /**
       * Passes the caller's map on as given, while the constructor below copies the map it
       * receives.
       */
      public StartWateringEvent(String source, Map<String,Object> attributes) {
         super(NAME, source, attributes);
      }

      /**
       * Wraps any ClientEvent as a StartWateringEvent: it keeps the source address and a new
       * HashMap holding the same entries, but always replaces the event type with NAME. The copy
       * is shallow, so nested maps or sets are shared with the original event, and adding or
       * removing keys here leaves the original's map unchanged.
       */
      public StartWateringEvent(ClientEvent event) {
         super(NAME, event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }

      /**
       * The cast succeeds for null, but throws ClassCastException if the stored zone value is not
       * a String.
       */
      public String getZone() {
         return (String)getAttribute(ATTR_ZONE);
      }

      /**
       * Reads the controller address from the attribute map with the same String cast.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Returns the trigger as a plain String, expected to be one of TRIGGER_MANUAL or
       * TRIGGER_SCHEDULED.
       */
      public String getTrigger() {
         return (String)getAttribute(ATTR_TRIGGER);
      }
   }

   /**
    * Fired when a zone stops watering.
    * Attributes:
    *    zone: The identifier for the zone.
    *    controller: The address of the controller that manages the zone.
    *    trigger: What triggered the watering.  MANUAL, the end user triggered it or SCHEDULED @enum(java.lang.String)=[MANUAL,SCHEDULED]
    */
   public static class StopWateringEvent extends ClientEvent {
      /**
       * Same literal as CMD_STOPWATERING and StopWateringRequest.NAME; a type check on this string
       * alone matches both the event and the command.
       */
      public final static String NAME = "sublawnngarden:StopWatering";

      /**
       * Same two trigger values as StartWateringEvent, repeated so each event class stands alone.
       */
      public final static String TRIGGER_MANUAL = "MANUAL";
      public final static String TRIGGER_SCHEDULED = "SCHEDULED";

      /**
       * Attribute keys match the StopWatering event parameters in DEFINITION.
       */
      public final static String ATTR_ZONE = "zone";
      public final static String ATTR_CONTROLLER = "controller";
      public final static String ATTR_TRIGGER = "trigger";

      /**
       * Enum type listing MANUAL then SCHEDULED, the order DEFINITION uses.
       */
      public final static AttributeType TYPE_TRIGGER = AttributeTypes.enumOf(Arrays.asList("MANUAL", "SCHEDULED"));

      /**
       * Parsed once per class load from the "string" type text.
       */
      public final static AttributeType TYPE_ZONE = AttributeTypes.parse("string");
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");

      /**
       * Creates an event of type NAME with only a source address.
       */
      public StopWateringEvent(String source) {
         super(NAME, source);
      }

      /**
       * Hands the caller's map directly to the base constructor.
       */
      public StopWateringEvent(String source, Map<String,Object> attributes) {
         super(NAME, source, attributes);
      }

      /**
       * Re-types another event as StopWatering, keeping its source and a shallow copy of its
       * attributes, with the type always set to NAME.
       */
      public StopWateringEvent(ClientEvent event) {
         super(NAME, event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }

      /**
       * Cast to String; a null entry returns null and a non-String value throws
       * ClassCastException.
       */
      public String getZone() {
         return (String)getAttribute(ATTR_ZONE);
      }

      /**
       * Returns the address of the controller that stopped, read with a String cast.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Returns MANUAL or SCHEDULED as sent, uncast beyond String.
       */
      public String getTrigger() {
         return (String)getAttribute(ATTR_TRIGGER);
      }
   }

   /**
    * Fired a controller is set to skip watering.
    * Attributes:
    *    controller: The address of the controller that manages the zone.
    *    hours: How long watering should be skipped.
    */
   public static class SkipWateringEvent extends ClientEvent {
      /**
       * Literal that must equal the SkipWatering event name built in DEFINITION.
       */
      public final static String NAME = "sublawnngarden:SkipWatering";


      /**
       * Keys for the two parameters DEFINITION gives this event.
       */
      public final static String ATTR_CONTROLLER = "controller";
      public final static String ATTR_HOURS = "hours";

      /**
       * Type descriptors for controller and hours; hours is parsed from "int".
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");
      public final static AttributeType TYPE_HOURS = AttributeTypes.parse("int");

      /**
       * Creates a skip event of type NAME with no attributes set.
       */
      public SkipWateringEvent(String source) {
         super(NAME, source);
      }

      /**
       * Passes the supplied map through unchanged.
       */
      public SkipWateringEvent(String source, Map<String,Object> attributes) {
         super(NAME, source, attributes);
      }

      /**
       * Re-labels any event as SkipWatering with a shallow copy of its attributes.
       */
      public SkipWateringEvent(ClientEvent event) {
         super(NAME, event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }

      /**
       * Controller address cast to String.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * The hours value must be stored as an Integer: a Long or Double under this key would make
       * the cast throw ClassCastException, and a missing key yields whatever getAttribute returns,
       * cast to Integer.
       */
      public Integer getHours() {
         return (Integer)getAttribute(ATTR_HOURS);
      }
   }

   /**
    * Fired when the subsystem schedule is updated.
    * Attributes:
    *    mode: The scheduling mode. @enum(java.lang.String)=[WEEKLY,INTERVAL,ODD,EVEN]
    */
   public static class UpdateScheduleEvent extends ClientEvent {
      /**
       * Literal that must equal the UpdateSchedule event name in DEFINITION.
       */
      public final static String NAME = "sublawnngarden:UpdateSchedule";

      /**
       * Mode values in the order DEFINITION lists them for this event, WEEKLY first;
       * SwitchScheduleModeRequest lists the same four values in a different order.
       */
      public final static String MODE_WEEKLY = "WEEKLY";
      public final static String MODE_INTERVAL = "INTERVAL";
      public final static String MODE_ODD = "ODD";
      public final static String MODE_EVEN = "EVEN";

      /**
       * The only attribute of this event; it names no controller.
       */
      public final static String ATTR_MODE = "mode";

      /**
       * Enum type over all four modes, so a WEEKLY mode is valid here although the non-weekly
       * request classes exclude it.
       */
      public final static AttributeType TYPE_MODE = AttributeTypes.enumOf(Arrays.asList("WEEKLY", "INTERVAL", "ODD", "EVEN"));


      /**
       * Creates an event of type NAME from a source address alone.
       */
      public UpdateScheduleEvent(String source) {
         super(NAME, source);
      }

      /**
       * Uses the caller's map as given.
       */
      public UpdateScheduleEvent(String source, Map<String,Object> attributes) {
         super(NAME, source, attributes);
      }

      /**
       * Re-types any event as UpdateSchedule with a shallow copy of its attributes.
       */
      public UpdateScheduleEvent(ClientEvent event) {
         super(NAME, event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }

      /**
       * Returns the mode string, expected to be one of the MODE_ constants.
       */
      public String getMode() {
         return (String)getAttribute(ATTR_MODE);
      }
   }

   /**
    * Fired when a schedule is applied to a controller.
    * Attributes:
    *    mode: The scheduling mode. @enum(java.lang.String)=[WEEKLY,INTERVAL,ODD,EVEN]
    *    controller: The address of the controller that manages the zone.
    */
   public static class ApplyScheduleToDeviceEvent extends ClientEvent {
      /**
       * Literal that must equal the ApplyScheduleToDevice event name in DEFINITION.
       */
      public final static String NAME = "sublawnngarden:ApplyScheduleToDevice";

      /**
       * Same four mode values as UpdateScheduleEvent, in the same order.
       */
      public final static String MODE_WEEKLY = "WEEKLY";
      public final static String MODE_INTERVAL = "INTERVAL";
      public final static String MODE_ODD = "ODD";
      public final static String MODE_EVEN = "EVEN";

      /**
       * Keys for the mode and the controller the schedule was applied to.
       */
      public final static String ATTR_MODE = "mode";
      public final static String ATTR_CONTROLLER = "controller";

      /**
       * Enum type over WEEKLY, INTERVAL, ODD and EVEN.
       */
      public final static AttributeType TYPE_MODE = AttributeTypes.enumOf(Arrays.asList("WEEKLY", "INTERVAL", "ODD", "EVEN"));

      /**
       * Controller type parsed from "string" once per class load.
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");

      /**
       * Creates an event of type NAME with only a source.
       */
      public ApplyScheduleToDeviceEvent(String source) {
         super(NAME, source);
      }

      /**
       * Forwards the caller's attribute map unchanged.
       */
      public ApplyScheduleToDeviceEvent(String source, Map<String,Object> attributes) {
         super(NAME, source, attributes);
      }

      /**
       * Re-labels any event as ApplyScheduleToDevice, copying its entries into a new HashMap.
       */
      public ApplyScheduleToDeviceEvent(ClientEvent event) {
         super(NAME, event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }

      /**
       * Mode as a String, one of the MODE_ constants when well formed.
       */
      public String getMode() {
         return (String)getAttribute(ATTR_MODE);
      }

      /**
       * Controller address read with a String cast.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }
   }

   /**
    * Fired when a schedule fails to be applied to a controller.
    * Attributes:
    *    mode: The scheduling mode. @enum(java.lang.String)=[WEEKLY,INTERVAL,ODD,EVEN]
    *    controller: The address of the controller that manages the zone.
    */
   public static class ApplyScheduleToDeviceFailedEvent extends ClientEvent {
      /**
       * Literal that must equal the ApplyScheduleToDeviceFailed event name in DEFINITION; it
       * carries the same attributes as the success event, so only the type tells them apart.
       */
      public final static String NAME = "sublawnngarden:ApplyScheduleToDeviceFailed";

      /**
       * Same mode values as the success event.
       */
      public final static String MODE_WEEKLY = "WEEKLY";
      public final static String MODE_INTERVAL = "INTERVAL";
      public final static String MODE_ODD = "ODD";
      public final static String MODE_EVEN = "EVEN";

      /**
       * Same keys as ApplyScheduleToDeviceEvent, so code reading either event can share these
       * names.
       */
      public final static String ATTR_MODE = "mode";
      public final static String ATTR_CONTROLLER = "controller";

      /**
       * Enum type over the four modes.
       */
      public final static AttributeType TYPE_MODE = AttributeTypes.enumOf(Arrays.asList("WEEKLY", "INTERVAL", "ODD", "EVEN"));

      /**
       * Controller type parsed from "string".
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");

      /**
       * Creates an event of type NAME from a source address.
       */
      public ApplyScheduleToDeviceFailedEvent(String source) {
         super(NAME, source);
      }

      /**
       * Passes the caller's map through.
       */
      public ApplyScheduleToDeviceFailedEvent(String source, Map<String,Object> attributes) {
         super(NAME, source, attributes);
      }

      /**
       * Re-types any event as ApplyScheduleToDeviceFailed with a shallow copy of its attributes.
       */
      public ApplyScheduleToDeviceFailedEvent(ClientEvent event) {
         super(NAME, event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }

      /**
       * Failed mode as a String.
       */
      public String getMode() {
         return (String)getAttribute(ATTR_MODE);
      }

      /**
       * Address of the controller the schedule failed to reach.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }
   }

   /**
    * Typed reply to stopWatering; DEFINITION gives its response event no parameters, so the class
    * adds no getters. Unlike the event classes, every constructor takes the type from its caller
    * or from the wrapped event instead of from NAME.
    */
   public static class StopWateringResponse extends ClientEvent {

      /**
       * Name of the response event in DEFINITION; the constructors do not apply it.
       */
      public final static String NAME = "sublawnngarden:StopWateringResponse";


      /**
       * Sets whatever type the caller passes, so the caller decides whether it matches NAME.
       */
      public StopWateringResponse(String type, String source) {
         super(type, source);
      }

      /**
       * Passes the caller's type, source and map to the base constructor.
       */
      public StopWateringResponse(String type, String source, Map<String,Object> attributes) {
         super(type, source, attributes);
      }

      /**
       * Keeps the wrapped event's own type and source and copies its attributes into a new
       * HashMap, so, unlike the event classes, the response is not re-labelled.
       */
      public StopWateringResponse(ClientEvent event) {
         super(event.getType(), event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }
   }

   /**
    * Typed reply to switchScheduleMode; it has no getters because its response event has no
    * parameters.
    */
   public static class SwitchScheduleModeResponse extends ClientEvent {

      /**
       * Response event name from DEFINITION; the constructors take their type from the caller.
       */
      public final static String NAME = "sublawnngarden:SwitchScheduleModeResponse";


      /**
       * Type and source both come from the caller.
       */
      public SwitchScheduleModeResponse(String type, String source) {
         super(type, source);
      }

      /**
       * Same, with the caller's attribute map passed on.
       */
      public SwitchScheduleModeResponse(String type, String source, Map<String,Object> attributes) {
         super(type, source, attributes);
      }

      /**
       * Keeps the original event's type and source and holds a shallow copy of its attributes.
       */
      public SwitchScheduleModeResponse(ClientEvent event) {
         super(event.getType(), event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }
   }

   /**
    * Typed reply to enableScheduling, with no attributes of its own.
    */
   public static class EnableSchedulingResponse extends ClientEvent {

      /**
       * Response event name from DEFINITION.
       */
      public final static String NAME = "sublawnngarden:EnableSchedulingResponse";


      /**
       * Caller-supplied type and source.
       */
      public EnableSchedulingResponse(String type, String source) {
         super(type, source);
      }

      /**
       * Caller-supplied type, source and attribute map.
       */
      public EnableSchedulingResponse(String type, String source, Map<String,Object> attributes) {
         super(type, source, attributes);
      }

      /**
       * Copies a received event's attributes into a new HashMap and keeps its original type.
       */
      public EnableSchedulingResponse(ClientEvent event) {
         super(event.getType(), event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }
   }

   /**
    * Typed reply to disableScheduling, built the same way as EnableSchedulingResponse.
    */
   public static class DisableSchedulingResponse extends ClientEvent {

      /**
       * Response event name from DEFINITION.
       */
      public final static String NAME = "sublawnngarden:DisableSchedulingResponse";


      /**
       * Caller-supplied type and source.
       */
      public DisableSchedulingResponse(String type, String source) {
         super(type, source);
      }

      /**
       * Caller-supplied type, source and map.
       */
      public DisableSchedulingResponse(String type, String source, Map<String,Object> attributes) {
         super(type, source, attributes);
      }

      /**
       * Wraps a received event, keeping its type and copying its attributes.
       */
      public DisableSchedulingResponse(ClientEvent event) {
         super(event.getType(), event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }
   }

   /**
    * Typed reply to skip; it holds no hours value, which the separate SkipWateringEvent carries.
    */
   public static class SkipResponse extends ClientEvent {

      /**
       * Response event name from DEFINITION.
       */
      public final static String NAME = "sublawnngarden:SkipResponse";


      /**
       * Caller-supplied type and source.
       */
      public SkipResponse(String type, String source) {
         super(type, source);
      }

      /**
       * Caller-supplied type, source and map.
       */
      public SkipResponse(String type, String source, Map<String,Object> attributes) {
         super(type, source, attributes);
      }

      /**
       * Wraps a received event with a shallow attribute copy and its original type.
       */
      public SkipResponse(ClientEvent event) {
         super(event.getType(), event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }
   }

   /**
    * Typed reply to cancelSkip, with no attributes.
    */
   public static class CancelSkipResponse extends ClientEvent {

      /**
       * Response event name from DEFINITION.
       */
      public final static String NAME = "sublawnngarden:CancelSkipResponse";


      /**
       * Caller-supplied type and source.
       */
      public CancelSkipResponse(String type, String source) {
         super(type, source);
      }

      /**
       * Caller-supplied type, source and map.
       */
      public CancelSkipResponse(String type, String source, Map<String,Object> attributes) {
         super(type, source, attributes);
      }

      /**
       * Keeps the received event's type and copies its attributes.
       */
      public CancelSkipResponse(ClientEvent event) {
         super(event.getType(), event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }
   }

   /**
    * Typed reply to configureIntervalSchedule, with no attributes.
    */
   public static class ConfigureIntervalScheduleResponse extends ClientEvent {

      /**
       * Response event name from DEFINITION.
       */
      public final static String NAME = "sublawnngarden:ConfigureIntervalScheduleResponse";


      /**
       * Caller-supplied type and source.
       */
      public ConfigureIntervalScheduleResponse(String type, String source) {
         super(type, source);
      }

      /**
       * Caller-supplied type, source and map.
       */
      public ConfigureIntervalScheduleResponse(String type, String source, Map<String,Object> attributes) {
         super(type, source, attributes);
      }

      /**
       * Wraps a received event with a new HashMap of its attributes.
       */
      public ConfigureIntervalScheduleResponse(ClientEvent event) {
         super(event.getType(), event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }
   }

   /**
    * Typed reply to createWeeklyEvent; it exposes no eventId getter, though callers may still read
    * attributes through the base class.
    */
   public static class CreateWeeklyEventResponse extends ClientEvent {

      /**
       * Response event name from DEFINITION.
       */
      public final static String NAME = "sublawnngarden:CreateWeeklyEventResponse";


      /**
       * Caller-supplied type and source.
       */
      public CreateWeeklyEventResponse(String type, String source) {
         super(type, source);
      }

      /**
       * Caller-supplied type, source and map.
       */
      public CreateWeeklyEventResponse(String type, String source, Map<String,Object> attributes) {
         super(type, source, attributes);
      }

      /**
       * Keeps the received event's type and a shallow copy of its attributes.
       */
      public CreateWeeklyEventResponse(ClientEvent event) {
         super(event.getType(), event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }
   }

   /**
    * Typed reply to updateWeeklyEvent, with no attributes.
    */
   public static class UpdateWeeklyEventResponse extends ClientEvent {

      /**
       * Response event name from DEFINITION.
       */
      public final static String NAME = "sublawnngarden:UpdateWeeklyEventResponse";


      /**
       * Caller-supplied type and source.
       */
      public UpdateWeeklyEventResponse(String type, String source) {
         super(type, source);
      }

      /**
       * Caller-supplied type, source and map.
       */
      public UpdateWeeklyEventResponse(String type, String source, Map<String,Object> attributes) {
         super(type, source, attributes);
      }

      /**
       * Wraps a received event without changing its type.
       */
      public UpdateWeeklyEventResponse(ClientEvent event) {
         super(event.getType(), event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }
   }

   /**
    * Typed reply to removeWeeklyEvent, with no attributes.
    */
   public static class RemoveWeeklyEventResponse extends ClientEvent {

      /**
       * Response event name from DEFINITION.
       */
      public final static String NAME = "sublawnngarden:RemoveWeeklyEventResponse";


      /**
       * Caller-supplied type and source.
       */
      public RemoveWeeklyEventResponse(String type, String source) {
         super(type, source);
      }

      /**
       * Caller-supplied type, source and map.
       */
      public RemoveWeeklyEventResponse(String type, String source, Map<String,Object> attributes) {
         super(type, source, attributes);
      }

      /**
       * Copies a received event's attributes and keeps its type.
       */
      public RemoveWeeklyEventResponse(ClientEvent event) {
         super(event.getType(), event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }
   }

   /**
    * Typed reply to createScheduleEvent, with no attributes.
    */
   public static class CreateScheduleEventResponse extends ClientEvent {

      /**
       * Response event name from DEFINITION.
       */
      public final static String NAME = "sublawnngarden:CreateScheduleEventResponse";


      /**
       * Caller-supplied type and source.
       */
      public CreateScheduleEventResponse(String type, String source) {
         super(type, source);
      }

      /**
       * Caller-supplied type, source and map.
       */
      public CreateScheduleEventResponse(String type, String source, Map<String,Object> attributes) {
         super(type, source, attributes);
      }

      /**
       * Wraps a received event with a shallow attribute copy.
       */
      public CreateScheduleEventResponse(ClientEvent event) {
         super(event.getType(), event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }
   }

   /**
    * Typed reply to updateScheduleEvent, with no attributes.
    */
   public static class UpdateScheduleEventResponse extends ClientEvent {

      /**
       * Response event name from DEFINITION.
       */
      public final static String NAME = "sublawnngarden:UpdateScheduleEventResponse";


      /**
       * Caller-supplied type and source.
       */
      public UpdateScheduleEventResponse(String type, String source) {
         super(type, source);
      }

      /**
       * Caller-supplied type, source and map.
       */
      public UpdateScheduleEventResponse(String type, String source, Map<String,Object> attributes) {
         super(type, source, attributes);
      }

      /**
       * Keeps the received event's type and copies its attributes.
       */
      public UpdateScheduleEventResponse(ClientEvent event) {
         super(event.getType(), event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }
   }

   /**
    * Typed reply to removeScheduleEvent, with no attributes.
    */
   public static class RemoveScheduleEventResponse extends ClientEvent {

      /**
       * Response event name from DEFINITION.
       */
      public final static String NAME = "sublawnngarden:RemoveScheduleEventResponse";


      /**
       * Caller-supplied type and source.
       */
      public RemoveScheduleEventResponse(String type, String source) {
         super(type, source);
      }

      /**
       * Caller-supplied type, source and map.
       */
      public RemoveScheduleEventResponse(String type, String source, Map<String,Object> attributes) {
         super(type, source, attributes);
      }

      /**
       * Wraps a received event without re-labelling it.
       */
      public RemoveScheduleEventResponse(ClientEvent event) {
         super(event.getType(), event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }
   }

   /**
    * Typed reply to syncSchedule, with no attributes.
    */
   public static class SyncScheduleResponse extends ClientEvent {

      /**
       * Response event name from DEFINITION.
       */
      public final static String NAME = "sublawnngarden:SyncScheduleResponse";


      /**
       * Caller-supplied type and source.
       */
      public SyncScheduleResponse(String type, String source) {
         super(type, source);
      }

      /**
       * Caller-supplied type, source and map.
       */
      public SyncScheduleResponse(String type, String source, Map<String,Object> attributes) {
         super(type, source, attributes);
      }

      /**
       * Keeps the received event's type and a shallow copy of its attributes.
       */
      public SyncScheduleResponse(ClientEvent event) {
         super(event.getType(), event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }
   }

   /**
    * Typed reply to syncScheduleEvent, the last response event DEFINITION adds.
    */
   public static class SyncScheduleEventResponse extends ClientEvent {

      /**
       * Response event name from DEFINITION.
       */
      public final static String NAME = "sublawnngarden:SyncScheduleEventResponse";


      /**
       * Caller-supplied type and source.
       */
      public SyncScheduleEventResponse(String type, String source) {
         super(type, source);
      }

      /**
       * Caller-supplied type, source and map.
       */
      public SyncScheduleEventResponse(String type, String source, Map<String,Object> attributes) {
         super(type, source, attributes);
      }

      /**
       * Wraps a received event, copying its attributes into a new HashMap.
       */
      public SyncScheduleEventResponse(ClientEvent event) {
         super(event.getType(), event.getSourceAddress(), new HashMap<String,Object>(event.getAttributes()));
      }
   }

   /**
    * Stops a controller from watering whether it was started manually or not.
    * Attributes:
    *    controller: The address of the controller to stop
    *    currentOnly: Ignored if watering was triggered manually.  If watering was triggered on a schedule this controls whether just this zone is stopped or all zones in the scheduled event.  If not provided, it will be assumed to be true
    */
   public static class StopWateringRequest extends ClientRequest {
      /**
       * Command name set by the constructor; it equals CMD_STOPWATERING and also
       * StopWateringEvent.NAME.
       */
      public final static String NAME = "sublawnngarden:StopWatering";

      public final static String ATTR_CONTROLLER = "controller";
      public final static String ATTR_CURRENTONLY = "currentOnly";

      /**
       * Types parsed from "string" and "boolean", the same type text DEFINITION gives these
       * parameters.
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");
      public final static AttributeType TYPE_CURRENTONLY = AttributeTypes.parse("boolean");

      /**
       * Sets the command name at construction, so a new request already names StopWatering before
       * any attribute is set.
       */
      public StopWateringRequest() {
         setCommand(NAME);
      }

      /**
       * Reads back the controller address set through setController.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Stores the address under the "controller" key of the request's attribute map.
       */
      public void setController(String value) {
         setAttribute(ATTR_CONTROLLER, value);
      }

      /**
       * Boxed Boolean, so an unset value can differ from an explicit false.
       */
      public Boolean getCurrentOnly() {
         return (Boolean)getAttribute(ATTR_CURRENTONLY);
      }

      /**
       * Passing null stores null under the key rather than leaving the key unset.
       */
      public void setCurrentOnly(Boolean value) {
         setAttribute(ATTR_CURRENTONLY, value);
      }
   }

   /**
    * Changes the scheduling mode on a controller between the various types
    * Attributes:
    *    controller: The address of the controller
    *    mode: The new mode to enable on the device @enum(java.lang.String)=[WEEKLY,ODD,EVEN,INTERVAL]
    */
   public static class SwitchScheduleModeRequest extends ClientRequest {
      /**
       * Command name set by the constructor; equals CMD_SWITCHSCHEDULEMODE.
       */
      public final static String NAME = "sublawnngarden:SwitchScheduleMode";

      /**
       * The four accepted modes, in the order DEFINITION lists them for this command: WEEKLY, ODD,
       * EVEN, INTERVAL.
       */
      public final static String MODE_WEEKLY = "WEEKLY";
      public final static String MODE_ODD = "ODD";
      public final static String MODE_EVEN = "EVEN";
      public final static String MODE_INTERVAL = "INTERVAL";

      /**
       * Keys matching the controller and mode parameters of switchScheduleMode.
       */
      public final static String ATTR_CONTROLLER = "controller";
      public final static String ATTR_MODE = "mode";

      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");
      /**
       * Enum type over the four modes; SyncScheduleRequest lists the same values in another order,
       * ODD first.
       */
      public final static AttributeType TYPE_MODE = AttributeTypes.enumOf(Arrays.asList("WEEKLY", "ODD", "EVEN", "INTERVAL"));

      /**
       * Fixes the command name before any attribute is set.
       */
      public SwitchScheduleModeRequest() {
         setCommand(NAME);
      }

      /**
       * Reads the controller address.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Stores the controller address under "controller".
       */
      public void setController(String value) {
         setAttribute(ATTR_CONTROLLER, value);
      }

      /**
       * Returns the stored mode, expected to be one of the MODE_ constants above.
       */
      public String getMode() {
         return (String)getAttribute(ATTR_MODE);
      }

      /**
       * Stores any string; nothing here checks it against TYPE_MODE.
       */
      public void setMode(String value) {
         setAttribute(ATTR_MODE, value);
      }
   }

   /**
    * Enables the current schedule
    * Attributes:
    *    controller: The address of the controller
    */
   public static class EnableSchedulingRequest extends ClientRequest {
      /**
       * Command name equal to CMD_ENABLESCHEDULING.
       */
      public final static String NAME = "sublawnngarden:EnableScheduling";


      /**
       * The only parameter this command takes.
       */
      public final static String ATTR_CONTROLLER = "controller";

      /**
       * Type parsed from "string".
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");

      /**
       * Sets the command name when the request is created.
       */
      public EnableSchedulingRequest() {
         setCommand(NAME);
      }

      /**
       * Reads the controller address.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Stores the controller address.
       */
      public void setController(String value) {
         setAttribute(ATTR_CONTROLLER, value);
      }
   }

   /**
    * Disables the current schedule
    * Attributes:
    *    controller: The address of the controller
    */
   public static class DisableSchedulingRequest extends ClientRequest {
      /**
       * Command name equal to CMD_DISABLESCHEDULING.
       */
      public final static String NAME = "sublawnngarden:DisableScheduling";


      /**
       * The only parameter this command takes.
       */
      public final static String ATTR_CONTROLLER = "controller";

      /**
       * Type parsed from "string".
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");

      /**
       * Sets the command name when the request is created.
       */
      public DisableSchedulingRequest() {
         setCommand(NAME);
      }

      /**
       * Reads the controller address.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Stores the controller address.
       */
      public void setController(String value) {
         setAttribute(ATTR_CONTROLLER, value);
      }
   }

   /**
    * Skips scheduled watering events for a specific length of time
    * Attributes:
    *    controller: The address of the controller
    *    hours: The number of hours to skip
    */
   public static class SkipRequest extends ClientRequest {
      /**
       * Command name equal to CMD_SKIP; the SkipWatering event uses a different name,
       * "sublawnngarden:SkipWatering".
       */
      public final static String NAME = "sublawnngarden:Skip";


      /**
       * Keys for the controller and the number of hours to skip.
       */
      public final static String ATTR_CONTROLLER = "controller";
      public final static String ATTR_HOURS = "hours";

      /**
       * Hours is typed "int" both here and in DEFINITION.
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");
      public final static AttributeType TYPE_HOURS = AttributeTypes.parse("int");

      /**
       * Sets the command name when the request is created.
       */
      public SkipRequest() {
         setCommand(NAME);
      }

      /**
       * Reads the controller address.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Stores the controller address.
       */
      public void setController(String value) {
         setAttribute(ATTR_CONTROLLER, value);
      }

      /**
       * Cast to Integer; a value stored under "hours" by other code as a Long would throw
       * ClassCastException here.
       */
      public Integer getHours() {
         return (Integer)getAttribute(ATTR_HOURS);
      }

      /**
       * Stores the boxed hour count; for a 48-hour skip pass 48.
       */
      public void setHours(Integer value) {
         setAttribute(ATTR_HOURS, value);
      }
   }

   /**
    * Cancels skipping (rain delay)
    * Attributes:
    *    controller: The address of the controller
    */
   public static class CancelSkipRequest extends ClientRequest {
      /**
       * Command name equal to CMD_CANCELSKIP.
       */
      public final static String NAME = "sublawnngarden:CancelSkip";


      /**
       * The only parameter this command takes.
       */
      public final static String ATTR_CONTROLLER = "controller";

      /**
       * Type parsed from "string".
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");

      /**
       * Sets the command name when the request is created.
       */
      public CancelSkipRequest() {
         setCommand(NAME);
      }

      /**
       * Reads the controller address.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Stores the controller address.
       */
      public void setController(String value) {
         setAttribute(ATTR_CONTROLLER, value);
      }
   }

   /**
    * Configures the start time and interval for the interval schedule
    * Attributes:
    *    controller: The address of the controller
    *    startTime: The time on which the interval starts.  Technically it will start on midnight of the date given
    *    days: The number of interval days
    */
   public static class ConfigureIntervalScheduleRequest extends ClientRequest {
      /**
       * Command name equal to CMD_CONFIGUREINTERVALSCHEDULE.
       */
      public final static String NAME = "sublawnngarden:ConfigureIntervalSchedule";


      /**
       * Keys for the controller, the start timestamp and the interval length in days.
       */
      public final static String ATTR_CONTROLLER = "controller";
      public final static String ATTR_STARTTIME = "startTime";
      public final static String ATTR_DAYS = "days";

      /**
       * startTime is typed "timestamp" and is held as a java.util.Date by the accessors below.
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");
      public final static AttributeType TYPE_STARTTIME = AttributeTypes.parse("timestamp");
      public final static AttributeType TYPE_DAYS = AttributeTypes.parse("int");

      /**
       * Sets the command name when the request is created.
       */
      public ConfigureIntervalScheduleRequest() {
         setCommand(NAME);
      }

      /**
       * Reads the controller address.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Stores the controller address.
       */
      public void setController(String value) {
         setAttribute(ATTR_CONTROLLER, value);
      }

      /**
       * Cast to Date; a value stored as a number of milliseconds would throw ClassCastException
       * here.
       */
      public Date getStartTime() {
         return (Date)getAttribute(ATTR_STARTTIME);
      }

      /**
       * Stores the Date object itself in the map, so later changes to that Date object also change
       * the request.
       */
      public void setStartTime(Date value) {
         setAttribute(ATTR_STARTTIME, value);
      }

      /**
       * Interval length in days as a boxed Integer.
       */
      public Integer getDays() {
         return (Integer)getAttribute(ATTR_DAYS);
      }

      /**
       * Stores the day count; for example 3 for every third day.
       */
      public void setDays(Integer value) {
         setAttribute(ATTR_DAYS, value);
      }
   }

   /**
    * Creates a weekly schedule event
    * Attributes:
    *    controller: The address of the controller
    *    days: The days the event will fire.  Must be MON, TUE, WED, THU, FRI, SAT, SUN
    *    timeOfDay: The time of day the event starts.  Must be of the form HH:mm in the 24 our clock
    *    zoneDurations: The length of time to water for each zone
    */
   public static class CreateWeeklyEventRequest extends ClientRequest {
      /**
       * Command name equal to CMD_CREATEWEEKLYEVENT.
       */
      public final static String NAME = "sublawnngarden:CreateWeeklyEvent";


      public final static String ATTR_CONTROLLER = "controller";
      public final static String ATTR_DAYS = "days";
      public final static String ATTR_TIMEOFDAY = "timeOfDay";
      public final static String ATTR_ZONEDURATIONS = "zoneDurations";

      /**
       * days is typed as a set of strings, and zoneDurations as a list of the ZoneDuration
       * structure named in DEFINITION.
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");
      public final static AttributeType TYPE_DAYS = AttributeTypes.parse("set<string>");
      public final static AttributeType TYPE_TIMEOFDAY = AttributeTypes.parse("string");
      public final static AttributeType TYPE_ZONEDURATIONS = AttributeTypes.parse("list<ZoneDuration>");

      /**
       * Sets the command name when the request is created.
       */
      public CreateWeeklyEventRequest() {
         setCommand(NAME);
      }

      /**
       * Reads the controller address.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Stores the controller address.
       */
      public void setController(String value) {
         setAttribute(ATTR_CONTROLLER, value);
      }

      /**
       * The cast is unchecked because of generic erasure: it checks only that the value is a Set,
       * not that its elements are Strings, and a List stored here would throw ClassCastException.
       */
      public Set<String> getDays() {
         return (Set<String>)getAttribute(ATTR_DAYS);
      }

      /**
       * Expects day codes such as "MON" and "WED", the same strings as the DAY_ constants of
       * UpdateWeeklyEventRequest.
       */
      public void setDays(Set<String> value) {
         setAttribute(ATTR_DAYS, value);
      }

      /**
       * Reads the start time as text, for example "06:30".
       */
      public String getTimeOfDay() {
         return (String)getAttribute(ATTR_TIMEOFDAY);
      }

      /**
       * Stores the text as given; nothing here parses or checks the HH:mm form.
       */
      public void setTimeOfDay(String value) {
         setAttribute(ATTR_TIMEOFDAY, value);
      }

      /**
       * Unchecked cast to a list of maps, one map per ZoneDuration entry.
       */
      public List<Map<String,Object>> getZoneDurations() {
         return (List<Map<String,Object>>)getAttribute(ATTR_ZONEDURATIONS);
      }

      /**
       * Stores the list object itself; editing that list afterwards also changes the request.
       */
      public void setZoneDurations(List<Map<String,Object>> value) {
         setAttribute(ATTR_ZONEDURATIONS, value);
      }
   }

   /**
    * Updates a weekly schedule event
    * Attributes:
    *    controller: The address of the controller
    *    eventId: The identifier for the event to remove
    *    days: The days the event will fire.  Must be MON, TUE, WED, THU, FRI, SAT, SUN
    *    timeOfDay: The time of day the event starts.  Must be of the form HH:mm in the 24 our clock
    *    zoneDurations: The length of time to water for each zone
    *    day: The day to update.  If not provided all days will be updated @enum(java.lang.String)=[MON,TUE,WED,THU,FRI,SAT,SUN]
    */
   public static class UpdateWeeklyEventRequest extends ClientRequest {
      /**
       * Command name equal to CMD_UPDATEWEEKLYEVENT.
       */
      public final static String NAME = "sublawnngarden:UpdateWeeklyEvent";

      /**
       * Allowed values for the single optional day attribute, in the MON to SUN order of TYPE_DAY.
       */
      public final static String DAY_MON = "MON";
      public final static String DAY_TUE = "TUE";
      public final static String DAY_WED = "WED";
      public final static String DAY_THU = "THU";
      public final static String DAY_FRI = "FRI";
      public final static String DAY_SAT = "SAT";
      public final static String DAY_SUN = "SUN";

      public final static String ATTR_CONTROLLER = "controller";
      public final static String ATTR_EVENTID = "eventId";
      public final static String ATTR_DAYS = "days";
      public final static String ATTR_TIMEOFDAY = "timeOfDay";
      public final static String ATTR_ZONEDURATIONS = "zoneDurations";
      public final static String ATTR_DAY = "day";

      /**
       * Types mirror DEFINITION: day is an enum of seven codes, while days is a free set of
       * strings.
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");
      public final static AttributeType TYPE_EVENTID = AttributeTypes.parse("string");
      public final static AttributeType TYPE_DAYS = AttributeTypes.parse("set<string>");
      public final static AttributeType TYPE_TIMEOFDAY = AttributeTypes.parse("string");
      public final static AttributeType TYPE_ZONEDURATIONS = AttributeTypes.parse("list<ZoneDuration>");
      public final static AttributeType TYPE_DAY = AttributeTypes.enumOf(Arrays.asList("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"));

      /**
       * Sets the command name when the request is created.
       */
      public UpdateWeeklyEventRequest() {
         setCommand(NAME);
      }

      /**
       * Reads the controller address.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Stores the controller address.
       */
      public void setController(String value) {
         setAttribute(ATTR_CONTROLLER, value);
      }

      /**
       * Identifier of the weekly event to change.
       */
      public String getEventId() {
         return (String)getAttribute(ATTR_EVENTID);
      }

      /**
       * Stores the event identifier.
       */
      public void setEventId(String value) {
         setAttribute(ATTR_EVENTID, value);
      }

      /**
       * Unchecked cast of the days set; only the Set type is checked at runtime.
       */
      public Set<String> getDays() {
         return (Set<String>)getAttribute(ATTR_DAYS);
      }

      /**
       * Stores the set of day codes.
       */
      public void setDays(Set<String> value) {
         setAttribute(ATTR_DAYS, value);
      }

      /**
       * Reads the HH:mm start time text.
       */
      public String getTimeOfDay() {
         return (String)getAttribute(ATTR_TIMEOFDAY);
      }

      /**
       * Stores the time text unparsed.
       */
      public void setTimeOfDay(String value) {
         setAttribute(ATTR_TIMEOFDAY, value);
      }

      /**
       * Unchecked cast of the zone-duration list.
       */
      public List<Map<String,Object>> getZoneDurations() {
         return (List<Map<String,Object>>)getAttribute(ATTR_ZONEDURATIONS);
      }

      /**
       * Stores the zone-duration list object itself.
       */
      public void setZoneDurations(List<Map<String,Object>> value) {
         setAttribute(ATTR_ZONEDURATIONS, value);
      }

      /**
       * Returns the single day to update, one of the DAY_ constants when set.
       */
      public String getDay() {
         return (String)getAttribute(ATTR_DAY);
      }

      /**
       * Stores the day; leaving it unset selects every day of the event, per the parameter's
       * definition.
       */
      public void setDay(String value) {
         setAttribute(ATTR_DAY, value);
      }
   }

   /**
    * Removes a weekly schedule event
    * Attributes:
    *    controller: The address of the controller
    *    eventId: The identifier for the event to remove
    *    day: The specific day to remove.  If not provided all days (i.e. the entire event) will be removed @enum(java.lang.String)=[MON,TUE,WED,THU,FRI,SAT,SUN]
    */
   public static class RemoveWeeklyEventRequest extends ClientRequest {
      /**
       * Command name equal to CMD_REMOVEWEEKLYEVENT.
       */
      public final static String NAME = "sublawnngarden:RemoveWeeklyEvent";

      /**
       * Allowed values for the optional day attribute, the same seven codes as in
       * UpdateWeeklyEventRequest.
       */
      public final static String DAY_MON = "MON";
      public final static String DAY_TUE = "TUE";
      public final static String DAY_WED = "WED";
      public final static String DAY_THU = "THU";
      public final static String DAY_FRI = "FRI";
      public final static String DAY_SAT = "SAT";
      public final static String DAY_SUN = "SUN";

      /**
       * Keys for the controller, the event identifier and the optional day.
       */
      public final static String ATTR_CONTROLLER = "controller";
      public final static String ATTR_EVENTID = "eventId";
      public final static String ATTR_DAY = "day";

      /**
       * day uses the same seven-value enum as in UpdateWeeklyEventRequest.
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");
      public final static AttributeType TYPE_EVENTID = AttributeTypes.parse("string");
      public final static AttributeType TYPE_DAY = AttributeTypes.enumOf(Arrays.asList("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"));

      /**
       * Sets the command name when the request is created.
       */
      public RemoveWeeklyEventRequest() {
         setCommand(NAME);
      }

      /**
       * Reads the controller address.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Stores the controller address.
       */
      public void setController(String value) {
         setAttribute(ATTR_CONTROLLER, value);
      }

      /**
       * Identifier of the weekly event to remove.
       */
      public String getEventId() {
         return (String)getAttribute(ATTR_EVENTID);
      }

      /**
       * Stores the event identifier.
       */
      public void setEventId(String value) {
         setAttribute(ATTR_EVENTID, value);
      }

      /**
       * Returns the day to remove, if one was set.
       */
      public String getDay() {
         return (String)getAttribute(ATTR_DAY);
      }

      /**
       * Setting "TUE", for example, limits the removal to Tuesday; leaving it unset removes the
       * whole event.
       */
      public void setDay(String value) {
         setAttribute(ATTR_DAY, value);
      }
   }

   /**
    * Creates a non-weekly scheduling event
    * Attributes:
    *    controller: The address of the controller
    *    mode: The mode of the schedule to add the event to @enum(java.lang.String)=[ODD,EVEN,INTERVAL]
    *    timeOfDay: The time of day the event starts.  Must be of the form HH:mm in the 24 our clock
    *    zoneDurations: The length of time to water for each zone
    */
   public static class CreateScheduleEventRequest extends ClientRequest {
      /**
       * Command name equal to CMD_CREATESCHEDULEEVENT.
       */
      public final static String NAME = "sublawnngarden:CreateScheduleEvent";

      /**
       * Only three modes are accepted here; there is no MODE_WEEKLY, because weekly events use
       * CreateWeeklyEventRequest.
       */
      public final static String MODE_ODD = "ODD";
      public final static String MODE_EVEN = "EVEN";
      public final static String MODE_INTERVAL = "INTERVAL";

      public final static String ATTR_CONTROLLER = "controller";
      public final static String ATTR_MODE = "mode";
      public final static String ATTR_TIMEOFDAY = "timeOfDay";
      public final static String ATTR_ZONEDURATIONS = "zoneDurations";

      /**
       * mode is an enum of ODD, EVEN and INTERVAL; the other types match CreateWeeklyEventRequest.
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");
      public final static AttributeType TYPE_MODE = AttributeTypes.enumOf(Arrays.asList("ODD", "EVEN", "INTERVAL"));
      public final static AttributeType TYPE_TIMEOFDAY = AttributeTypes.parse("string");
      public final static AttributeType TYPE_ZONEDURATIONS = AttributeTypes.parse("list<ZoneDuration>");

      /**
       * Sets the command name when the request is created.
       */
      public CreateScheduleEventRequest() {
         setCommand(NAME);
      }

      /**
       * Reads the controller address.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Stores the controller address.
       */
      public void setController(String value) {
         setAttribute(ATTR_CONTROLLER, value);
      }

      /**
       * Returns the target schedule mode.
       */
      public String getMode() {
         return (String)getAttribute(ATTR_MODE);
      }

      /**
       * Stores the mode as given; "WEEKLY" falls outside TYPE_MODE.
       */
      public void setMode(String value) {
         setAttribute(ATTR_MODE, value);
      }

      /**
       * Reads the HH:mm start time.
       */
      public String getTimeOfDay() {
         return (String)getAttribute(ATTR_TIMEOFDAY);
      }

      /**
       * Stores the start time text.
       */
      public void setTimeOfDay(String value) {
         setAttribute(ATTR_TIMEOFDAY, value);
      }

      /**
       * Unchecked cast of the zone-duration list.
       */
      public List<Map<String,Object>> getZoneDurations() {
         return (List<Map<String,Object>>)getAttribute(ATTR_ZONEDURATIONS);
      }

      /**
       * Stores the list object itself.
       */
      public void setZoneDurations(List<Map<String,Object>> value) {
         setAttribute(ATTR_ZONEDURATIONS, value);
      }
   }

   /**
    * Updates an existing non-weekly schedule event
    * Attributes:
    *    controller: The address of the controller
    *    mode: The mode of the schedule @enum(java.lang.String)=[ODD,EVEN,INTERVAL]
    *    eventId: The identifier for the event to remove
    *    timeOfDay: The time of day the event starts.  Must be of the form HH:mm in the 24 our clock
    *    zoneDurations: The length of time to water for each zone
    */
   public static class UpdateScheduleEventRequest extends ClientRequest {
      /**
       * Command name equal to CMD_UPDATESCHEDULEEVENT.
       */
      public final static String NAME = "sublawnngarden:UpdateScheduleEvent";

      /**
       * The same three non-weekly modes as in CreateScheduleEventRequest.
       */
      public final static String MODE_ODD = "ODD";
      public final static String MODE_EVEN = "EVEN";
      public final static String MODE_INTERVAL = "INTERVAL";

      /**
       * Keys for the five parameters; the mode and eventId together identify the event.
       */
      public final static String ATTR_CONTROLLER = "controller";
      public final static String ATTR_MODE = "mode";
      public final static String ATTR_EVENTID = "eventId";
      public final static String ATTR_TIMEOFDAY = "timeOfDay";
      public final static String ATTR_ZONEDURATIONS = "zoneDurations";

      /**
       * Types match DEFINITION; mode excludes WEEKLY.
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");
      public final static AttributeType TYPE_MODE = AttributeTypes.enumOf(Arrays.asList("ODD", "EVEN", "INTERVAL"));
      public final static AttributeType TYPE_EVENTID = AttributeTypes.parse("string");
      public final static AttributeType TYPE_TIMEOFDAY = AttributeTypes.parse("string");
      public final static AttributeType TYPE_ZONEDURATIONS = AttributeTypes.parse("list<ZoneDuration>");

      /**
       * Sets the command name when the request is created.
       */
      public UpdateScheduleEventRequest() {
         setCommand(NAME);
      }

      /**
       * Reads the controller address.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Stores the controller address.
       */
      public void setController(String value) {
         setAttribute(ATTR_CONTROLLER, value);
      }

      /**
       * Returns the schedule mode that holds the event.
       */
      public String getMode() {
         return (String)getAttribute(ATTR_MODE);
      }

      /**
       * Stores the mode string.
       */
      public void setMode(String value) {
         setAttribute(ATTR_MODE, value);
      }

      /**
       * Identifier of the event to update within that mode.
       */
      public String getEventId() {
         return (String)getAttribute(ATTR_EVENTID);
      }

      /**
       * Stores the event identifier.
       */
      public void setEventId(String value) {
         setAttribute(ATTR_EVENTID, value);
      }

      /**
       * Reads the new HH:mm start time.
       */
      public String getTimeOfDay() {
         return (String)getAttribute(ATTR_TIMEOFDAY);
      }

      /**
       * Stores the start time text.
       */
      public void setTimeOfDay(String value) {
         setAttribute(ATTR_TIMEOFDAY, value);
      }

      /**
       * Unchecked cast of the zone-duration list.
       */
      public List<Map<String,Object>> getZoneDurations() {
         return (List<Map<String,Object>>)getAttribute(ATTR_ZONEDURATIONS);
      }

      /**
       * Stores the list object itself.
       */
      public void setZoneDurations(List<Map<String,Object>> value) {
         setAttribute(ATTR_ZONEDURATIONS, value);
      }
   }

   /**
    * Removes an existing non-weekly schedule event
    * Attributes:
    *    controller: The address of the controller
    *    mode: The mode of the schedule @enum(java.lang.String)=[ODD,EVEN,INTERVAL]
    *    eventId: The identifier for the event to remove
    */
   public static class RemoveScheduleEventRequest extends ClientRequest {
      /**
       * Command name equal to CMD_REMOVESCHEDULEEVENT.
       */
      public final static String NAME = "sublawnngarden:RemoveScheduleEvent";

      /**
       * The same three non-weekly modes.
       */
      public final static String MODE_ODD = "ODD";
      public final static String MODE_EVEN = "EVEN";
      public final static String MODE_INTERVAL = "INTERVAL";

      /**
       * Keys for the controller, the mode and the event identifier; no day parameter, unlike the
       * weekly removal.
       */
      public final static String ATTR_CONTROLLER = "controller";
      public final static String ATTR_MODE = "mode";
      public final static String ATTR_EVENTID = "eventId";

      /**
       * Types match DEFINITION.
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");
      public final static AttributeType TYPE_MODE = AttributeTypes.enumOf(Arrays.asList("ODD", "EVEN", "INTERVAL"));
      public final static AttributeType TYPE_EVENTID = AttributeTypes.parse("string");

      /**
       * Sets the command name when the request is created.
       */
      public RemoveScheduleEventRequest() {
         setCommand(NAME);
      }

      /**
       * Reads the controller address.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Stores the controller address.
       */
      public void setController(String value) {
         setAttribute(ATTR_CONTROLLER, value);
      }

      /**
       * Returns the mode of the schedule that holds the event.
       */
      public String getMode() {
         return (String)getAttribute(ATTR_MODE);
      }

      /**
       * Stores the mode string.
       */
      public void setMode(String value) {
         setAttribute(ATTR_MODE, value);
      }

      /**
       * Identifier of the event to remove.
       */
      public String getEventId() {
         return (String)getAttribute(ATTR_EVENTID);
      }

      /**
       * Stores the event identifier.
       */
      public void setEventId(String value) {
         setAttribute(ATTR_EVENTID, value);
      }
   }

   /**
    * Attempts to repush an entire scheduled identified by the mode down to the device, typically useful when applying some event has failed
    * Attributes:
    *    controller: The address of the controller
    *    mode: The mode of the schedule @enum(java.lang.String)=[ODD,EVEN,INTERVAL,WEEKLY]
    */
   public static class SyncScheduleRequest extends ClientRequest {
      /**
       * Command name equal to CMD_SYNCSCHEDULE.
       */
      public final static String NAME = "sublawnngarden:SyncSchedule";

      /**
       * All four modes are allowed, with WEEKLY last, because a sync can target any schedule.
       */
      public final static String MODE_ODD = "ODD";
      public final static String MODE_EVEN = "EVEN";
      public final static String MODE_INTERVAL = "INTERVAL";
      public final static String MODE_WEEKLY = "WEEKLY";

      /**
       * Keys for the controller and the mode of the schedule to push.
       */
      public final static String ATTR_CONTROLLER = "controller";
      public final static String ATTR_MODE = "mode";

      /**
       * mode enum lists ODD, EVEN, INTERVAL, WEEKLY, the same order as DEFINITION.
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");
      public final static AttributeType TYPE_MODE = AttributeTypes.enumOf(Arrays.asList("ODD", "EVEN", "INTERVAL", "WEEKLY"));

      /**
       * Sets the command name when the request is created.
       */
      public SyncScheduleRequest() {
         setCommand(NAME);
      }

      /**
       * Reads the controller address.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Stores the controller address.
       */
      public void setController(String value) {
         setAttribute(ATTR_CONTROLLER, value);
      }

      /**
       * Returns the mode of the schedule to push.
       */
      public String getMode() {
         return (String)getAttribute(ATTR_MODE);
      }

      /**
       * Stores the mode string.
       */
      public void setMode(String value) {
         setAttribute(ATTR_MODE, value);
      }
   }

   /**
    * Attempts to repush an entire scheduled event down to the device, typically useful when applying some event has failed
    * Attributes:
    *    controller: The address of the controller
    *    mode: The mode of the schedule @enum(java.lang.String)=[ODD,EVEN,INTERVAL,WEEKLY]
    *    eventId: The identifier for the event to remove
    */
   public static class SyncScheduleEventRequest extends ClientRequest {
      /**
       * Command name equal to CMD_SYNCSCHEDULEEVENT.
       */
      public final static String NAME = "sublawnngarden:SyncScheduleEvent";

      /**
       * All four modes are allowed, as in SyncScheduleRequest.
       */
      public final static String MODE_ODD = "ODD";
      public final static String MODE_EVEN = "EVEN";
      public final static String MODE_INTERVAL = "INTERVAL";
      public final static String MODE_WEEKLY = "WEEKLY";

      /**
       * Keys for the controller, the mode and the event to push.
       */
      public final static String ATTR_CONTROLLER = "controller";
      public final static String ATTR_MODE = "mode";
      public final static String ATTR_EVENTID = "eventId";

      /**
       * Types match DEFINITION, including the four-value mode enum.
       */
      public final static AttributeType TYPE_CONTROLLER = AttributeTypes.parse("string");
      public final static AttributeType TYPE_MODE = AttributeTypes.enumOf(Arrays.asList("ODD", "EVEN", "INTERVAL", "WEEKLY"));
      public final static AttributeType TYPE_EVENTID = AttributeTypes.parse("string");

      /**
       * Sets the command name when the request is created.
       */
      public SyncScheduleEventRequest() {
         setCommand(NAME);
      }

      /**
       * Reads the controller address.
       */
      public String getController() {
         return (String)getAttribute(ATTR_CONTROLLER);
      }

      /**
       * Stores the controller address.
       */
      public void setController(String value) {
         setAttribute(ATTR_CONTROLLER, value);
      }

      /**
       * Returns the mode of the schedule that holds the event.
       */
      public String getMode() {
         return (String)getAttribute(ATTR_MODE);
      }

      /**
       * Stores the mode string.
       */
      public void setMode(String value) {
         setAttribute(ATTR_MODE, value);
      }

      /**
       * Identifier of the event to push.
       */
      public String getEventId() {
         return (String)getAttribute(ATTR_EVENTID);
      }

      /**
       * Stores the event identifier.
       */
      public void setEventId(String value) {
         setAttribute(ATTR_EVENTID, value);
      }
   }
}
