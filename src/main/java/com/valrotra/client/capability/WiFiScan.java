/*
 * Describes the client view of a device's WiFi scan capability, which has no attributes, only two
 * commands and three events. startWifiScan sends a timeout in seconds, after which the scan ends
 * unless endWifiScan is called first; while it runs, results arrive as WiFiScanResults events,
 * each meant to hold every BSSID seen since the scan began. Each request class stamps its command
 * name when built, the two response events declare no fields of their own, and DEFINITION records
 * the same commands and events as capability metadata.
 */
package com.valrotra.client.capability;

import com.valrotra.capability.definition.AttributeType;
import com.valrotra.capability.definition.AttributeTypes;
import com.valrotra.capability.definition.CapabilityDefinition;
import com.valrotra.capability.definition.Definitions;
import com.valrotra.client.ClientEvent;
import com.valrotra.client.ClientRequest;
import com.valrotra.client.annotation.Command;
import com.valrotra.client.event.ClientFuture;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model of WiFi Scan information.
 */
public interface WiFiScan extends Device {
   /**
    * The namespace for this capability.
    */
   public static final String NAMESPACE = "wifiscan";
   /**
    * The name of this capability.
    */
   public static final String NAME = "WiFiScan";


   public static final String CMD_ENDWIFISCAN = "wifiscan:EndWifiScan";
   public static final String CMD_STARTWIFISCAN = "wifiscan:StartWifiScan";

   /**
    * Ends any active WiFiScan. If no scan is active, this is a no-op.
    *
    * @return A future response returning from the request.
    */
   @Command(
      value="wifiscan:EndWifiScan",
      parameters={ }
   )
   public ClientFuture<EndWifiScanResponse> endWifiScan();

   /**
    * Starts a wifi scan that will end after timeout seconds unless endWifiScan() is called. Periodically,
    * while WiFi scan is active, WiFiScanResults events will be generated.
    *
    * @param timeout
    *           The timeout.
    * @return A future response returning from the request.
    */
   @Command(
      value="wifiscan:StartWifiScan",
      parameters={ "timeout" }
   )
   public ClientFuture<StartWifiScanResponse> startWifiScan(Integer timeout);

   /**
    * Request message for <code>EndWifiScan</code>.
    */
   public static class EndWifiScanRequest extends ClientRequest {
      /**
       * Must equal CMD_ENDWIFISCAN, since the constructor uses it as the command name.
       */
      public static final String NAME = "wifiscan:EndWifiScan";


      /**
       * End takes no parameters, and ending when no scan is active is defined as a no-op, so it
       * can be sent without tracking whether a scan is running.
       */
      public EndWifiScanRequest() {
         setCommand(NAME);
      }


   }

   /**
    * Event message for <code>EndWifiScanResponse</code>.
    */
   public static class EndWifiScanResponse extends ClientEvent {
      /**
       * Reply to EndWifiScan with no declared attributes; DEFINITION lists this event without
       * parameters.
       */
      public static final String NAME = "wifiscan:EndWifiScanResponse";


      public EndWifiScanResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public EndWifiScanResponse(String type, String sourceAddress, Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      /**
       * Keeps the copied event's type, unlike WiFiScanResultsEvent, and copies the attribute map
       * into a new HashMap.
       */
      @SuppressWarnings("unchecked")
      public EndWifiScanResponse(ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new HashMap<String, Object>(copy.getAttributes()));
      }

   }

   /**
    * Request message for <code>StartWifiScan</code>.
    */
   public static class StartWifiScanRequest extends ClientRequest {
      public static final String NAME = "wifiscan:StartWifiScan";

      /**
       * The only start parameter, a count of seconds according to DEFINITION; for example, 30 asks
       * for a scan that stops after 30 seconds unless it is ended sooner.
       */
      public static final String ATTR_TIMEOUT = "timeout";
      public static final AttributeType TYPE_TIMEOUT = AttributeTypes.parse("int");

      public StartWifiScanRequest() {
         setCommand(NAME);
      }

      /**
       * @see StartWifiScanRequest#ATTR_TIMEOUT
       */
      public Integer getTimeout() {
         // The cast requires an Integer, so a value stored as another Number type, such as Long,
         // would throw ClassCastException.
         return (Integer) getAttribute(ATTR_TIMEOUT);
      }

      /**
       * @see StartWifiScanRequest#ATTR_TIMEOUT
       */
      public void setTimeout(Integer value) {
         setAttribute(ATTR_TIMEOUT, value);
      }

   }

