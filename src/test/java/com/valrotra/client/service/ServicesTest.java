/*
 * Calls each of the four services through its Impl, using one IrisClient and one PlatformStandIn
 * shared by every test. It checks the values that come back from the matching data entries. The
 * platform and client start once before the class and close after it, so the tests share the
 * platform's data. None of them sends base:SetAttributes, the one command that changes it.
 */
package com.valrotra.client.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valrotra.client.ErrorEventException;
import com.valrotra.client.IrisClient;
import com.valrotra.standin.PlatformStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The four services, through their Impls and IrisClient, against the platform
 * stand-in on a free loopback port.
 */
public class ServicesTest {
   private static PlatformStandIn platform;
   private static IrisClient client;

   @BeforeClass
   public static void startPlatform() throws Exception {
      platform = new PlatformStandIn(0, PlatformStandIn.DATA);
      // Port 0 takes a free port, which getListeningPort reports once the server has started.
      platform.start(0, false);
      client = new IrisClient("http://127.0.0.1:" + platform.getListeningPort());
   }

   @AfterClass
   public static void stopPlatform() {
      client.close();
      platform.stop();
   }

   @Test
   public void sameCodesListStatesAndCountiesAndGiveACountysCode() throws Exception {
      NwsSameCodeService service = new NwsSameCodeServiceImpl(client);
      // values maps each state to its stateCode, so the order the platform gives is checked as
      // well.
      assertEquals(Arrays.asList("OR", "TX", "WA"), values(service.listSameStates().get().getSameStates(), "stateCode"));
      assertEquals(Arrays.asList("King", "Pierce", "Spokane"), service.listSameCounties("WA").get().getCounties());
      assertEquals("053033", service.getSameCode("WA", "King").get().getCode());
   }

   @Test
   public void pairingCreatesAMockForAProduct() throws Exception {
      // The created device records the address of the product it was made for.
      Map<String, Object> device = new PairingDeviceServiceImpl(client).createMock("SERV:product:p1").get().getDevice();
      assertEquals("SERV:product:p1", device.get("pairdev:productAddress"));
   }

   @Test
   public void personsResetAndChangeTheirPasswords() throws Exception {
      PersonService service = new PersonServiceImpl(client);
      // The first two commands are checked only by their response type.
      assertEquals(PersonService.SendPasswordResetResponse.NAME, service.sendPasswordReset("bob@example.com", "ivr").get().getType());
      assertEquals(PersonService.ResetPasswordResponse.NAME, service.resetPassword("bob@example.com", "107355", "new").get().getType());
      // The same command with another first argument gets another answer, since the platform
      // replies from the first data entry the request's attributes match.
      assertEquals(Boolean.TRUE, service.changePassword("sprinkler-2", "new", "bob@example.com").get().getSuccess());
      assertEquals(Boolean.FALSE, service.changePassword("wrong", "new", "bob@example.com").get().getSuccess());
   }

   @Test
   public void productCatalogAnswersEachQuery() throws Exception {
      ProductCatalogService service = new ProductCatalogServiceImpl(client);
      assertEquals(4, service.getProductCatalog("place").get().getCatalog().get("productCount"));
      assertEquals(Map.of("Lighting", 2, "Security", 2), service.getCategories("place").get().getCounts());
      assertEquals(Map.of("Acme", 2, "Zenith", 2), service.getBrands("place").get().getCounts());
      assertEquals(Arrays.asList("p3", "p4"), values(service.getProductsByBrand("place", "Zenith").get().getProducts(), "id"));
      assertEquals(Arrays.asList("p1", "p4"), values(service.getProductsByCategory("place", "Lighting").get().getProducts(), "id"));
      // ALL gives four products and BROWSEABLE three, so the second argument filters the list.
      assertEquals(Arrays.asList("p1", "p2", "p3", "p4"), values(service.getProducts("place", "ALL").get().getProducts(), "id"));
      assertEquals(Arrays.asList("p1", "p2", "p3"), values(service.getProducts("place", "BROWSEABLE").get().getProducts(), "id"));
      assertEquals(Arrays.asList("p2", "p3"), values(service.findProducts("place", "sensor").get().getProducts(), "id"));
      assertEquals("Test Relay", service.getProduct("place", "p4").get().getProduct().get("name"));
   }

   @Test
   public void anErrorReplyFailsTheFutureWithThePlatformsCode() throws Exception {
      try {
         // No data entry matches the county Atlantis, so the platform replies with an Error of
         // code NotFound. Its message includes the request attributes.
         new NwsSameCodeServiceImpl(client).getSameCode("WA", "Atlantis").get();
         fail();
      }
      catch(ExecutionException e) {
         // The future fails with ExecutionException, and its cause is an ErrorEventException
         // carrying the error's code and message.
         assertEquals("NotFound", ((ErrorEventException) e.getCause()).getCode());
         assertTrue(e.getCause().getMessage().contains("Atlantis"));
      }
   }

   /**
    * Keeps list order and adds null for a map that lacks the key.
    */
   private static List<Object> values(List<Map<String, Object>> maps, String key) {
      List<Object> values = new ArrayList<Object>();
      for(Map<String, Object> map : maps) {
         values.add(map.get(key));
      }
      return values;
   }
}
