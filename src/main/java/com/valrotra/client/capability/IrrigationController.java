/*
 * Describes the client-side view of an irrigation controller capability. Annotated accessors name
 * each attribute key, and string constants expose the same keys and their allowed values. A static
 * capability definition restates every attribute, command and response event with its type.
 * Commands are issued through methods that return a ClientFuture of a typed response. Each command
 * has a nested request class that stamps its command name when constructed and keeps its
 * parameters as named attributes, and a nested response class that reads the successful flag back
 * from the event's attributes.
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
import com.valrotra.client.annotation.SetAttribute;
import com.valrotra.client.event.ClientFuture;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Model of an Irrigation Controller.
 *
 */
public interface IrrigationController extends Device {
   /** The number of irrigation zones this device controls. */
   @GetAttribute("irrcont:numZones")
   public Integer getNumZones();

   /**
    * Key for the zone count. The same literal appears in the getter's annotation and in the
    * definition's attribute name, so a rename has to touch all three places.
    */
   public static final String ATTR_NUMZONES = "irrcont:numZones";
   /** Indicates whether the zone is currently watering or not */
   @GetAttribute("irrcont:controllerState")
   public String getControllerState();
   /**
    * Key for the controller state, whose value is one of the four state constants below; the
    * definition registers the same set as its enum values.
    */
   public static final String ATTR_CONTROLLERSTATE = "irrcont:controllerState";

   /**
    * The definition's enum type string spells out OFF, WATERING, NOT_WATERING and RAIN_DELAY in
    * this order and also registers these constants through addEnumValue, so adding a state means
    * updating both.
    */
   public static final String CONTROLLERSTATE_OFF = "OFF";
   public static final String CONTROLLERSTATE_WATERING = "WATERING";
   public static final String CONTROLLERSTATE_NOT_WATERING = "NOT_WATERING";
   /**
    * RAIN_DELAY goes with the rain delay start and duration attributes, which describe when the
    * delay is in effect.
    */
   public static final String CONTROLLERSTATE_RAIN_DELAY = "RAIN_DELAY";

   /** The start time of a rain delay. Used together with rainDelayDuration this can be used to define a time range during which the rain delay is active. */
   @GetAttribute("irrcont:rainDelayStart")
   public Date getRainDelayStart();
   /**
    * Key for the rain delay start, read back as a Date. Combined with the duration below it bounds
    * the delay window: a start at time T with a duration of 90 ends at T plus 90 minutes, since
    * the definition gives the duration's unit as minutes.
    */
   public static final String ATTR_RAINDELAYSTART = "irrcont:rainDelayStart";

   /** If zero, no rain delay is in affect. If non-zero, this value can be used together with rainDelayStart to define a time range during which the rain delay is active. */
   @GetAttribute("irrcont:rainDelayDuration")
   public Integer getRainDelayDuration();
   /**
    * Key for the rain delay length. The definition gives it a minimum of 0 and a unit of minutes,
    * and 0 means no delay is active.
    */
   public static final String ATTR_RAINDELAYDURATION = "irrcont:rainDelayDuration";

   /** Maximum number of schedule events this device can support. The schedule cannot allow the user to set more total events than this. */
   @GetAttribute("irrcont:maxtransitions")
   public Integer getMaxtransitions();
   /**
    * Key for the device-wide cap on schedule events. Unlike the daily cap below, its definition
    * gives no minimum of 0.
    */
   public static final String ATTR_MAXTRANSITIONS = "irrcont:maxtransitions";

   /** Maximum number of schedule events per day this device can support. */
   @GetAttribute("irrcont:maxdailytransitions")
   public Integer getMaxdailytransitions();
   /**
    * Key for the per-day schedule event cap, defined with a minimum of 0. A schedule has to
    * satisfy both this cap and the total cap above.
    */
   public static final String ATTR_MAXDAILYTRANSITIONS = "irrcont:maxdailytransitions";

   /** Minimum time one zone can be watering at a time. */
   @GetAttribute("irrcont:minirrigationtime")
   public Integer getMinirrigationtime();
   /**
    * Key for the shortest single watering run. With the maximum below it forms the range a
    * requested duration should fall in: a minimum of 1 and a maximum of 60 leave 1 through 60.
    */
   public static final String ATTR_MINIRRIGATIONTIME = "irrcont:minirrigationtime";

