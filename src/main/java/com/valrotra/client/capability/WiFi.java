/*
 * Describes the client view of a device's WiFi capability: typed getters and one setter bound by
 * annotation to namespaced attribute keys, two commands, and the request and response messages
 * that carry them. The @Command annotations tie connect and disconnect to their command names and
 * to an ordered list of parameter names that the request classes reuse as attribute keys.
 * ConnectRequest and DisconnectRequest stamp their command name when built, and each response
 * event exposes a status and a message. DEFINITION restates the same attributes, commands and
 * response events as capability metadata and is built once, when the interface is initialised.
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Model of WiFi information.
 */
public interface WiFi extends Device {
   /**
    * The namespace for this capability.
    */
   public static final String NAMESPACE = "wifi";
   /**
    * The name of this capability.
    */
   public static final String NAME = "WiFi";

   /**
    * Capability attribute keys carry the "wifi:" namespace prefix, unlike the bare keys such as
    * "ssid" used inside the request and response messages below. In DEFINITION only enabled is
    * marked writable, which matches setEnabled being the only setter, and state and ssid are the
    * two attributes not marked optional.
    */
   public static final String ATTR_BSSID = "wifi:bssid";
   /**
    * Declared in DEFINITION as an optional int with no unit, so getChannel may return null when
    * the device does not report it.
    */
   public static final String ATTR_CHANNEL = "wifi:channel";
   public static final String ATTR_ENABLED = "wifi:enabled";
   /**
    * DEFINITION gives noise the unit dBm and rssi the unit dB, though the getters return bare
    * Integers with no unit attached.
    */
   public static final String ATTR_NOISE = "wifi:noise";
   public static final String ATTR_RSSI = "wifi:rssi";
   /**
    * Security values come back as plain strings; compare them against the SECURITY_ constants
    * rather than parsing them.
    */
   public static final String ATTR_SECURITY = "wifi:security";
   public static final String ATTR_SSID = "wifi:ssid";
   public static final String ATTR_STATE = "wifi:state";

   public static final String CMD_CONNECT = "wifi:Connect";
   public static final String CMD_DISCONNECT = "wifi:Disconnect";

   /**
    * The two values allowed for the state attribute, matching its enum<CONNECTED,DISCONNECTED>
    * type in DEFINITION; getState returns a plain String, so compare it with these constants.
    */
   public static final String STATE_CONNECTED = "CONNECTED";
   public static final String STATE_DISCONNECTED = "DISCONNECTED";

   /**
    * BSSID of base station connected to.
    *
    * @return the bssid.
    */
   @GetAttribute(ATTR_BSSID)
   public String getBssid();

   /**
    * Channel in use.
    *
    * @return the channel.
    */
   @GetAttribute(ATTR_CHANNEL)
   public Integer getChannel();

   /**
    * When true, wireless interface is enabled.
    *
    * @return the enabled.
    */
   @GetAttribute(ATTR_ENABLED)
   public Boolean getEnabled();

   /**
    * Noise level
    *
    * @return the noise.
    */
   @GetAttribute(ATTR_NOISE)
   public Integer getNoise();

   /**
    * Received signal stength indicator.
    *
    * @return the rssi.
    */
   @GetAttribute(ATTR_RSSI)
   public Integer getRssi();

   /**
    * Security of connection.
    *
    * @return the security.
    */
   @GetAttribute(ATTR_SECURITY)
   public String getSecurity();

   /**
    * SSID of base station connected to.
    *
    * @return the ssid.
    */
   @GetAttribute(ATTR_SSID)
   public String getSsid();

   /**
    * Indicates whether or not this device has a WiFi connection to an access point.
    *
    * @return the state.
    */
   @GetAttribute(ATTR_STATE)
   public String getState();


   /**
    * When true, wireless interface is enabled.
    *
    * @param value
    *           The enabled.
    */
   @SetAttribute(ATTR_ENABLED)
   public void setEnabled(Boolean value);

   /**
    * Attempts to connect to the access point with the given properties.
    *
    * @param ssid
    *           The ssid.
    * @param bssid
    *           The bssid.
    * @param security
    *           The security.
    * @param key
    *           The key.
    * @return A future response returning from the request.
    */
   @Command(
      value="wifi:Connect",
      parameters={ "ssid", "bssid", "security", "key" }
   )
   public ClientFuture<ConnectResponse> connect(String ssid, String bssid, String security, String key);

   /**
    * Disconnects from current access point. USE WITH CAUTION.
    *
    * @return A future response returning from the request.
    */
   @Command(
      value="wifi:Disconnect",
      parameters={ }
   )
   public ClientFuture<DisconnectResponse> disconnect();

