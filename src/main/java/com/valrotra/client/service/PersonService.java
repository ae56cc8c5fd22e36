/*
 * Declares three password commands in the person namespace: having a reset token sent by email or
 * ivr, resetting a password with that token, and changing a password given the current one. Each
 * command has an annotated interface method, a request class whose constructor stamps the command
 * and whose setters write named attributes, a response class over the returned event, and an entry
 * in DEFINITION. According to DEFINITION's descriptions, SendPasswordReset delivers the token that
 * ResetPassword then uses; ChangePassword instead needs the current password.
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public interface PersonService extends Service {
   /**
    * Prefix of each CMD_ and NAME string in this service, and the namespace given to DEFINITION.
    */
   public String NAMESPACE = "person";
   public String NAME = "PersonService";
   
   public String CMD_SENDPASSWORDRESET = "person:SendPasswordReset";
   /**
    * The parameter keys email and method match SendPasswordResetRequest's attribute keys.
    */
   @RESTful
   @Command(
      value=CMD_SENDPASSWORDRESET,
      parameters={"email", "method"}
   )
   ClientFuture<SendPasswordResetResponse> sendPasswordReset(String email, String method);
   
   public String CMD_RESETPASSWORD = "person:ResetPassword";
   /**
    * email, token and password must match ResetPasswordRequest's keys; the token is the one
    * delivered after SendPasswordReset.
    */
   @RESTful
   @Command(
      value=CMD_RESETPASSWORD,
      parameters={"email", "token", "password"}
   )
   ClientFuture<ResetPasswordResponse> resetPassword(String email, String token, String password);
   
   public String CMD_CHANGEPASSWORD = "person:ChangePassword";
   /**
    * These keys are currentPassword, newPassword and emailAddress, not email as in the other two
    * commands, so code that builds attribute maps by hand must use this name.
    */
   @RESTful
   @Command(
      value=CMD_CHANGEPASSWORD,
      parameters={"currentPassword", "newPassword", "emailAddress"}
   )
   ClientFuture<ChangePasswordResponse> changePassword(String currentPassword, String newPassword, String emailAddress);
   
   /**
    * Both attributes are set through plain setters, and nothing here rejects a method outside the
    * allowed values.
    */
   public static class SendPasswordResetRequest extends ClientRequest {
      public static final String NAME = "person:SendPasswordReset";
      public static final String ATTR_EMAIL = "email";
      public static final AttributeType TYPE_EMAIL = AttributeTypes.parse("string");
      public String getEmail() { 
         // Reads the literal key email rather than ATTR_EMAIL, so the two must stay equal.
         return (String) getAttribute("email");
      }
      public void setEmail(String val) { 
         setAttribute("email",val);
      }
      public static final String ATTR_METHOD = "method";
      /**
       * Enum type of the two allowed notification methods, the same pair DEFINITION lists as
       * enum<email,ivr>; METHOD_EMAIL and METHOD_IVR give callers the exact strings to pass to
       * setMethod.
       */
      public static final AttributeType TYPE_METHOD = AttributeTypes.enumOf(Arrays.asList("email", "ivr"));
      public static final String METHOD_IVR = "ivr";
      public static final String METHOD_EMAIL = "email";
      public String getMethod() { 
         return (String) getAttribute("method");
      }
      public void setMethod(String val) { 
         setAttribute("method",val);
      }
      public SendPasswordResetRequest() {
         // Because the constructor sets the command, every instance is bound to SendPasswordReset
         // whichever setters are called.
         setCommand(NAME);
      }
   }
   /**
    * Has no getters because DEFINITION declares no return value for SendPasswordReset; it adds
    * nothing to the ClientEvent it wraps.
    */
   public static class SendPasswordResetResponse extends ClientEvent {
      public static final String NAME = "person:SendPasswordResetResponse";
      public SendPasswordResetResponse(String type, String source) {
         super(type, source );
      }
      public SendPasswordResetResponse(String type, String source, Map<String,Object> attributes) {
         super(type,source,attributes);
      }
      public SendPasswordResetResponse(ClientEvent copy) {
         // Shallow-copies the generic event's attributes into a new HashMap, as every response
         // wrapper in this service does.
         super(copy.getType(),copy.getSourceAddress(),new HashMap<String,Object>(copy.getAttributes()));
      }
   }
   /**
    * Carries the email, the token from the reset notice and the new password as three string
    * attributes.
    */
   public static class ResetPasswordRequest extends ClientRequest {
      public static final String NAME = "person:ResetPassword";
      public static final String ATTR_EMAIL = "email";
      public static final AttributeType TYPE_EMAIL = AttributeTypes.parse("string");
      public String getEmail() { 
         return (String) getAttribute("email");
      }
      public void setEmail(String val) { 
         setAttribute("email",val);
      }
      public static final String ATTR_TOKEN = "token";
      public static final AttributeType TYPE_TOKEN = AttributeTypes.parse("string");
      public String getToken() { 
         return (String) getAttribute("token");
      }
      public void setToken(String val) { 
         setAttribute("token",val);
      }
      public static final String ATTR_PASSWORD = "password";
      public static final AttributeType TYPE_PASSWORD = AttributeTypes.parse("string");
      public String getPassword() { 
         // The password is held as a plain String in the request's attribute map, like any other
         // argument.
         return (String) getAttribute("password");
      }
      public void setPassword(String val) { 
         setAttribute("password",val);
      }
      public ResetPasswordRequest() {
         setCommand(NAME);
      }
   }
   /**
    * DEFINITION declares no return value for ResetPassword either, so this class only retypes the
    * event.
    */
   public static class ResetPasswordResponse extends ClientEvent {
      public static final String NAME = "person:ResetPasswordResponse";
      public ResetPasswordResponse(String type, String source) {
         super(type, source );
      }
      public ResetPasswordResponse(String type, String source, Map<String,Object> attributes) {
         super(type,source,attributes);
      }
      public ResetPasswordResponse(ClientEvent copy) {
         super(copy.getType(),copy.getSourceAddress(),new HashMap<String,Object>(copy.getAttributes()));
      }
   }
   /**
    * Identifies the person by emailAddress and carries currentPassword alongside the newPassword
    * to set.
    */
   public static class ChangePasswordRequest extends ClientRequest {
      public static final String NAME = "person:ChangePassword";
      public static final String ATTR_CURRENTPASSWORD = "currentPassword";
      public static final AttributeType TYPE_CURRENTPASSWORD = AttributeTypes.parse("string");
      public String getCurrentPassword() { 
         return (String) getAttribute("currentPassword");
      }
      public void setCurrentPassword(String val) { 
         setAttribute("currentPassword",val);
      }
      public static final String ATTR_NEWPASSWORD = "newPassword";
      public static final AttributeType TYPE_NEWPASSWORD = AttributeTypes.parse("string");
      public String getNewPassword() { 
         return (String) getAttribute("newPassword");
      }
      public void setNewPassword(String val) { 
         setAttribute("newPassword",val);
      }
      public static final String ATTR_EMAILADDRESS = "emailAddress";
      public static final AttributeType TYPE_EMAILADDRESS = AttributeTypes.parse("string");
      public String getEmailAddress() { 
         return (String) getAttribute("emailAddress");
      }
      public void setEmailAddress(String val) { 
         setAttribute("emailAddress",val);
      }
      public ChangePasswordRequest() {
         setCommand(NAME);
      }
   }
   /**
    * The only response in this service that has a return value, the boolean success flag.
    */
   public static class ChangePasswordResponse extends ClientEvent {
      public static final String NAME = "person:ChangePasswordResponse";
      public static final String ATTR_SUCCESS = "success";
      public static final AttributeType TYPE_SUCCESS = AttributeTypes.parse("boolean");
      public Boolean getSuccess() { 
         // Returns a boxed Boolean; auto-unboxing a null result into a boolean throws
         // NullPointerException, so test for null first.
         return (Boolean) getAttribute("success");
      }
      public ChangePasswordResponse(String type, String source) {
         super(type, source );
      }
      public ChangePasswordResponse(String type, String source, Map<String,Object> attributes) {
         super(type,source,attributes);
      }
      public ChangePasswordResponse(ClientEvent copy) {
         super(copy.getType(),copy.getSourceAddress(),new HashMap<String,Object>(copy.getAttributes()));
      }
   }
   /**
    * Describes the three methods, all RESTful, with the same parameter names and type strings as
    * the attribute constants; the method parameter is declared as enum<email,ivr> and also lists
    * each value through addEnumValue, and both must stay aligned with TYPE_METHOD.
    */
   public static final ServiceDefinition DEFINITION =
            Definitions.serviceBuilder()
         			.withName("PersonService")
         			.withNamespace("person")
         			.withDescription("Entry points for global operations on the people.")
         			.withVersion("1.0")
         			.addMethod(
         					Definitions.methodBuilder()
         						.withName("SendPasswordReset")
         						.withDescription("Requests the platform to generate a password reset token and notify the user")
      							.isRestful(true)
         						.addParameter(
         								Definitions.parameterBuilder()
         									.withName("email")
         									.withDescription("The email address of the person")
         									.withType("string")
         									.build()
         						)
         						.addParameter(
         								Definitions.parameterBuilder()
         									.withName("method")
         									.withDescription("The method by which the user will be notified of their reset token")
         									.withType("enum<email,ivr>")
         										.addEnumValue("email")
         										.addEnumValue("ivr")
         									.build()
         						)
         						.build()
         			)
         			.addMethod(
         					Definitions.methodBuilder()
         						.withName("ResetPassword")
         						.withDescription("Resets the users password")
      							.isRestful(true)
         						.addParameter(
         								Definitions.parameterBuilder()
         									.withName("email")
         									.withDescription("The email address of the person")
         									.withType("string")
         									.build()
         						)
         						.addParameter(
         								Definitions.parameterBuilder()
         									.withName("token")
         									.withDescription("The token the user received via email or ivr")
         									.withType("string")
         									.build()
         						)
         						.addParameter(
         								Definitions.parameterBuilder()
         									.withName("password")
         									.withDescription("The new password")
         									.withType("string")
         									.build()
         						)
         						.build()
         			)
         			.addMethod(
         					Definitions.methodBuilder()
         						.withName("ChangePassword")
         						.withDescription("Changes the password for the given person")
      							.isRestful(true)
         						.addParameter(
         								Definitions.parameterBuilder()
         									.withName("currentPassword")
         									.withDescription("Users current password")
         									.withType("string")
         									.build()
         						)
         						.addParameter(
         								Definitions.parameterBuilder()
         									.withName("newPassword")
         									.withDescription("Users new password")
         									.withType("string")
         									.build()
         						)
         						.addParameter(
         								Definitions.parameterBuilder()
         									.withName("emailAddress")
         									.withDescription("Users Email Address")
         									.withType("string")
         									.build()
         						)
         						.addReturnValue(
         								Definitions.parameterBuilder()
         								.withName("success")
         								.withDescription("Password change success indicator")
         								.withType("boolean")
         								.build()
         						)
         						.build()
         			)
         			.build();
   
}
