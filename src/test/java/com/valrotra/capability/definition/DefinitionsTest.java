/*
 * Loads every bean, capability and service class, and their public nested classes, through
 * reflection. It asserts that each static DEFINITION and each static TYPE-prefixed AttributeType
 * field is non-null. Reading a static field initializes its class, so an exception thrown while
 * building any of them, or a null value, fails here.
 */
package com.valrotra.capability.definition;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valrotra.client.bean.BeansTest;
import com.valrotra.client.capability.Account;
import com.valrotra.client.capability.IrrigationController;
import com.valrotra.client.capability.IrrigationZone;
import com.valrotra.client.capability.LawnNGardenSubsystem;
import com.valrotra.client.capability.ProductCatalog;
import com.valrotra.client.capability.WiFi;
import com.valrotra.client.capability.WiFiScan;
import com.valrotra.client.service.NwsSameCodeService;
import com.valrotra.client.service.PairingDeviceService;
import com.valrotra.client.service.PersonService;
import com.valrotra.client.service.ProductCatalogService;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Loading each bean, capability and service class builds its DEFINITION and its TYPE_
 * constants, and those of its request and response classes.
 */
public class DefinitionsTest {

   @Test
   public void everyDefinitionAndTypeConstantBuildsWhenItsClassLoads() throws Exception {
      // Starts from the bean list shared with BeansTest, then adds the capability and service
      // classes.
      List<Class<?>> classes = new ArrayList<Class<?>>(Arrays.asList(BeansTest.BEANS));
      classes.addAll(Arrays.asList(Account.class, IrrigationController.class, IrrigationZone.class,
            LawnNGardenSubsystem.class, ProductCatalog.class, WiFi.class, WiFiScan.class, NwsSameCodeService.class,
            PairingDeviceService.class, PersonService.class, ProductCatalogService.class));
      int types = 0;
      // Loops over a copy because nested classes are appended to classes inside the loop. Only
      // these top-level classes need a public DEFINITION; if one lacks it, getField throws
      // NoSuchFieldException.
      for(Class<?> type : new ArrayList<Class<?>>(classes)) {
         assertNotNull(type.getName(), type.getField("DEFINITION").get(null));
         // getClasses gives the public member classes, which brings in the request, response and
         // event classes nested in each type.
         classes.addAll(Arrays.asList(type.getClasses()));
      }
      for(Class<?> type : classes) {
         for(Field field : type.getDeclaredFields()) {
            // getDeclaredFields also returns non-public fields. field.get without setAccessible
            // throws IllegalAccessException on a private field, so every matching constant has to
            // be reachable from this package.
            if(Modifier.isStatic(field.getModifiers()) && field.getName().startsWith("TYPE")
                  && AttributeType.class.isAssignableFrom(field.getType())) {
               assertNotNull(type.getName() + "." + field.getName(), field.get(null));
               types++;
            }
         }
      }
      // The count guards against the loops passing with nothing found: more than 200 such fields
      // must exist.
      assertTrue("TYPE_ constants found: " + types, types > 200);
   }
}