   /**
    * Values listed for the security attribute's enum in DEFINITION. Connect's own security
    * parameter is declared there with type string and without these enum values.
    */
   public final static String SECURITY_NONE = "NONE";
   public final static String SECURITY_WEP = "WEP";
   public final static String SECURITY_WPA_PSK = "WPA_PSK";
   public final static String SECURITY_WPA2_PSK = "WPA2_PSK";
   public final static String SECURITY_WPA_ENTERPRISE = "WPA_ENTERPRISE";
   public final static String SECURITY_WPA2_ENTERPRISE = "WPA2_ENTERPRISE";

   /**
    * Request message for <code>Connect</code>.
    */
   public static class ConnectRequest extends ClientRequest {
      /**
       * Must equal CMD_CONNECT, since the constructor uses it as the command name of every
       * instance.
       */
      public static final String NAME = "wifi:Connect";

      public static final String ATTR_SSID = "ssid";
      public static final AttributeType TYPE_SSID = AttributeTypes.parse("string");

      public static final String ATTR_BSSID = "bssid";
      public static final AttributeType TYPE_BSSID = AttributeTypes.parse("string");

      public static final String ATTR_SECURITY = "security";
      public static final AttributeType TYPE_SECURITY = AttributeTypes.parse("string");

      public static final String ATTR_KEY = "key";
      public static final AttributeType TYPE_KEY = AttributeTypes.parse("string");

      /**
       * Setting the command here means every instance names the Connect command without the caller
       * doing so; the four parameters are filled in afterwards through the setters.
       */
      public ConnectRequest() {
         setCommand(NAME);
      }

      /**
       * @see ConnectRequest#ATTR_SSID
       */
      public String getSsid() {
         // The cast throws ClassCastException if the value stored under ssid is not a String, for
         // example if a number was put there through a generic attribute map.
         return (String) getAttribute(ATTR_SSID);
      }

      /**
       * @see ConnectRequest#ATTR_SSID
       */
      public void setSsid(String value) {
         // Stores under the bare key "ssid", not the "wifi:ssid" attribute key of the interface.
         setAttribute(ATTR_SSID, value);
      }

      /**
       * @see ConnectRequest#ATTR_BSSID
       */
      public String getBssid() {
         return (String) getAttribute(ATTR_BSSID);
      }

      /**
       * @see ConnectRequest#ATTR_BSSID
       */
      public void setBssid(String value) {
         setAttribute(ATTR_BSSID, value);
      }

      /**
       * @see ConnectRequest#ATTR_SECURITY
       */
      public String getSecurity() {
         return (String) getAttribute(ATTR_SECURITY);
      }

      /**
       * @see ConnectRequest#ATTR_SECURITY
       */
      public void setSecurity(String value) {
         setAttribute(ATTR_SECURITY, value);
      }

      /**
       * @see ConnectRequest#ATTR_KEY
       */
      public String getKey() {
         // Read and written under the bare key "key", the same way as the other three parameters.
         return (String) getAttribute(ATTR_KEY);
      }

      /**
       * @see ConnectRequest#ATTR_KEY
       */
      public void setKey(String value) {
         setAttribute(ATTR_KEY, value);
      }

   }

   /**
    * Event message for <code>ConnectResponse</code>.
    */
   public static class ConnectResponse extends ClientEvent {
      /**
       * Event name of the reply to Connect. The constructors below take the type from the caller
       * and do not compare it with NAME, so an instance's type is whatever was passed in.
       */
      public static final String NAME = "wifi:ConnectResponse";

      /**
       * The only status values declared for this response. DEFINITION builds its enum from these
       * constants but also spells them out in its type string, so a new value has to be added
       * there as well as to TYPE_STATUS.
       */
      public static final String STATUS_OK = "OK";
      public static final String STATUS_REFUSED = "REFUSED";

      public static final String ATTR_STATUS = "status";
      /**
       * Built from a fixed two-element array, in the order OK then REFUSED.
       */
      public static final AttributeType TYPE_STATUS = AttributeTypes.enumOf(Arrays.asList(new String[] {
         STATUS_OK,
         STATUS_REFUSED
      }));

      public static final String ATTR_MESSAGE = "message";
      public static final AttributeType TYPE_MESSAGE = AttributeTypes.parse("string");

      /**
       * Creates a response with no attributes yet; getStatus and getMessage then read whatever the
       * base event holds for those keys.
       */
      public ConnectResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public ConnectResponse(String type, String sourceAddress, Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      /**
       * Turns a generic event into this type by copying its type, source address and attributes.
       * The attribute map is copied into a new HashMap, so later puts on either map do not affect
       * the other, while the values themselves stay shared; a null attribute map makes the HashMap
       * constructor throw NullPointerException.
       */
      @SuppressWarnings("unchecked")
      public ConnectResponse(ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new HashMap<String, Object>(copy.getAttributes()));
      }

