/*
 * Runs each capability model made by Capabilities.create against a PlatformStandIn started on port
 * 0 and found again through getListeningPort, with a fresh IrisClient for each test. Getters read
 * the attribute map given at creation. Commands return futures that the tests block on, and setter
 * effects are checked by listing devices again. Events pushed by the platform collect in the
 * events queue, which next drains in order. One test instead uses a bare HttpServer to see which
 * commands go out as HTTP POSTs.
 */
package com.valrotra.client.capability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valrotra.client.ClientEvent;
import com.valrotra.client.IrisClient;
import com.valrotra.standin.PlatformStandIn;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The capability models, made by Capabilities over the real IrisClient, against the
 * platform stand-in on a free loopback port; then the rules that they rest on.
 */
public class CapabilitiesTest {
   private PlatformStandIn platform;
   private IrisClient client;
   /**
    * Filled by the listener on client threads and read by next with a timeout, hence a blocking
    * queue. JUnit makes a new instance per test, so it starts empty each time.
    */
   private final BlockingQueue<ClientEvent> events = new LinkedBlockingQueue<ClientEvent>();

   @Before
   public void startPlatform() throws Exception {
      // Port 0 asks for a free port. start(0, false) sets no socket read timeout and uses
      // non-daemon threads, so the stop in stopPlatform is needed.
      platform = new PlatformStandIn(0, PlatformStandIn.DATA);
      platform.start(0, false);
      client = new IrisClient("http://127.0.0.1:" + platform.getListeningPort());
      // The listener is registered before any test runs, so no event pushed by a command is
      // missed.
      client.addEventListener(new IrisClient.EventListener() {
         @Override
         public void onEvent(ClientEvent event) {
            events.add(event);
         }
      });
   }

   @After
   public void stopPlatform() {
      client.close();
      platform.stop();
   }

   @Test
   public void accountReadsItsAttributesSetsItsStateAndSendsItsCommands() throws Exception {
      // Only state and taxexempt are given here. Unlike the devices read later, these values never
      // come from the platform.
      Map<String, Object> attributes = new HashMap<String, Object>(Map.of(Account.ATTR_STATE, "SIGN_UP_1", Account.ATTR_TAXEXEMPT, false));
      Account account = Capabilities.create(client, Account.class, "SERV:account:acc-1", attributes);
      assertEquals(Boolean.FALSE, account.getTaxExempt());
      // getState must give the new value as soon as setState returns, with no future to wait on.
      account.setState("COMPLETE");
      assertEquals("COMPLETE", account.getState());
      // Counts and names here come from the entries in the data that PlatformStandIn loads, chosen
      // by which match the command's attributes.
      assertEquals(4, account.listDevices().get().getDevices().size());
      assertEquals("Home", account.listPlaces().get().getPlaces().get(0).get("place:name"));
      assertEquals("Cabin", account.addPlace(Map.of("place:name", "Cabin"), "general", "BASIC", Map.of()).get().getPlace().get("place:name"));
      // Commands whose reply has nothing to check are verified by the response type. The platform
      // forms it as the command name plus Response.
      assertEquals(Account.DeleteResponse.NAME, account.delete(false).get().getType());
      assertEquals(Account.RemoveMyLowesDiscountResponse.NAME, account.removeMyLowesDiscount().get().getType());
   }

