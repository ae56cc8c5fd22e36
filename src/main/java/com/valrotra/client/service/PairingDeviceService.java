/*
 * Declares one command, pairdev:CreateMock, which asks the service to create a mock pairing device
 * for a product address and returns that device. The interface method, CreateMockRequest,
 * CreateMockResponse and DEFINITION must agree on the command name and on the productAddress and
 * device keys.
 */
package com.valrotra.client.service;

import com.valrotra.capability.definition.AttributeType;
import com.valrotra.capability.definition.AttributeTypes;
import com.valrotra.capability.definition.Definitions;
import com.valrotra.capability.definition.ServiceDefinition;
import com.valrotra.client.ClientEvent;
import com.valrotra.client.ClientRequest;
import com.valrotra.client.annotation.Command;
import com.valrotra.client.event.ClientFuture;

import java.util.HashMap;
import java.util.Map;

public interface PairingDeviceService extends Service {
   public String NAMESPACE = "pairdev";
   public String NAME = "PairingDeviceService";
   
   public String CMD_CREATEMOCK = "pairdev:CreateMock";
   @Command(
      value=CMD_CREATEMOCK,
      parameters={"productAddress"}
   )
   ClientFuture<CreateMockResponse> createMock(String productAddress);
   
   /**
    * The product address travels as a plain string attribute, and its format is not checked here.
    */
   public static class CreateMockRequest extends ClientRequest {
      public static final String NAME = "pairdev:CreateMock";
      public static final String ATTR_PRODUCTADDRESS = "productAddress";
      public static final AttributeType TYPE_PRODUCTADDRESS = AttributeTypes.parse("string");
      public String getProductAddress() { 
         return (String) getAttribute("productAddress");
      }
      public void setProductAddress(String val) { 
         setAttribute("productAddress",val);
      }
      public CreateMockRequest() {
         setCommand(NAME);
      }
   }
   public static class CreateMockResponse extends ClientEvent {
      public static final String NAME = "pairdev:CreateMockResponse";
      public static final String ATTR_DEVICE = "device";
      /**
       * PairingDevice is a structured type, so getDevice exposes the created device as its raw
       * attribute map rather than as a typed object.
       */
      public static final AttributeType TYPE_DEVICE = AttributeTypes.parse("PairingDevice");
      public Map<String,Object> getDevice() { 
         return (Map<String,Object>) getAttribute("device");
      }
      public CreateMockResponse(String type, String source) {
         super(type, source );
      }
      public CreateMockResponse(String type, String source, Map<String,Object> attributes) {
         super(type,source,attributes);
      }
      /**
       * Copies the generic event's type, source address and attributes, putting the attributes in
       * a new HashMap so this wrapper has its own top-level map.
       */
      public CreateMockResponse(ClientEvent copy) {
         super(copy.getType(),copy.getSourceAddress(),new HashMap<String,Object>(copy.getAttributes()));
      }
   }
   /**
    * Describes CreateMock with one string parameter and one PairingDevice return value, using the
    * same names as the attribute constants.
    */
   public static final ServiceDefinition DEFINITION =
            Definitions.serviceBuilder()
         			.withName("PairingDeviceService")
         			.withNamespace("pairdev")
         			.withDescription("Allows PairingDeviceMocks to be added.")
         			.withVersion("1.0")
         			.addMethod(
         					Definitions.methodBuilder()
         						.withName("CreateMock")
         						.withDescription("A request to create a mock pairing device.")
         						.addParameter(
         								Definitions.parameterBuilder()
         									.withName("productAddress")
         									.withDescription("The product address for the type of mock to create.")
         									.withType("string")
         									.build()
         						)
         						.addReturnValue(
         								Definitions.parameterBuilder()
         								.withName("device")
         								.withDescription("The PairingDevice that was created.")
         								.withType("PairingDevice")
         								.build()
         						)
         						.build()
         			)
         			.build();
   
}