   /** Maximum time one zone can be watering at a time. */
   @GetAttribute("irrcont:maxirrigationtime")
   public Integer getMaxirrigationtime();
   /**
    * Key for the longest single watering run, defined like the minimum with a lower bound of 0.
    */
   public static final String ATTR_MAXIRRIGATIONTIME = "irrcont:maxirrigationtime";

   /** Default: 100. Setting this number from 10-90 (most devices only support 10% increments) reduces the water usage to that percentage. Setting this number from 110-200) increases water usage for dryer moments. Note: current Orbit devices support &#x27;stacking&#x27; meaning if the increased schedule results in a subsequent start time to be delayed, this start time becomes &#x27;stacked&#x27; and handled as soon as possible. If the UI supports showing the user what zone is running, supporting budget&gt;100 means the UI will need to compute this stacking. Alternative is to not allow this number to be over 100 (as Iris1 does). */
   @GetAttribute("irrcont:budget")
   public Integer getBudget();
   
   /** Default: 100. Setting this number from 10-90 (most devices only support 10% increments) reduces the water usage to that percentage. Setting this number from 110-200) increases water usage for dryer moments. Note: current Orbit devices support &#x27;stacking&#x27; meaning if the increased schedule results in a subsequent start time to be delayed, this start time becomes &#x27;stacked&#x27; and handled as soon as possible. If the UI supports showing the user what zone is running, supporting budget&gt;100 means the UI will need to compute this stacking. Alternative is to not allow this number to be over 100 (as Iris1 does). */
   @SetAttribute("irrcont:budget")
   public void setBudget(Integer budget);
   
   /**
    * Key for the writable water budget. The definition marks it optional and bounds it from 0 to
    * 200 percent: 100 leaves watering unchanged, 50 cuts each run to half, and 150 raises it by
    * half again.
    */
   public static final String ATTR_BUDGET = "irrcont:budget";

   /** Which zones are currently in fault (solenoid jammed, usually). 0 can represent a single pump, if each zone has a pump than pump and/or solenoid should be represented by zonenum. */
   @GetAttribute("irrcont:zonesinfault")
   public Set<Integer> getZonesinfault();
   /**
    * Key for the set of faulted zones, typed set<int> in the definition and returned as a Set of
    * Integer. An empty set means no zone is reported in fault.
    */
   public static final String ATTR_ZONESINFAULT = "irrcont:zonesinfault";

   /** This attribute was deprecated in 1.8. */
   @GetAttribute("irrcont:rainDelay")
   public Integer getRainDelay();
   
   /** This attribute was deprecated in 1.8. */
   @SetAttribute("irrcont:rainDelay")
   public void setRainDelay(Integer val);
   /**
    * Key for the older writable rain delay attribute. It sits in the definition alongside the
    * newer start and duration pair, and nothing here derives one from the other.
    */
   public static final String ATTR_RAINDELAY = "irrcont:rainDelay";

   /**
    * This method was deprecated in 1.8.
    */
   @Command(parameters={"zonenum","duration"}, value="irrcont:WaterNow")
   public ClientFuture<WaterNowResponse> waterNow(Integer zonenum, Integer duration);
   
   /**
    * Command name for the older water command, which identifies the zone by an integer number.
    * WaterNowRequest stamps this name, and WaterNowResponse builds its event name from it.
    */
   public static final String CMD_WATERNOW = "irrcont:WaterNow";

   /**
    * Starts watering the indicated zone for the duration specified.
    */
   @Command(parameters={"zone","duration"}, value="irrcont:WaterNowV2")
   public ClientFuture<WaterNowV2Response> waterNowV2(String zone, Integer duration);
   
   /**
    * Command name for the current water command. The definition types its zone parameter as string
    * and its duration as int minutes, so the zone is passed as text rather than as an Integer.
    */
   public static final String CMD_WATERNOWV2 = "irrcont:WaterNowV2";

   /**
    * This method was deprecated in 1.8.
    */
   @Command(parameters="zonenum", value="irrcont:Cancel")
   public ClientFuture<CancelResponse> cancel(Integer zonenum);
   