   @Test
   public void irrigationControllerAndZoneReadSetAndWater() throws Exception {
      // The tests rely on the listing's order: index 0 is the controller, 2 a zone and 3 the Wi-Fi
      // device.
      List<Map<String, Object>> devices = devices();
      IrrigationController controller = Capabilities.create(client, IrrigationController.class, "DRIV:dev:ctrl-1", devices.get(0));
      assertEquals(Integer.valueOf(2), controller.getNumZones());
      // A long in the device map is read back as a Date of the same milliseconds.
      assertEquals(new Date(1764547200000L), controller.getRainDelayStart());
      // The zones-in-fault attribute comes back as a Set of Integers.
      assertEquals(new HashSet<Integer>(Arrays.asList(2)), controller.getZonesinfault());
      // These values are checked at the end against a fresh listing. The platform changes its data
      // only for base:SetAttributes, so the setters must send that command.
      controller.setBudget(80);
      controller.setRainDelay(12);
      // waterNow takes a zone number and waterNowV2 a zone id, and both must report success.
      assertTrue(controller.waterNow(1, 5).get().getSuccessful());
      assertTrue(controller.waterNowV2("z1", 5).get().getSuccessful());
      assertTrue(controller.cancel(1).get().getSuccessful());
      assertTrue(controller.cancelV2("z1").get().getSuccessful());

      // The zone's address extends the controller's with :z2, and its attributes are the third
      // entry in the listing.
      IrrigationZone zone = Capabilities.create(client, IrrigationZone.class, "DRIV:dev:ctrl-1:z2", devices.get(2));
      assertEquals(new Date(1764579600000L), zone.getWateringStart());
      assertEquals(IrrigationZone.ZONECOLOR_DARKRED, zone.getZonecolor());
      zone.setZonename("Rose bed");
      zone.setDefaultDuration(20);
      zone.setZonecolor(IrrigationZone.ZONECOLOR_VIOLET);

      // A new listing reads the data as the platform now holds it. The default duration is set but
      // never checked.
      List<Map<String, Object>> after = devices();
      assertEquals(80, after.get(0).get(IrrigationController.ATTR_BUDGET));
      assertEquals("Rose bed", after.get(2).get(IrrigationZone.ATTR_ZONENAME));
      assertEquals(IrrigationZone.ZONECOLOR_VIOLET, after.get(2).get(IrrigationZone.ATTR_ZONECOLOR));
   }

   @Test
   public void lawnAndGardenSendsItsScheduleCommandsAndItsEventsArrive() throws Exception {
      Map<String, Object> attributes = new HashMap<String, Object>();
      // The controller is listed twice, so getControllers must collapse it to a one-element Set.
      attributes.put(LawnNGardenSubsystem.ATTR_CONTROLLERS, Arrays.asList("DRIV:dev:ctrl-1", "DRIV:dev:ctrl-1"));
      attributes.put(LawnNGardenSubsystem.ATTR_NEXTEVENT, Map.of("controller", "DRIV:dev:ctrl-1"));
      LawnNGardenSubsystem subsystem = Capabilities.create(client, LawnNGardenSubsystem.class, "SERV:sublawnngarden:place-1", attributes);
      assertEquals(new HashSet<String>(Arrays.asList("DRIV:dev:ctrl-1")), subsystem.getControllers());
      assertEquals("DRIV:dev:ctrl-1", subsystem.getNextEvent().get("controller"));
      String controller = "DRIV:dev:ctrl-1";
      List<Map<String, Object>> durations = Arrays.asList(Map.<String, Object>of("zone", "z1", "duration", 10));
      // Every future is waited on, so a request that matches no data entry gets an Error reply and
      // fails the test through ExecutionException.
      subsystem.enableScheduling(controller).get();
      subsystem.configureIntervalSchedule(controller, new Date(), 2).get();
      subsystem.createWeeklyEvent(controller, new HashSet<String>(Arrays.asList("MON", "THU")), "06:00", durations).get();
      subsystem.updateWeeklyEvent(controller, "ev-1", new HashSet<String>(Arrays.asList("TUE")), "07:00", durations, "TUE").get();
      subsystem.removeWeeklyEvent(controller, "ev-1", "TUE").get();
      subsystem.createScheduleEvent(controller, "ODD", "05:30", durations).get();
      subsystem.updateScheduleEvent(controller, "ODD", "ev-2", "05:45", durations).get();
      subsystem.removeScheduleEvent(controller, "ODD", "ev-2").get();
      subsystem.cancelSkip(controller).get();
      subsystem.stopWatering(controller, true).get();
      subsystem.disableScheduling(controller).get();
      // A second model on the same controller address sends the watering commands whose events the
      // subsystem expects.
      IrrigationController sprinklers = Capabilities.create(client, IrrigationController.class, controller, devices().get(0));

      // Each command is followed by next for the event it should bring about. Events of other
      // types queued before it are consumed and lost.
      sprinklers.waterNowV2("z1", 5).get();
      // The event class wraps the raw ClientEvent, and its getters read the event's attributes.
      assertEquals("MANUAL", new LawnNGardenSubsystem.StartWateringEvent(next(LawnNGardenSubsystem.StartWateringEvent.NAME)).getTrigger());
      sprinklers.cancelV2("z1").get();
      assertEquals("z1", new LawnNGardenSubsystem.StopWateringEvent(next(LawnNGardenSubsystem.StopWateringEvent.NAME)).getZone());
      subsystem.skip(controller, 24).get();
      assertEquals(Integer.valueOf(24), new LawnNGardenSubsystem.SkipWateringEvent(next(LawnNGardenSubsystem.SkipWateringEvent.NAME)).getHours());
      subsystem.switchScheduleMode(controller, "WEEKLY").get();
      assertEquals("WEEKLY", new LawnNGardenSubsystem.UpdateScheduleEvent(next(LawnNGardenSubsystem.UpdateScheduleEvent.NAME)).getMode());
      subsystem.syncSchedule(controller, "WEEKLY").get();
      assertEquals(controller, new LawnNGardenSubsystem.ApplyScheduleToDeviceEvent(next(LawnNGardenSubsystem.ApplyScheduleToDeviceEvent.NAME)).getController());
      subsystem.syncScheduleEvent(controller, "WEEKLY", "ev-3").get();
      // syncScheduleEvent is expected to bring the failed-apply event, which also names the
      // controller.
      assertEquals(controller, new LawnNGardenSubsystem.ApplyScheduleToDeviceFailedEvent(next(LawnNGardenSubsystem.ApplyScheduleToDeviceFailedEvent.NAME)).getController());
   }