      /**
       * A status indicating status of the wireless connect
       * @see ConnectResponse#ATTR_STATUS
       */
      public String getStatus() {
         // Reads the bare status key; only OK and REFUSED are declared, but the cast checks only
         // that the value is a String.
         return (String) getAttribute(ATTR_STATUS);
      }

      /**
       * An informative message about the status
       * @see ConnectResponse#ATTR_MESSAGE
       */
      public String getMessage() {
         // Free-text companion to the status, declared as a plain string in DEFINITION.
         return (String) getAttribute(ATTR_MESSAGE);
      }

   }

   /**
    * Request message for <code>Disconnect</code>.
    */
   public static class DisconnectRequest extends ClientRequest {
      /**
       * Must equal CMD_DISCONNECT, since the constructor uses it as the command name.
       */
      public static final String NAME = "wifi:Disconnect";


      /**
       * Disconnect carries no parameters, matching the empty parameters list on disconnect, so the
       * command name alone forms the request.
       */
      public DisconnectRequest() {
         setCommand(NAME);
      }


   }

   /**
    * Event message for <code>DisconnectResponse</code>.
    */
   public static class DisconnectResponse extends ClientEvent {
      /**
       * Mirrors ConnectResponse field for field under its own event name, so code handling both
       * replies can tell them apart only by event type.
       */
      public static final String NAME = "wifi:DisconnectResponse";

      public static final String STATUS_OK = "OK";
      /**
       * Same two status values as ConnectResponse, declared separately; DEFINITION uses these
       * constants for the Disconnect return values and event.
       */
      public static final String STATUS_REFUSED = "REFUSED";

      public static final String ATTR_STATUS = "status";
      public static final AttributeType TYPE_STATUS = AttributeTypes.enumOf(Arrays.asList(new String[] {
         STATUS_OK,
         STATUS_REFUSED
      }));

      public static final String ATTR_MESSAGE = "message";
      public static final AttributeType TYPE_MESSAGE = AttributeTypes.parse("string");

      /**
       * As in ConnectResponse, the type comes from the caller and is not checked against NAME.
       */
      public DisconnectResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public DisconnectResponse(String type, String sourceAddress, Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      /**
       * Same copying as ConnectResponse: the source event's type is kept rather than replaced by
       * NAME, and the attribute map is copied into a new HashMap.
       */
      @SuppressWarnings("unchecked")
      public DisconnectResponse(ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new HashMap<String, Object>(copy.getAttributes()));
      }

      /**
       * A status indicating status of the wireless connect
       * @see DisconnectResponse#ATTR_STATUS
       */
      public String getStatus() {
         // The cast checks only that the status is a String, not that it is OK or REFUSED.
         return (String) getAttribute(ATTR_STATUS);
      }

