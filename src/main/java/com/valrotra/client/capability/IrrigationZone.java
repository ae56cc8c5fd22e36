/*
 * Describes the client-side view of a single irrigation zone. Annotated accessors name each
 * attribute key, and string constants expose the same keys and the allowed enum values. A static
 * capability definition restates each attribute with its type and unit, and with whether it is
 * writable or optional. Unlike the controller capability it declares no commands or events, so
 * zone state is only read or written as attributes. The writable ones are the default duration,
 * the name and the color.
 */
package com.valrotra.client.capability;

import com.valrotra.capability.definition.CapabilityDefinition;
import com.valrotra.capability.definition.Definitions;
import com.valrotra.client.annotation.GetAttribute;
import com.valrotra.client.annotation.SetAttribute;

import java.util.Date;

/**
 * Model of an Irrigation Zone.
 *
 */
public interface IrrigationZone extends Device {
   /** Indicates whether the zone is currently watering or not */
   @GetAttribute("irr:zoneState")
   public String getZoneState();
   /**
    * Key for the watering state. It is limited to the two constants below, which are the same pair
    * the definition registers as its enum values.
    */
   public static final String ATTR_ZONESTATE = "irr:zoneState";

   /**
    * While WATERING, the start, duration and trigger attributes describe the current run; while
    * NOT_WATERING, the duration reads 0.
    */
   public static final String ZONESTATE_WATERING = "WATERING";
   public static final String ZONESTATE_NOT_WATERING = "NOT_WATERING";

   /** If watering, the time at which the watering started. Together with wateringDuration this defines a time range during which watering will be acive. */
   @GetAttribute("irr:wateringStart")
   public Date getWateringStart();
   /**
    * Key for the run's start timestamp. The definition marks it optional, so it may be absent
    * while the zone is idle. A start at time T with a duration of 15 means watering until T plus
    * 15 minutes.
    */
   public static final String ATTR_WATERINGSTART = "irr:wateringStart";

   /** If not watering, set to 0. If non-zero, can be used with wateringStart to define a time range during which watering will be active. */
   @GetAttribute("irr:wateringDuration")
   public Integer getWateringDuration();
   /**
    * Key for the run length in minutes, with a minimum of 0. Unlike the start time it is not
    * optional, so a value of 0, rather than a missing value, signals that no run is active.
    */
   public static final String ATTR_WATERINGDURATION = "irr:wateringDuration";

   /** If watering, what triggered the watering event */
   @GetAttribute("irr:wateringTrigger")
   public String getWateringTrigger();
   /**
    * Key for what started the run. Like the start time it is optional, and it is limited to the
    * two trigger constants below.
    */
   public static final String ATTR_WATERINGTRIGGER = "irr:wateringTrigger";

   /**
    * MANUAL and SCHEDULED are the only trigger values the definition lists, in this order.
    */
   public static final String WATERINGTRIGGER_MANUAL = "MANUAL";
   public static final String WATERINGTRIGGER_SCHEDULED = "SCHEDULED";

   /** The default duration in minutes for scheduling this zone */
   @GetAttribute("irr:defaultDuration")
   public Integer getDefaultDuration();

   /** The default duration in minutes for scheduling this zone */
   @SetAttribute("irr:defaultDuration")
   public void setDefaultDuration(Integer val);
   /**
    * Key for the writable and optional default run length in minutes, used when scheduling this
    * zone.
    */
   public static final String ATTR_DEFAULTDURATION = "irr:defaultDuration";

   /** Index of this zone on the system. Should start at 1 so 0 can represent pump or full system. */
   @GetAttribute("irr:zonenum")
   public Integer getZonenum();
   /**
    * Key for the zone index. The definition's minimum of 0 admits the pump or whole-system value,
    * so a range check alone will not reject 0 for a real zone.
    */
   public static final String ATTR_ZONENUM = "irr:zonenum";

   /** Name of the zone on the platform. (&#x27;front yard&#x27;, &#x27;roses&#x27;, etc.) */
   @GetAttribute("irr:zonename")
   public String getZonename();

   /** Name of the zone on the platform. (&#x27;front yard&#x27;, &#x27;roses&#x27;, etc.) */
   @SetAttribute("irr:zonename")
   public void setZonename(String val);
   /**
    * Key for the zone's display name. It is writable but, unlike the default duration, not marked
    * optional.
    */
   public static final String ATTR_ZONENAME = "irr:zonename";

   /** Color used to represent the zone on the UI. */
   @GetAttribute("irr:zonecolor")
   public String getZonecolor();

   /** Color used to represent the zone on the UI. */
   @SetAttribute("irr:zonecolor")
   public void setZonecolor(String val);
   /**
    * Key for the writable display color, which must be one of the twelve constants below.
    */
   public static final String ATTR_ZONECOLOR = "irr:zonecolor";