   @Test
   public void productCatalogReadsItsAttributesAndSendsItsCommands() throws Exception {
      // The version is given as a long and read back as a Date of the same milliseconds.
      Map<String, Object> attributes = new HashMap<String, Object>(Map.of(ProductCatalog.ATTR_VERSION, 1764547200000L, ProductCatalog.ATTR_PRODUCTCOUNT, 4));
      ProductCatalog catalog = Capabilities.create(client, ProductCatalog.class, "SERV:prodcat:place-1", attributes);
      assertEquals(new Date(1764547200000L), catalog.getVersion());
      assertEquals(Integer.valueOf(4), catalog.getProductCount());
      assertEquals("Example Catalog", catalog.getProductCatalog().get().getCatalog().get("publisher"));
      assertEquals(Map.of("Lighting", 2, "Security", 2), catalog.getCategories().get().getCounts());
      assertEquals(Map.of("Acme", 2, "Zenith", 2), catalog.getBrands().get().getCounts());
      assertEquals(2, catalog.getProductsByBrand("Acme").get().getProducts().size());
      assertEquals(2, catalog.getProductsByCategory("Security").get().getProducts().size());
      // getProducts gives 3 of the 4 products that getAllProducts gives, so the two commands list
      // different sets.
      assertEquals(3, catalog.getProducts().get().getProducts().size());
      assertEquals(1, catalog.findProducts("plug").get().getProducts().size());
      assertEquals("Motion Sensor", catalog.getProduct("p3").get().getProduct().get("name"));
      assertEquals(4, catalog.getAllProducts().get().getProducts().size());
      // The reloaded event may follow any command in this test. next skips earlier events until
      // one of this type arrives.
      assertEquals("2026-12-01", new ProductCatalog.ReloadedEvent(next(ProductCatalog.ReloadedEvent.NAME)).getVersion());
   }