   /**
    * Command name for the older cancel command, which takes only an integer zone number and no
    * duration.
    */
   public static final String CMD_CANCEL = "irrcont:Cancel";

   /**
    * Cancels any watering currently in progress.
    */
   @Command(parameters="zone", value="irrcont:CancelV2")
   public ClientFuture<CancelV2Response> cancelV2(String zone);
   
   /**
    * Command name for the current cancel command. Its single string zone parameter mirrors
    * WaterNowV2, and its reply event is CancelV2Response.
    */
   public static final String CMD_CANCELV2 = "irrcont:CancelV2";

   /**
    * Prefix of every top-level ATTR_ and CMD_ constant in this interface, each of which starts
    * with this namespace and a colon. The definition builder is given the same literal.
    */
   public final static String NAMESPACE = "irrcont";
   /**
    * Capability name, repeated as a literal in the definition below. The builder also declares
    * this capability as enhancing Device, matching the interface's supertype.
    */
   public final static String NAME = "IrrigationController";
   // The Definition of this capability.
   //@formatter:off
   public final static CapabilityDefinition DEFINITION = 
      Definitions.capabilityBuilder()
         .withName("IrrigationController")
         .withNamespace("irrcont")
         .withDescription("Model of an Irrigation Controller.")
         .withVersion("1.0")
         .enhances("Device")
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irrcont:numZones")
                  .withDescription("The number of irrigation zones this device controls.")
                  .withType("int")
                  .withMin("")
                  .withMax("")
                  .withUnit("")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irrcont:controllerState")
                  .withDescription("Indicates whether the zone is currently watering or not")
                  .withType("enum<OFF,WATERING,NOT_WATERING,RAIN_DELAY>")
                  .addEnumValue(CONTROLLERSTATE_OFF)
                  .addEnumValue(CONTROLLERSTATE_WATERING)
                  .addEnumValue(CONTROLLERSTATE_NOT_WATERING)
                  .addEnumValue(CONTROLLERSTATE_RAIN_DELAY)
                  .withMin("")
                  .withMax("")
                  .withUnit("")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irrcont:rainDelayStart")
                  .withDescription("The start time of a rain delay. Used together with rainDelayDuration this can be used to define a time range during which the rain delay is active.")
                  .withType("timestamp")
                  .withMin("")
                  .withMax("")
                  .withUnit("")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irrcont:rainDelayDuration")
                  .withDescription("If zero, no rain delay is in affect. If non-zero, this value can be used together with rainDelayStart to define a time range during which the rain delay is active.")
                  .withType("int")
                  .withMin("0")
                  .withMax("")
                  .withUnit("minutes")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irrcont:maxtransitions")
                  .withDescription("Maximum number of schedule events this device can support. The schedule cannot allow the user to set more total events than this.")
                  .withType("int")
                  .withMin("")
                  .withMax("")
                  .withUnit("")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irrcont:maxdailytransitions")
                  .withDescription("Maximum number of schedule events per day this device can support.")
                  .withType("int")
                  .withMin("0")
                  .withMax("")
                  .withUnit("")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irrcont:minirrigationtime")
                  .withDescription("Minimum time one zone can be watering at a time.")
                  .withType("int")
                  .withMin("0")
                  .withMax("")
                  .withUnit("")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irrcont:maxirrigationtime")
                  .withDescription("Maximum time one zone can be watering at a time.")
                  .withType("int")
                  .withMin("0")
                  .withMax("")
                  .withUnit("")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irrcont:budget")
                  .withDescription("Default: 100. Setting this number from 10-90 (most devices only support 10% increments) reduces the water usage to that percentage. Setting this number from 110-200) increases water usage for dryer moments. Note: current Orbit devices support &#x27;stacking&#x27; meaning if the increased schedule results in a subsequent start time to be delayed, this start time becomes &#x27;stacked&#x27; and handled as soon as possible. If the UI supports showing the user what zone is running, supporting budget&gt;100 means the UI will need to compute this stacking. Alternative is to not allow this number to be over 100 (as Iris1 does).")
                  .withType("int")
                  .writable()
                  .optional()
                  .withMin("0")
                  .withMax("200")
                  .withUnit("percent")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irrcont:zonesinfault")
                  .withDescription("Which zones are currently in fault (solenoid jammed, usually). 0 can represent a single pump, if each zone has a pump than pump and/or solenoid should be represented by zonenum.")
                  .withType("set<int>")
                  .withMin("")
                  .withMax("")
                  .withUnit("")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irrcont:rainDelay")
                  .withDescription("This attribute was deprecated in 1.8.")
                  .withType("int")
                  .writable()
                  .withMin("")
                  .withMax("")
                  .withUnit("")
               .build())
         .addMethod(Definitions.methodBuilder()
            .withName("irrcont:WaterNowV2")
            .withDescription("Starts watering the indicated zone for the duration specified.")
            .addParameter(Definitions.parameterBuilder()
               .withName("zone")
               .withDescription("The zone number to begin watering.")
               .withType("string")
               .build())
            .addParameter(Definitions.parameterBuilder()
               .withName("duration")
               .withDescription("How long, in minutes, to water the zone.")
               .withType("int")
               .build())
            .addReturnValue(Definitions.parameterBuilder()
               .withName("successful")
               .withDescription("True for success or false for a failure.")
               .withType("boolean")
               .build())
            .build())
         .addMethod(Definitions.methodBuilder()
            .withName("irrcont:CancelV2")
            .withDescription("Cancels any watering currently in progress.")
            .addParameter(Definitions.parameterBuilder()
               .withName("zone")
               .withDescription("The zone number to begin watering.")
               .withType("string")
               .build())
            .addReturnValue(Definitions.parameterBuilder()
               .withName("successful")
               .withDescription("True for success or false for a failure.")
               .withType("boolean")
               .build())
            .build())
         .addMethod(Definitions.methodBuilder()
            .withName("irrcont:WaterNow")
            .withDescription("This method was deprecated in 1.8.")
            .addParameter(Definitions.parameterBuilder()
               .withName("zonenum")
               .withDescription("This parameter was deprecated in 1.8.")
               .withType("int")
               .build())
            .addParameter(Definitions.parameterBuilder()
               .withName("duration")
               .withDescription("How long, in minutes, to water the zone.")
               .withType("int")
               .build())
            .addReturnValue(Definitions.parameterBuilder()
               .withName("successful")
               .withDescription("True for success or false for a failure.")
               .withType("boolean")
               .build())
            .build())
         .addMethod(Definitions.methodBuilder()
            .withName("irrcont:Cancel")
            .withDescription("This method was deprecated in 1.8.")
            .addParameter(Definitions.parameterBuilder()
               .withName("zonenum")
               .withDescription("This parameter was deprecated in 1.8.")
               .withType("int")
               .build())
            .addReturnValue(Definitions.parameterBuilder()
               .withName("successful")
               .withDescription("True for success or false for a failure.")
               .withType("boolean")
               .build())
            .build())
         .addEvent(Definitions.eventBuilder()
            .withName("irrcont:WaterNowV2Response")
            .addParameter(Definitions.parameterBuilder()
               .withName("successful")
               .withDescription("True for success or false for a failure.")
               .withType("boolean")
               .build())
            .build())
         .addEvent(Definitions.eventBuilder()
            .withName("irrcont:CancelV2Response")
            .addParameter(Definitions.parameterBuilder()
               .withName("successful")
               .withDescription("True for success or false for a failure.")
               .withType("boolean")
               .build())
            .build())
         .addEvent(Definitions.eventBuilder()
            .withName("irrcont:WaterNowResponse")
            .addParameter(Definitions.parameterBuilder()
               .withName("successful")
               .withDescription("True for success or false for a failure.")
               .withType("boolean")
               .build())
            .build())
         .addEvent(Definitions.eventBuilder()
            .withName("irrcont:CancelResponse")
            .addParameter(Definitions.parameterBuilder()
               .withName("successful")
               .withDescription("True for success or false for a failure.")
               .withType("boolean")
               .build())
            .build())
      .build();
   //@formatter:on   
   public static class WaterNowRequest extends ClientRequest {
      {
         // Runs in an instance initializer, before the body of any constructor of this class, so
         // every WaterNowRequest carries its command name without the caller setting it.
         setCommand(CMD_WATERNOW);
      }
      /**
       * The request name is the command name itself, so a request can be matched to its command by
       * comparing the two strings.
       */
      public static final String NAME = CMD_WATERNOW;
      /**
       * Parsed once when the class loads, from the same type string the definition gives the
       * zonenum parameter.
       */
      public static final AttributeType TYPE_ZONENUM = AttributeTypes.parse("int");
      /**
       * Parameter key. Unlike the capability's attribute keys, it carries no namespace prefix.
       */
      public static final String ATTR_ZONENUM = "zonenum";
      /**
       * Reads the stored value back through a cast. A null passes through as null, while a value
       * of another type raises ClassCastException.
       */
      public Integer getZonenum() {
         return (Integer) getAttribute(ATTR_ZONENUM);
      }
      /**
       * Stores under the same key the getter reads, so setZonenum(3) followed by getZonenum()
       * yields 3.
       */
      public void setZonenum(Integer zonenum) {
         setAttribute(ATTR_ZONENUM,zonenum);
      }
      public static final AttributeType TYPE_DURATION = AttributeTypes.parse("int");
      public static final String ATTR_DURATION = "duration";
      public Integer getDuration() {
         return (Integer) getAttribute(ATTR_DURATION);
      }
      /**
       * The duration is in minutes according to the definition's parameter description.
       */
      public void setDuration(Integer duration) {
         setAttribute(ATTR_DURATION,duration);
      }
   }
   /**
    * Typed view of the reply to WaterNow, built either from raw event parts or by converting
    * another ClientEvent.
    */
   public static class WaterNowResponse extends ClientEvent {
      /**
       * Concatenation gives irrcont:WaterNowResponse, which is the event name registered in the
       * definition. Renaming the command therefore renames the expected event too.
       */
      public static final String NAME = CMD_WATERNOW + "Response";
      public static final AttributeType TYPE_SUCCESSFUL = AttributeTypes.parse("boolean");
      public static final String ATTR_SUCCESSFUL = "successful";
      public WaterNowResponse(String eventType, String sourceAddress) {
         super(eventType, sourceAddress);
      }

      public WaterNowResponse(String eventType, String sourceAddress, Map<String, Object> attributes) {
         super(eventType, sourceAddress, attributes);
      }

      /**
       * Converts a generic event into this type. It copies the attribute entries into a new
       * HashMap before passing them up, so the map handed on is not the source event's own map;
       * the values inside are shared, not cloned.
       */
      public WaterNowResponse(ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new HashMap<String, Object>(copy.getAttributes()));
      }
      /**
       * Returns the flag as sent. A missing flag comes back as null, and unboxing that null into a
       * boolean throws NullPointerException.
       */
      public Boolean getSuccessful() {
         return (Boolean) getAttribute(ATTR_SUCCESSFUL);
      }
   }
   /**
    * Request for the current water command. It has the same shape as WaterNowRequest, except that
    * the zone is a String under the key zone instead of an Integer under zonenum.
    */
   public static class WaterNowV2Request extends ClientRequest {
      {
         setCommand(CMD_WATERNOWV2);
      }
      public static final String NAME = CMD_WATERNOWV2;
      /**
       * Parsed from string, the type the definition gives this parameter, so it differs from the
       * int used by the older request.
       */
      public static final AttributeType TYPE_ZONE = AttributeTypes.parse("string");
      public static final String ATTR_ZONE = "zone";
      public String getZone() {
         return (String) getAttribute(ATTR_ZONE);
      }
      public void setZone(String zone) {
         setAttribute(ATTR_ZONE,zone);
      }
      public static final AttributeType TYPE_DURATION = AttributeTypes.parse("int");
      public static final String ATTR_DURATION = "duration";
      public Integer getDuration() {
         return (Integer) getAttribute(ATTR_DURATION);
      }
      /**
       * The type is int, so durations are whole minutes and fractions of a minute cannot be sent.
       */
      public void setDuration(Integer duration) {
         setAttribute(ATTR_DURATION,duration);
      }
   }
   /**
    * Reply to WaterNowV2. Its NAME resolves to irrcont:WaterNowV2Response, matching the
    * definition's event.
    */
   public static class WaterNowV2Response extends ClientEvent {
      public static final String NAME = CMD_WATERNOWV2 + "Response";
      public static final AttributeType TYPE_SUCCESSFUL = AttributeTypes.parse("boolean");
      public static final String ATTR_SUCCESSFUL = "successful";
      public WaterNowV2Response(String eventType, String sourceAddress) {
         super(eventType, sourceAddress);
      }

      public WaterNowV2Response(String eventType, String sourceAddress, Map<String, Object> attributes) {
         super(eventType, sourceAddress, attributes);
      }

      /**
       * Follows the same copying rule as WaterNowResponse: the source's attributes go into a fresh
       * HashMap.
       */
      public WaterNowV2Response(ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new HashMap<String, Object>(copy.getAttributes()));
      }
      public Boolean getSuccessful() {
         return (Boolean) getAttribute(ATTR_SUCCESSFUL);
      }
   }
   /**
    * Request for the older cancel command. It carries only the integer zone number.
    */
   public static class CancelRequest extends ClientRequest {
      {
         setCommand(CMD_CANCEL);
      }
      public static final String NAME = CMD_CANCEL;
      public static final AttributeType TYPE_ZONENUM = AttributeTypes.parse("int");
      public static final String ATTR_ZONENUM = "zonenum";
      public Integer getZonenum() {
         return (Integer) getAttribute(ATTR_ZONENUM);
      }
      public void setZonenum(Integer zonenum) {
         setAttribute(ATTR_ZONENUM,zonenum);
      }
   }
   /**
    * Reply to Cancel. Its NAME resolves to irrcont:CancelResponse, matching the definition's
    * event.
    */
   public static class CancelResponse extends ClientEvent {
      public static final String NAME = CMD_CANCEL + "Response";
      public static final AttributeType TYPE_SUCCESSFUL = AttributeTypes.parse("boolean");
      public static final String ATTR_SUCCESSFUL = "successful";
      public CancelResponse(String eventType, String sourceAddress) {
         super(eventType, sourceAddress);
      }

      public CancelResponse(String eventType, String sourceAddress, Map<String, Object> attributes) {
         super(eventType, sourceAddress, attributes);
      }

      public CancelResponse(ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new HashMap<String, Object>(copy.getAttributes()));
      }
      /**
       * Returns null, not false, when the event carries no successful attribute.
       */
      public Boolean getSuccessful() {
         return (Boolean) getAttribute(ATTR_SUCCESSFUL);
      }
   }
   /**
    * Request for the current cancel command, keyed by a String zone as in WaterNowV2Request.
    */
   public static class CancelV2Request extends ClientRequest {
      {
         setCommand(CMD_CANCELV2);
      }
      public static final String NAME = CMD_CANCELV2;
      public static final AttributeType TYPE_ZONE = AttributeTypes.parse("string");
      public static final String ATTR_ZONE = "zone";
      public String getZone() {
         return (String) getAttribute(ATTR_ZONE);
      }
      public void setZone(String zone) {
         setAttribute(ATTR_ZONE,zone);
      }
   }
   /**
    * Reply to CancelV2. Its NAME resolves to irrcont:CancelV2Response, matching the definition's
    * event.
    */
   public static class CancelV2Response extends ClientEvent {
      public static final String NAME = CMD_CANCELV2 + "Response";
      public static final AttributeType TYPE_SUCCESSFUL = AttributeTypes.parse("boolean");
      public static final String ATTR_SUCCESSFUL = "successful";
      public CancelV2Response(String eventType, String sourceAddress) {
         super(eventType, sourceAddress);
      }

      public CancelV2Response(String eventType, String sourceAddress, Map<String, Object> attributes) {
         super(eventType, sourceAddress, attributes);
      }

      /**
       * Copies the source attributes into a new HashMap, as in the other response types.
       */
      public CancelV2Response(ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new HashMap<String, Object>(copy.getAttributes()));
      }
      /**
       * Reads the flag from the event's attributes. A missing value is returned as null rather
       * than false.
       */
      public Boolean getSuccessful() {
         return (Boolean) getAttribute(ATTR_SUCCESSFUL);
      }
   }
}
