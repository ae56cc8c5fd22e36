/*
 * For every class in BEANS, reads its static TYPE and builds one sample value per declared
 * attribute. It constructs the bean from that map, then checks that toMap gives the same map back.
 * It also checks that TYPE.coerce accepts the map, the bean itself and null, but refuses a String.
 * BEANS is public so that DefinitionsTest loads the same classes.
 */
package com.valrotra.client.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.valrotra.capability.definition.AttributeType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

/**
 * Each bean is built from a platform attribute map, turned back with toMap, and coerced
 * through its TYPE.
 */
public class BeansTest {

   /**
    * Shared with DefinitionsTest, so a bean added here is covered by both tests.
    */
   public static final Class<?>[] BEANS = {
      Action.class, ActionSelector.class, ActionTemplate.class, ActivityInterval.class, CareBehaviorTemplate.class,
      DegradedInfo.class, Department.class, DispatchAdvice.class, DoorChimeConfig.class, SameCode.class,
      SameState.class, StatsSample4G.class, StreetAddress.class, SyncDeviceInfo.class, SyncDeviceState.class,
      UserBehavior.class, WeeklyIrrigationScheduleEvent.class
   };

   @Test
   public void everyBeanRoundTripsItsMapAndCoercesThroughItsType() throws Exception {
      for(Class<?> bean : BEANS) {
         // TYPE has to be an AttributeType.ObjectType, or this cast throws ClassCastException.
         AttributeType.ObjectType type = (AttributeType.ObjectType) bean.getField("TYPE").get(null);
         Map<String, Object> attributes = new HashMap<String, Object>();
         for(Map.Entry<String, AttributeType> attribute : type.getAttributes().entrySet()) {
            attributes.put(attribute.getKey(), sample(attribute.getKey(), attribute.getValue()));
         }
         Object built = bean.getConstructor(Map.class).newInstance(attributes);
         // Every sampled attribute must come back from toMap, with no key dropped, added or
         // converted.
         assertEquals(bean.getSimpleName(), attributes, bean.getMethod("toMap").invoke(built));
         // Coercing the map must build a bean equal to the one the constructor built. This needs
         // the bean's equals to compare its attribute values.
         assertEquals(bean.getSimpleName(), built, type.coerce(attributes));
         // A value that is already the bean passes through as the same instance.
         assertSame(built, type.coerce(built));
         assertNull(type.coerce(null));
         try {
            type.coerce("not a " + bean.getSimpleName());
            fail(bean.getSimpleName() + " took a String");
         }
         catch(IllegalArgumentException expected) {
         }
      }
   }

   /**
    * A value of the attribute's type, distinct per attribute where the type allows it.
    */
   private static Object sample(String name, AttributeType type) {
      // Values follow the attribute name so that two attributes of one type differ. For a name of
      // length 5, INT gives 5, LONG gives 1005 and TIMESTAMP gives new Date(5000).
      switch(type.getRawType()) {
      case STRING: return "value of " + name;
      case BOOLEAN: return Boolean.TRUE;
      case INT: return name.length();
      case LONG: return 1000L + name.length();
      case TIMESTAMP: return new Date(1000L * name.length());
      case ANY: return "any " + name;
      // Takes the first declared value. enum<A,B> loses its first five characters, enum<, which
      // leaves A,B>. Splitting that on a comma or > gives A.
      case ENUM: return type.getRepresentation().substring(5).split("[,>]")[0];
      // Collections are left empty, so no element type ever has to be sampled.
      case LIST: return new ArrayList<Object>();
      case SET: return new HashSet<Object>();
      case MAP: return new HashMap<String, Object>();
      // The remaining raw types, the object kinds, get a mutable map naming the attribute.
      default: return new HashMap<String, Object>(Map.of("name", name));
      }
   }
}