   @Test
   public void wifiReadsItsAttributesIsDisabledAndConnectsWithItsParametersInOrder() throws Exception {
      WiFi wifi = Capabilities.create(client, WiFi.class, "DRIV:dev:wifi-1", devices().get(3));
      assertEquals(Integer.valueOf(-48), wifi.getRssi());
      assertEquals(WiFi.SECURITY_WPA2_PSK, wifi.getSecurity());
      // Disabling is checked through a fresh listing rather than through the model.
      wifi.setEnabled(false);
      assertEquals(Boolean.FALSE, devices().get(3).get(WiFi.ATTR_ENABLED));
      // The same command with another password gets another status, because the platform answers
      // from the first entry whose match attributes the request contains.
      assertEquals(WiFi.ConnectResponse.STATUS_OK, wifi.connect("garden-net", "a4:2b:b0:11:22:33", "WPA2_PSK", "open-sesame").get().getStatus());
      assertEquals(WiFi.ConnectResponse.STATUS_REFUSED, wifi.connect("garden-net", "a4:2b:b0:11:22:33", "WPA2_PSK", "wrong").get().getStatus());
      assertEquals(WiFi.DisconnectResponse.STATUS_OK, wifi.disconnect().get().getStatus());
   }

   @Test
   public void wifiScanResultsArriveWhileAScanRuns() throws Exception {
      WiFiScan scan = Capabilities.create(client, WiFiScan.class, "DRIV:dev:wifi-1", devices().get(3));
      // Starting a scan is expected to push two results events, one result and then two, which
      // next takes in order.
      scan.startWifiScan(30).get();
      assertEquals(1, new WiFiScan.WiFiScanResultsEvent(next(WiFiScan.WiFiScanResultsEvent.NAME)).getScanResults().size());
      assertEquals(2, new WiFiScan.WiFiScanResultsEvent(next(WiFiScan.WiFiScanResultsEvent.NAME)).getScanResults().size());
      assertEquals(WiFiScan.EndWifiScanResponse.NAME, scan.endWifiScan().get().getType());
   }

   @Test
   public void aRestfulCommandIsPostedAndOthersAreNot() throws Exception {
      final StringBuilder posted = new StringBuilder();
      // Binds a free loopback port; a backlog of 0 leaves the system default.
      HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      // Records the method and body of every request and answers each with the same fixed
      // response, whatever was posted.
      http.createContext("/request", (HttpExchange exchange) -> {
         posted.append(exchange.getRequestMethod()).append(' ').append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
         byte[] reply = "{\"type\":\"account:RemoveMyLowesDiscountResponse\",\"attributes\":{}}".getBytes(StandardCharsets.UTF_8);
         exchange.sendResponseHeaders(200, reply.length);
         try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
         }
      });
      http.start();
      IrisClient restOnly = new IrisClient("http://127.0.0.1:" + http.getAddress().getPort());
      try {
         Account account = Capabilities.create(restOnly, Account.class, "SERV:account:acc-1", new HashMap<String, Object>());
         assertNotNull(account.removeMyLowesDiscount().get(5, TimeUnit.SECONDS));
         // The command must go out as a POST whose body names it by its full type.
         assertTrue(posted.toString(), posted.toString().startsWith("POST ") && posted.toString().contains("\"account:RemoveMyLowesDiscount\""));
         // activate must fail rather than go over HTTP. Its future fails with ExecutionException,
         // and nothing naming Activate reaches the handler.
         try {
            account.activate().get(5, TimeUnit.SECONDS);
            fail("Activate is not RESTful and this server has no session");
         }
         catch(ExecutionException expected) {
         }
         assertFalse(posted.toString().contains("Activate"));
      }
      finally {
         restOnly.close();
         http.stop(0);
      }
   }

   private List<Map<String, Object>> devices() throws Exception {
      // Creates a throwaway Account model only to send listDevices, so each call reads the
      // platform's data as it stands at that moment.
      return Capabilities.create(client, Account.class, "SERV:account:acc-1", new HashMap<String, Object>()).listDevices().get().getDevices();
   }

   /**
    * The next event of the type, waiting for it to arrive.
    */
   private ClientEvent next(String type) throws InterruptedException {
      // Waits up to 5 seconds for each event and drops events of other types. When 5 seconds pass
      // with nothing arriving, it throws AssertionError.
      for(ClientEvent event = events.poll(5, TimeUnit.SECONDS); event != null; event = events.poll(5, TimeUnit.SECONDS)) {
         if(type.equals(event.getType())) {
            return event;
         }
      }
      throw new AssertionError("No " + type + " event arrived");
   }
}