   /**
    * The twelve color values appear in the same order in the definition's enum type string and in
    * its addEnumValue calls. A new color must be added in all three places.
    */
   public static final String ZONECOLOR_LIGHTRED = "LIGHTRED";
   public static final String ZONECOLOR_DARKRED = "DARKRED";
   public static final String ZONECOLOR_ORANGE = "ORANGE";
   public static final String ZONECOLOR_YELLOW = "YELLOW";
   public static final String ZONECOLOR_LIGHTGREEN = "LIGHTGREEN";
   public static final String ZONECOLOR_DARKGREEN = "DARKGREEN";
   public static final String ZONECOLOR_LIGHTBLUE = "LIGHTBLUE";
   public static final String ZONECOLOR_DARKBLUE = "DARKBLUE";
   public static final String ZONECOLOR_VIOLET = "VIOLET";
   public static final String ZONECOLOR_WHITE = "WHITE";
   public static final String ZONECOLOR_GREY = "GREY";
   public static final String ZONECOLOR_BLACK = "BLACK";

   /** This attribute was deprecated in the 1.8 release. */
   @GetAttribute("irr:wateringRemainingTime")
   public Integer getWateringRemainingTime();
   /**
    * Key for the older read-only remaining time in minutes. The same figure follows from the start
    * and duration: a 20 minute run started 5 minutes ago leaves 15.
    */
   public static final String ATTR_WATERINGREMAININGTIME = "irr:wateringRemainingTime";

   /**
    * Namespace shared by every attribute key here, each of which starts with irr and a colon. The
    * controller uses the separate irrcont namespace.
    */
   public final static String NAMESPACE = "irr";
   /**
    * Capability name, also given to the definition builder, which declares this capability as
    * enhancing Device in step with the interface's supertype.
    */
   public final static String NAME = "IrrigationZone";
   // The Definition of this capability.
   //@formatter:off
   public final static CapabilityDefinition DEFINITION = 
      Definitions.capabilityBuilder()
         .withName("IrrigationZone")
         .withNamespace("irr")
         .withDescription("Model of an Irrigation Zone.")
         .withVersion("1.0")
         .enhances("Device")
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irr:zoneState")
                  .withDescription("Indicates whether the zone is currently watering or not")
                  .withType("enum<WATERING,NOT_WATERING>")
                  .addEnumValue(ZONESTATE_WATERING)
                  .addEnumValue(ZONESTATE_NOT_WATERING)
                  .withMin("")
                  .withMax("")
                  .withUnit("")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irr:wateringStart")
                  .withDescription("If watering, the time at which the watering started. Together with wateringDuration this defines a time range during which watering will be acive.")
                  .withType("timestamp")
                  .optional()
                  .withMin("")
                  .withMax("")
                  .withUnit("")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irr:wateringDuration")
                  .withDescription("If not watering, set to 0. If non-zero, can be used with wateringStart to define a time range during which watering will be active.")
                  .withType("int")
                  .withMin("0")
                  .withMax("")
                  .withUnit("minutes")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irr:wateringTrigger")
                  .withDescription("If watering, what triggered the watering event")
                  .withType("enum<MANUAL,SCHEDULED>")
                  .optional()
                  .addEnumValue(WATERINGTRIGGER_MANUAL)
                  .addEnumValue(WATERINGTRIGGER_SCHEDULED)
                  .withMin("")
                  .withMax("")
                  .withUnit("")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irr:defaultDuration")
                  .withDescription("The default duration in minutes for scheduling this zone")
                  .withType("int")
                  .writable()
                  .optional()
                  .withMin("")
                  .withMax("")
                  .withUnit("minutes")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irr:zonenum")
                  .withDescription("Index of this zone on the system. Should start at 1 so 0 can represent pump or full system.")
                  .withType("int")
                  .withMin("0")
                  .withMax("")
                  .withUnit("")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irr:zonename")
                  .withDescription("Name of the zone on the platform. (&#x27;front yard&#x27;, &#x27;roses&#x27;, etc.)")
                  .withType("string")
                  .writable()
                  .withMin("")
                  .withMax("")
                  .withUnit("")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irr:zonecolor")
                  .withDescription("Color used to represent the zone on the UI.")
                  .withType("enum<LIGHTRED,DARKRED,ORANGE,YELLOW,LIGHTGREEN,DARKGREEN,LIGHTBLUE,DARKBLUE,VIOLET,WHITE,GREY,BLACK>")
                  .writable()
                  .addEnumValue(ZONECOLOR_LIGHTRED)
                  .addEnumValue(ZONECOLOR_DARKRED)
                  .addEnumValue(ZONECOLOR_ORANGE)
                  .addEnumValue(ZONECOLOR_YELLOW)
                  .addEnumValue(ZONECOLOR_LIGHTGREEN)
                  .addEnumValue(ZONECOLOR_DARKGREEN)
                  .addEnumValue(ZONECOLOR_LIGHTBLUE)
                  .addEnumValue(ZONECOLOR_DARKBLUE)
                  .addEnumValue(ZONECOLOR_VIOLET)
                  .addEnumValue(ZONECOLOR_WHITE)
                  .addEnumValue(ZONECOLOR_GREY)
                  .addEnumValue(ZONECOLOR_BLACK)
                  .withMin("")
                  .withMax("")
                  .withUnit("")
               .build())
               .addAttribute(Definitions.attributeBuilder()
                  .withName("irr:wateringRemainingTime")
                  .withDescription("This attribute was deprecated in the 1.8 release.")
                  .withType("int")
                  .withMin("")
                  .withMax("")
                  .withUnit("minutes")
               .build())
      .build();
   //@formatter:on   

}