      /**
       * An informative message about the status
       * @see DisconnectResponse#ATTR_MESSAGE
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
		.withDescription("Model of WiFi information.")
		.withVersion("1.0")
		.enhances("Device")
		// Attributes
		.addAttribute(
			Definitions.attributeBuilder()
				.withName(ATTR_ENABLED)
				.withDescription("When true, wireless interface is enabled.")
				.withType("boolean")
				.writable()
				.optional()
				.withMin("")
				.withMax("")
				.withUnit("")
				.build()
		)
		.addAttribute(
			Definitions.attributeBuilder()
				.withName(ATTR_STATE)
				.withDescription("Indicates whether or not this device has a WiFi connection to an access point.")
				.withType("enum<CONNECTED,DISCONNECTED>")
				.addEnumValue(STATE_CONNECTED)
				.addEnumValue(STATE_DISCONNECTED)
				.withMin("")
				.withMax("")
				.withUnit("")
				.build()
		)
		.addAttribute(
			Definitions.attributeBuilder()
				.withName(ATTR_SSID)
				.withDescription("SSID of base station connected to.")
				.withType("string")
				.withMin("")
				.withMax("")
				.withUnit("")
				.build()
		)
		.addAttribute(
			Definitions.attributeBuilder()
				.withName(ATTR_BSSID)
				.withDescription("BSSID of base station connected to.")
				.withType("string")
				.optional()
				.withMin("")
				.withMax("")
				.withUnit("")
				.build()
		)
		.addAttribute(
			Definitions.attributeBuilder()
				.withName(ATTR_SECURITY)
				.withDescription("Security of connection.")
				.withType("enum<NONE,WEP,WPA_PSK,WPA2_PSK,WPA_ENTERPRISE,WPA2_ENTERPRISE>")
				.optional()
				.addEnumValue(SECURITY_NONE)
				.addEnumValue(SECURITY_WEP)
				.addEnumValue(SECURITY_WPA_PSK)
				.addEnumValue(SECURITY_WPA2_PSK)
				.addEnumValue(SECURITY_WPA_ENTERPRISE)
				.addEnumValue(SECURITY_WPA2_ENTERPRISE)
				.withMin("")
				.withMax("")
				.withUnit("")
				.build()
		)
		.addAttribute(
			Definitions.attributeBuilder()
				.withName(ATTR_CHANNEL)
				.withDescription("Channel in use.")
				.withType("int")
				.optional()
				.withMin("")
				.withMax("")
				.withUnit("")
				.build()
		)
		.addAttribute(
			Definitions.attributeBuilder()
				.withName(ATTR_NOISE)
				.withDescription("Noise level in dBm")
				.withType("int")
				.optional()
				.withMin("")
				.withMax("")
				.withUnit("dBm")
				.build()
		)
		.addAttribute(
			Definitions.attributeBuilder()
				.withName(ATTR_RSSI)
				.withDescription("Received signal stength indicator in dB.")
				.withType("int")
				.optional()
				.withMin("")
				.withMax("")
				.withUnit("dB")
				.build()
		)
		// Methods
		.addMethod(
			Definitions.methodBuilder()
				.withName(CMD_CONNECT)
				.withDescription("Attempts to connect to the access point with the given properties.")
				.addParameter(
					Definitions.parameterBuilder()
						.withName("ssid")
						.withDescription("SSID of base station connected to.")
						.withType("string")
						.build()
				)
				.addParameter(
					Definitions.parameterBuilder()
						.withName("bssid")
						.withDescription("BSSID of base station connected to.")
						.withType("string")
						.build()
				)
				.addParameter(
					Definitions.parameterBuilder()
						.withName("security")
						.withDescription("Security of connection.")
						.withType("string")
						.build()
				)
				.addParameter(
					Definitions.parameterBuilder()
						.withName("key")
						.withDescription("Security key.")
						.withType("string")
						.build()
				)
				// Return attributes
				.addReturnValue(
					Definitions.parameterBuilder()
						.withName("status")
						.withDescription("A status indicating status of the wireless connect")
						.withType("enum<OK,REFUSED>")
						.addEnumValue(ConnectResponse.STATUS_OK)
						.addEnumValue(ConnectResponse.STATUS_REFUSED)
						.build()
				)
				.addReturnValue(
					Definitions.parameterBuilder()
						.withName("message")
						.withDescription("An informative message about the status")
						.withType("string")
						.build()
				)
				.build()
		)
		.addMethod(
			Definitions.methodBuilder()
				.withName(CMD_DISCONNECT)
				.withDescription("Disconnects from current access point. USE WITH CAUTION.")
				// Return attributes
				.addReturnValue(
					Definitions.parameterBuilder()
						.withName("status")
						.withDescription("A status indicating status of the wireless connect")
						.withType("enum<OK,REFUSED>")
						.addEnumValue(DisconnectResponse.STATUS_OK)
						.addEnumValue(DisconnectResponse.STATUS_REFUSED)
						.build()
				)
				.addReturnValue(
					Definitions.parameterBuilder()
						.withName("message")
						.withDescription("An informative message about the status")
						.withType("string")
						.build()
				)
				.build()
		)
		// Events
		.addEvent(
			Definitions.eventBuilder()
				.withName(ConnectResponse.NAME)
				// Attributes
				.addParameter(
					Definitions.parameterBuilder()
						.withName("status")
						.withDescription("A status indicating status of the wireless connect")
						.withType("enum<OK,REFUSED>")
						.addEnumValue(ConnectResponse.STATUS_OK)
						.addEnumValue(ConnectResponse.STATUS_REFUSED)
						.build()
				)
				.addParameter(
					Definitions.parameterBuilder()
						.withName("message")
						.withDescription("An informative message about the status")
						.withType("string")
						.build()
				)
				.build()
			)
		.addEvent(
			Definitions.eventBuilder()
				.withName(DisconnectResponse.NAME)
				// Attributes
				.addParameter(
					Definitions.parameterBuilder()
						.withName("status")
						.withDescription("A status indicating status of the wireless connect")
						.withType("enum<OK,REFUSED>")
						.addEnumValue(DisconnectResponse.STATUS_OK)
						.addEnumValue(DisconnectResponse.STATUS_REFUSED)
						.build()
				)
				.addParameter(
					Definitions.parameterBuilder()
						.withName("message")
						.withDescription("An informative message about the status")
						.withType("string")
						.build()
				)
				.build()
			)
		.build();

}
