/*
 * Runs the client from end to end as a runnable sample. One IrisClient, built from the first
 * argument, is shared by four service wrappers and by capability models created over attribute
 * maps. Each call is followed by get(), so every answer is taken before the next step starts. The
 * device list fetched from the account feeds the controller, zone and scan models by position. An
 * event listener with a latch collects Wi-Fi scan results before the scan is ended, and the client
 * is closed last.
 */
package com.valrotra.example;

import com.valrotra.client.ClientEvent;
import com.valrotra.client.IrisClient;
import com.valrotra.client.capability.Account;
import com.valrotra.client.capability.Capabilities;
import com.valrotra.client.capability.IrrigationController;
import com.valrotra.client.capability.IrrigationZone;
import com.valrotra.client.capability.WiFiScan;
import com.valrotra.client.service.NwsSameCodeService;
import com.valrotra.client.service.NwsSameCodeServiceImpl;
import com.valrotra.client.service.PairingDeviceService;
import com.valrotra.client.service.PairingDeviceServiceImpl;
import com.valrotra.client.service.PersonService;
import com.valrotra.client.service.PersonServiceImpl;
import com.valrotra.client.service.ProductCatalogService;
import com.valrotra.client.service.ProductCatalogServiceImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Uses each of the four services and the capability models through a client for the platform at
 * the URL given as the first argument, and prints what they answer.
 */
public class ClientExample {

   public static void main(String[] args) throws Exception {
      // The platform URL must be passed as the first argument; without any arguments this throws
      // ArrayIndexOutOfBoundsException before anything is sent.
      IrisClient client = new IrisClient(args[0]);

      NwsSameCodeService sameCodes = new NwsSameCodeServiceImpl(client);
      // Each state comes back as a plain map, so its fields are read by key, and a missing key
      // prints as null.
      for(Map<String, Object> state : sameCodes.listSameStates().get().getSameStates()) {
         System.out.println("State " + state.get("stateCode") + ": " + state.get("state"));
      }
      System.out.println("WA counties: " + sameCodes.listSameCounties("WA").get().getCounties());
      System.out.println("SAME code of King, WA: " + sameCodes.getSameCode("WA", "King").get().getCode());

      PairingDeviceService pairing = new PairingDeviceServiceImpl(client);
      System.out.println("Mock device: " + pairing.createMock("SERV:product:p1").get().getDevice());

      PersonService persons = new PersonServiceImpl(client);
      // These three calls must stay in this order: the reset request comes first, resetPassword
      // then uses a token with the new password, and changePassword treats that new password as
      // the old one.
      persons.sendPasswordReset("alice@example.com", PersonService.SendPasswordResetRequest.METHOD_EMAIL).get();
      System.out.println("Reset token sent to alice@example.com");
      persons.resetPassword("alice@example.com", "482913", "garden-1").get();
      System.out.println("Password reset with the token");
      System.out.println("Password changed: " + persons.changePassword("garden-1", "garden-2", "alice@example.com").get().getSuccess());

      ProductCatalogService catalog = new ProductCatalogServiceImpl(client);
      System.out.println("Catalog: " + catalog.getProductCatalog("place-1").get().getCatalog());
      System.out.println("Categories: " + catalog.getCategories("place-1").get().getCounts());
      System.out.println("Brands: " + catalog.getBrands("place-1").get().getCounts());
      // Each product is a map; names keeps only its "name" field so the printed line stays short.
      System.out.println("Acme products: " + names(catalog.getProductsByBrand("place-1", "Acme").get().getProducts()));
      System.out.println("Security products: " + names(catalog.getProductsByCategory("place-1", "Security").get().getProducts()));
      System.out.println("All products: " + names(catalog.getProducts("place-1", ProductCatalogService.GetProductsRequest.INCLUDE_ALL).get().getProducts()));
      System.out.println("Browseable products: " + names(catalog.getProducts("place-1", ProductCatalogService.GetProductsRequest.INCLUDE_BROWSEABLE).get().getProducts()));
      System.out.println("Found for 'sensor': " + names(catalog.findProducts("place-1", "sensor").get().getProducts()));
      System.out.println("Product p4: " + catalog.getProduct("place-1", "p4").get().getProduct());

      // Holds the attribute values that the account model is created with, keyed by the Account
      // attribute names.
      Map<String, Object> session = new HashMap<String, Object>();
      session.put(Account.ATTR_STATE, "COMPLETE");
      session.put(Account.ATTR_OWNER, "person-1");
      Account account = Capabilities.create(client, Account.class, "SERV:account:acc-1", session);
      System.out.println("Account of " + account.getOwner() + ", state " + account.getState());
      // The controller, zone and scan models below take the device maps at positions 0, 2 and 3,
      // so a list with fewer than four devices throws IndexOutOfBoundsException.
      List<Map<String, Object>> devices = account.listDevices().get().getDevices();
      for(Map<String, Object> device : devices) {
         System.out.println("Device " + device.get("base:address") + ": " + device.get("base:name"));
      }

      // The first device's map supplies the controller's attribute values, which the getters on
      // the next line print.
      IrrigationController controller = Capabilities.create(client, IrrigationController.class, "DRIV:dev:ctrl-1", devices.get(0));
      System.out.println("Controller with " + controller.getNumZones() + " zones, rain delay from " + controller.getRainDelayStart()
            + ", zones in fault " + controller.getZonesinfault());
      System.out.println("Water zone z1 for 5 minutes: " + controller.waterNowV2("z1", 5).get().getSuccessful());
      IrrigationZone zone = Capabilities.create(client, IrrigationZone.class, "DRIV:dev:ctrl-1:z2", devices.get(2));
      System.out.println("Zone " + zone.getZonenum() + " '" + zone.getZonename() + "' watering since " + zone.getWateringStart());
      zone.setZonename("Rose bed");
      // Lists the devices again and reads the zone name at the same position 2, so the rename is
      // seen only if the platform keeps the list order.
      System.out.println("Zone renamed; the platform now lists: " + account.listDevices().get().getDevices().get(2).get(IrrigationZone.ATTR_ZONENAME));

      // Opens after two scan-results events; the timed await below continues anyway after 10
      // seconds, so fewer results only delay the run.
      final CountDownLatch results = new CountDownLatch(2);
      // Registered before the scan starts so that no results event is missed; events of any other
      // type pass through untouched.
      client.addEventListener(new IrisClient.EventListener() {
         @Override
         public void onEvent(ClientEvent event) {
            if(WiFiScan.WiFiScanResultsEvent.NAME.equals(event.getType())) {
               System.out.println("Scan results: " + new WiFiScan.WiFiScanResultsEvent(event).getScanResults());
               results.countDown();
            }
         }
      });
      WiFiScan scan = Capabilities.create(client, WiFiScan.class, "DRIV:dev:wifi-1", devices.get(3));
      scan.startWifiScan(30).get();
      // The boolean from await is ignored, so the scan is ended whether or not both results
      // arrived.
      results.await(10, TimeUnit.SECONDS);
      scan.endWifiScan().get();

      // Closed only after the scan ends, because the services, the models and the listener all use
      // this client.
      client.close();
   }

   /**
    * Joins the "name" values with ", ": an empty iterable gives "", and a product without a name
    * adds the text "null".
    */
   private static String names(Iterable<Map<String, Object>> products) {
      StringBuilder names = new StringBuilder();
      for(Map<String, Object> product : products) {
         // The separator goes in only once the builder holds text, so there is never a leading
         // comma.
         names.append(names.length() == 0 ? "" : ", ").append(product.get("name"));
      }
      return names.toString();
   }
}
