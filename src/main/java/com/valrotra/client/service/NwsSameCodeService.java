/*
 * Declares three REST-style lookups in the nwssamecode namespace: the counties for a state code,
 * the list of states, and the code for a state and county pair. Each lookup has several parts that
 * must agree string for string: a @Command-annotated interface method, a request class that stamps
 * the command and stores arguments as named attributes, a response class that reads typed values
 * back out of a returned event, and an entry in DEFINITION.
 */
package com.valrotra.client.service;

import com.valrotra.capability.definition.AttributeType;
import com.valrotra.capability.definition.AttributeTypes;
import com.valrotra.capability.definition.Definitions;
import com.valrotra.capability.definition.ServiceDefinition;
import com.valrotra.client.ClientEvent;
import com.valrotra.client.ClientRequest;
import com.valrotra.client.annotation.Command;
import com.valrotra.client.annotation.RESTful;
import com.valrotra.client.event.ClientFuture;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface NwsSameCodeService extends Service {
   /**
    * Prefix of every command string here; the implementation also passes it to
    * Addresses.toServiceAddress to get the address every request is sent to.
    */
   public String NAMESPACE = "nwssamecode";
   public String NAME = "NwsSameCodeService";
   
   /**
    * Same text as ListSameCountiesRequest.NAME and as the namespace plus ListSameCounties in
    * DEFINITION, so changing one means changing all three.
    */
   public String CMD_LISTSAMECOUNTIES = "nwssamecode:ListSameCounties";
   /**
    * The parameters list names the attribute key the request class writes, stateCode, which is
    * also the parameter name in DEFINITION.
    */
   @RESTful
   @Command(
      value=CMD_LISTSAMECOUNTIES,
      parameters={"stateCode"}
   )
   ClientFuture<ListSameCountiesResponse> listSameCounties(String stateCode);
   
   /**
    * An empty parameters list matches a request class that carries only its command name.
    */
   public String CMD_LISTSAMESTATES = "nwssamecode:ListSameStates";
   @RESTful
   @Command(
      value=CMD_LISTSAMESTATES,
      parameters={}
   )
   ClientFuture<ListSameStatesResponse> listSameStates();
   
   /**
    * stateCode then county follow the Java argument order and name the two attributes
    * GetSameCodeRequest sets.
    */
   public String CMD_GETSAMECODE = "nwssamecode:GetSameCode";
   @RESTful
   @Command(
      value=CMD_GETSAMECODE,
      parameters={"stateCode", "county"}
   )
   ClientFuture<GetSameCodeResponse> getSameCode(String stateCode, String county);
   
   /**
    * The constructor stamps the command name, and the one argument lives in the attribute map
    * under stateCode; nothing here checks it for null.
    */
   public static class ListSameCountiesRequest extends ClientRequest {
      public static final String NAME = "nwssamecode:ListSameCounties";
      public static final String ATTR_STATECODE = "stateCode";
      /**
       * Parsed once when the class is loaded, from the same type string DEFINITION gives this
       * parameter.
       */
      public static final AttributeType TYPE_STATECODE = AttributeTypes.parse("string");
      public String getStateCode() { 
         // Reads by the literal key rather than ATTR_STATECODE, so the two must stay equal; a
         // stored value that is not a String fails this cast with ClassCastException.
         return (String) getAttribute("stateCode");
      }
      public void setStateCode(String val) { 
         setAttribute("stateCode",val);
      }
      public ListSameCountiesRequest() {
         setCommand(NAME);
      }
   }
   /**
    * Typed view over the event that answers ListSameCounties; it keeps no state of its own and
    * reads everything from the event's attributes.
    */
   public static class ListSameCountiesResponse extends ClientEvent {
      public static final String NAME = "nwssamecode:ListSameCountiesResponse";
      public static final String ATTR_COUNTIES = "counties";
      public static final AttributeType TYPE_COUNTIES = AttributeTypes.parse("list<string>");
      public List<String> getCounties() { 
         // An unchecked cast: because generics are erased, a list holding non-String elements gets
         // past this line and only fails when one of its elements is used as a String.
         return (List<String>) getAttribute("counties");
      }
      public ListSameCountiesResponse(String type, String source) {
         super(type, source );
      }
      public ListSameCountiesResponse(String type, String source, Map<String,Object> attributes) {
         super(type,source,attributes);
      }
      /**
       * Wraps a generic event from the client by passing on its type and source address and a new
       * HashMap of its attributes; the copy is shallow, so the top-level map is separate but
       * nested lists are still shared.
       */
      public ListSameCountiesResponse(ClientEvent copy) {
         super(copy.getType(),copy.getSourceAddress(),new HashMap<String,Object>(copy.getAttributes()));
      }
   }
   public static class ListSameStatesRequest extends ClientRequest {
      public static final String NAME = "nwssamecode:ListSameStates";
      public ListSameStatesRequest() {
         setCommand(NAME);
      }
   }
   public static class ListSameStatesResponse extends ClientEvent {
      public static final String NAME = "nwssamecode:ListSameStatesResponse";
      public static final String ATTR_SAMESTATES = "sameStates";
      /**
       * SameState is a structured type, so the getter below sees each entry as an attribute map
       * rather than as a typed object.
       */
      public static final AttributeType TYPE_SAMESTATES = AttributeTypes.parse("list<SameState>");
      public List<Map<String,Object>> getSameStates() { 
         // Each element is typed as a name-to-value Map; as with any unchecked generic cast, a
         // wrong element type shows up only when an entry is used.
         return (List<Map<String,Object>>) getAttribute("sameStates");
      }
      public ListSameStatesResponse(String type, String source) {
         super(type, source );
      }
      public ListSameStatesResponse(String type, String source, Map<String,Object> attributes) {
         super(type,source,attributes);
      }
      public ListSameStatesResponse(ClientEvent copy) {
         super(copy.getType(),copy.getSourceAddress(),new HashMap<String,Object>(copy.getAttributes()));
      }
   }
   /**
    * Each setter writes only its own key, so both must be called before the request is sent; the
    * implementation's getSameCode calls both.
    */
   public static class GetSameCodeRequest extends ClientRequest {
      public static final String NAME = "nwssamecode:GetSameCode";
      public static final String ATTR_STATECODE = "stateCode";
      public static final AttributeType TYPE_STATECODE = AttributeTypes.parse("string");
      public String getStateCode() { 
         return (String) getAttribute("stateCode");
      }
      public void setStateCode(String val) { 
         setAttribute("stateCode",val);
      }
      public static final String ATTR_COUNTY = "county";
      public static final AttributeType TYPE_COUNTY = AttributeTypes.parse("string");
      public String getCounty() { 
         return (String) getAttribute("county");
      }
      public void setCounty(String val) { 
         setAttribute("county",val);
      }
      public GetSameCodeRequest() {
         setCommand(NAME);
      }
   }
   public static class GetSameCodeResponse extends ClientEvent {
      public static final String NAME = "nwssamecode:GetSameCodeResponse";
      public static final String ATTR_CODE = "code";
      public static final AttributeType TYPE_CODE = AttributeTypes.parse("string");
      /**
       * Reads the code attribute, the single return value DEFINITION lists for GetSameCode.
       */
      public String getCode() { 
         return (String) getAttribute("code");
      }
      public GetSameCodeResponse(String type, String source) {
         super(type, source );
      }
      public GetSameCodeResponse(String type, String source, Map<String,Object> attributes) {
         super(type,source,attributes);
      }
      public GetSameCodeResponse(ClientEvent copy) {
         super(copy.getType(),copy.getSourceAddress(),new HashMap<String,Object>(copy.getAttributes()));
      }
   }
   /**
    * Built once through chained builders: each addMethod names a method without the namespace
    * prefix, marks it RESTful, and lists its parameters and return values using the same names and
    * type strings as the attribute constants above.
    */
   public static final ServiceDefinition DEFINITION =
            Definitions.serviceBuilder()
         			.withName("NwsSameCodeService")
         			.withNamespace("nwssamecode")
         			.withDescription("Service methods for retrieving SAME Codes from the NWS SAME Code database.")
         			.withVersion("1.0")
         			.addMethod(
         					Definitions.methodBuilder()
         						.withName("ListSameCounties")
         						.withDescription("")
      							.isRestful(true)
         						.addParameter(
         								Definitions.parameterBuilder()
         									.withName("stateCode")
         									.withDescription("2 or 3 char state or territory postal code from the NWS SAME Code database")
         									.withType("string")
         									.build()
         						)
         						.addReturnValue(
         								Definitions.parameterBuilder()
         								.withName("counties")
         								.withDescription("")
         								.withType("list<string>")
         								.build()
         						)
         						.build()
         			)
         			.addMethod(
         					Definitions.methodBuilder()
         						.withName("ListSameStates")
         						.withDescription("")
      							.isRestful(true)
         						.addReturnValue(
         								Definitions.parameterBuilder()
         								.withName("sameStates")
         								.withDescription("")
         								.withType("list<SameState>")
         								.build()
         						)
         						.build()
         			)
         			.addMethod(
         					Definitions.methodBuilder()
         						.withName("GetSameCode")
         						.withDescription("")
      							.isRestful(true)
         						.addParameter(
         								Definitions.parameterBuilder()
         									.withName("stateCode")
         									.withDescription("2 or 3 char state or territory postal code from the NWS SAME Code database")
         									.withType("string")
         									.build()
         						)
         						.addParameter(
         								Definitions.parameterBuilder()
         									.withName("county")
         									.withDescription("county name specific to weather station as listed in the NWS SAME Code database")
         									.withType("string")
         									.build()
         						)
         						.addReturnValue(
         								Definitions.parameterBuilder()
         								.withName("code")
         								.withDescription("")
         								.withType("string")
         								.build()
         						)
         						.build()
         			)
         			.build();
   
}