   /**
    * Event message for <code>StartWifiScanResponse</code>.
    */
   public static class StartWifiScanResponse extends ClientEvent {
      /**
       * Acknowledges the start command only; scan data arrives separately in WiFiScanResultsEvent.
       */
      public static final String NAME = "wifiscan:StartWifiScanResponse";


      public StartWifiScanResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public StartWifiScanResponse(String type, String sourceAddress, Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      @SuppressWarnings("unchecked")
      public StartWifiScanResponse(ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new HashMap<String, Object>(copy.getAttributes()));
      }

   }

   /**
    * Event message for <code>WiFiScanResults</code>.
    */
   public static class WiFiScanResultsEvent extends ClientEvent {
      /**
       * Unlike the response events, every constructor here fixes the type to NAME, so the caller
       * supplies only the source address and attributes.
       */
      public static final String NAME = "wifiscan:WiFiScanResults";

      public static final String ATTR_SCANRESULTS = "scanResults";
      /**
       * Each list element is a map of untyped values, one per result entry; the keys inside those
       * maps are not declared here or in DEFINITION.
       */
      public static final AttributeType TYPE_SCANRESULTS = AttributeTypes.parse("list<map<any>>");

      public static final String ATTR_MESSAGE = "message";
      public static final AttributeType TYPE_MESSAGE = AttributeTypes.parse("string");

      public WiFiScanResultsEvent(String sourceAddress) {
         super(NAME, sourceAddress);
      }

      public WiFiScanResultsEvent(String sourceAddress, Map<String, Object> attributes) {
         super(NAME, sourceAddress, attributes);
      }

      /**
       * Even when copying, the type is forced to NAME and the source event's type is dropped; the
       * attribute map is copied into a new HashMap.
       */
      @SuppressWarnings("unchecked")
      public WiFiScanResultsEvent(ClientEvent copy) {
         super(NAME, copy.getSourceAddress(), new HashMap<String, Object>(copy.getAttributes()));
      }

      /**
       * Results of wifi scan
       * @see WiFiScan.WiFiScanResultsEvent#ATTR_SCANRESULTS
       */
      public List<Map<String,Object>> getScanResults() {
         // Because of generic erasure the cast checks only that the value is a List, not its
         // elements, so a malformed element throws ClassCastException later, where it is read.
         // Each event is meant to repeat every BSSID found so far, so consumers can replace
         // earlier results rather than merge them.
         return (List<Map<String,Object>>) getAttribute(ATTR_SCANRESULTS);
      }
   
      /**
       * Error message, if any
       * @see WiFiScan.WiFiScanResultsEvent#ATTR_MESSAGE
       */
      public String getMessage() {
         return (String) getAttribute(ATTR_MESSAGE);
      }
   
   }

   /**
    * Definition for this capability.
    */
	public static final CapabilityDefinition DEFINITION = Definitions.capabilityBuilder()
		.withName(NAME)
		.withNamespace(NAMESPACE)
		.withDescription("Model of WiFi Scan information.")
		.withVersion("1.0")
		.enhances("Device")
		// Methods
		.addMethod(
			Definitions.methodBuilder()
				.withName(CMD_STARTWIFISCAN)
				.withDescription("Starts a wifi scan that will end after timeout seconds unless endWifiScan() is called. Periodically, while WiFi scan is active, WiFiScanResults events will be generated.")
				.addParameter(
					Definitions.parameterBuilder()
						.withName("timeout")
						.withDescription("The number of seconds to scan unless endWifiScan() is called.")
						.withType("int")
						.build()
				)
				.build()
		)
		.addMethod(
			Definitions.methodBuilder()
				.withName(CMD_ENDWIFISCAN)
				.withDescription("Ends any active WiFiScan. If no scan is active, this is a no-op.")
				.build()
		)
		// Events
		.addEvent(
			Definitions.eventBuilder()
				.withName(WiFiScanResultsEvent.NAME)
				.withDescription("Drivers should return a complete list of all BSSIDs found during the lifetime of the scan, not just those BSSIDs which are newly observed at the time of event generation.")
				// Attributes
				.addParameter(
					Definitions.parameterBuilder()
						.withName("scanResults")
						.withDescription("Results of wifi scan")
						.withType("list<map<any>>")
						.build()
				)
				.addParameter(
					Definitions.parameterBuilder()
						.withName("message")
						.withDescription("Error message, if any")
						.withType("string")
						.build()
				)
				.build()
			)
		.addEvent(
			Definitions.eventBuilder()
				.withName(StartWifiScanResponse.NAME)
				.build()
			)
		.addEvent(
			Definitions.eventBuilder()
				.withName(EndWifiScanResponse.NAME)
				.build()
			)
		.build();

}
