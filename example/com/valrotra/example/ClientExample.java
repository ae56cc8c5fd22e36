package com.valrotra.example;

import com.valrotra.client.IrisClient;
import com.valrotra.client.service.NwsSameCodeService;
import com.valrotra.client.service.NwsSameCodeServiceImpl;
import com.valrotra.client.service.PairingDeviceService;
import com.valrotra.client.service.PairingDeviceServiceImpl;
import com.valrotra.client.service.PersonService;
import com.valrotra.client.service.PersonServiceImpl;
import com.valrotra.client.service.ProductCatalogService;
import com.valrotra.client.service.ProductCatalogServiceImpl;

import java.util.Map;

/**
 * Uses each of the four services through a client for the platform at the URL given as the first
 * argument, and prints what they answer.
 */
public class ClientExample {

   public static void main(String[] args) throws Exception {
      IrisClient client = new IrisClient(args[0]);

      NwsSameCodeService sameCodes = new NwsSameCodeServiceImpl(client);
      for(Map<String, Object> state : sameCodes.listSameStates().get().getSameStates()) {
         System.out.println("State " + state.get("stateCode") + ": " + state.get("state"));
      }
      System.out.println("WA counties: " + sameCodes.listSameCounties("WA").get().getCounties());
      System.out.println("SAME code of King, WA: " + sameCodes.getSameCode("WA", "King").get().getCode());

      PairingDeviceService pairing = new PairingDeviceServiceImpl(client);
      System.out.println("Mock device: " + pairing.createMock("SERV:product:p1").get().getDevice());

      PersonService persons = new PersonServiceImpl(client);
      persons.sendPasswordReset("alice@example.com", PersonService.SendPasswordResetRequest.METHOD_EMAIL).get();
      System.out.println("Reset token sent to alice@example.com");
      persons.resetPassword("alice@example.com", "482913", "garden-1").get();
      System.out.println("Password reset with the token");
      System.out.println("Password changed: " + persons.changePassword("garden-1", "garden-2", "alice@example.com").get().getSuccess());

      ProductCatalogService catalog = new ProductCatalogServiceImpl(client);
      System.out.println("Catalog: " + catalog.getProductCatalog("place-1").get().getCatalog());
      System.out.println("Categories: " + catalog.getCategories("place-1").get().getCounts());
      System.out.println("Brands: " + catalog.getBrands("place-1").get().getCounts());
      System.out.println("Acme products: " + names(catalog.getProductsByBrand("place-1", "Acme").get().getProducts()));
      System.out.println("Security products: " + names(catalog.getProductsByCategory("place-1", "Security").get().getProducts()));
      System.out.println("All products: " + names(catalog.getProducts("place-1", ProductCatalogService.GetProductsRequest.INCLUDE_ALL).get().getProducts()));
      System.out.println("Browseable products: " + names(catalog.getProducts("place-1", ProductCatalogService.GetProductsRequest.INCLUDE_BROWSEABLE).get().getProducts()));
      System.out.println("Found for 'sensor': " + names(catalog.findProducts("place-1", "sensor").get().getProducts()));
      System.out.println("Product p4: " + catalog.getProduct("place-1", "p4").get().getProduct());

      client.close();
   }

   private static String names(Iterable<Map<String, Object>> products) {
      StringBuilder names = new StringBuilder();
      for(Map<String, Object> product : products) {
         names.append(names.length() == 0 ? "" : ", ").append(product.get("name"));
      }
      return names.toString();
   }
}
