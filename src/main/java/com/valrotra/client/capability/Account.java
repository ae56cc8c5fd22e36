/*
 * Describes the account capability in two matching forms: string constants with a runtime
 * CapabilityDefinition built once through chained builders, and an annotated Java interface whose
 * getters, single setter and command methods are keyed by the same namespaced names. Callers read
 * attributes through the @GetAttribute methods and change the state through the one @SetAttribute
 * method. They send commands through @Command methods, each returning a ClientFuture typed with a
 * matching nested Response class. For every command, a nested Request class (a ClientRequest
 * tagged with the command name) and a Response class (a ClientEvent whose name adds a Response
 * suffix) carry parameters and results as attribute maps. The annotations and nested classes
 * repeat the names as literals instead of reusing the constants, so all of these strings must be
 * kept identical by hand.
 */
package com.valrotra.client.capability;

import com.valrotra.client.annotation.Command;
import com.valrotra.client.annotation.GetAttribute;
import com.valrotra.client.annotation.RESTful;
import com.valrotra.client.annotation.SetAttribute;
import com.valrotra.client.event.ClientFuture;

import java.util.List;
import java.util.Map;

/**
 * Extends the shared Capability type. Every member here is a compile-time constant, the static
 * DEFINITION, an abstract accessor or command, or a static nested request or response class, so
 * the interface itself holds no per-instance state.
 */
public interface Account extends com.valrotra.client.capability.Capability {
   /**
    * Model of an account
    */
   public static final String NAMESPACE = "account";
   /**
    * Equals the withName value passed to the definition builder. NAMESPACE is the prefix before
    * the colon in every attribute and command name, so "account" joined by ":" with "state" gives
    * ATTR_STATE.
    */
   public static final String NAME = "Account";

   /**
    * Attribute keys take the form namespace:name. This is the only attribute the definition marks
    * writable and the only one with a setter. With ATTR_OWNER, it is one of the two attributes not
    * marked optional.
    */
   public static final String ATTR_STATE = "account:state";
   /**
    * Boolean attribute. The definition says a missing value means the billing account is not
    * tax-exempt, so readers should treat absence as false rather than as unknown.
    */
   public static final String ATTR_TAXEXEMPT = "account:taxExempt";
   /**
    * The ten billing keys from here through ATTR_BILLINGZIPPLUSFOUR are all optional strings with
    * no setter, so this interface lets a client read them but never write them.
    */
   public static final String ATTR_BILLINGFIRSTNAME = "account:billingFirstName";
   public static final String ATTR_BILLINGLASTNAME = "account:billingLastName";
   public static final String ATTR_BILLINGCCTYPE = "account:billingCCType";
   /**
    * Typed as a string rather than a number, so a value such as "0042" keeps its leading zeros.
    */
   public static final String ATTR_BILLINGCCLAST4 = "account:billingCCLast4";
   public static final String ATTR_BILLINGSTREET1 = "account:billingStreet1";
   public static final String ATTR_BILLINGSTREET2 = "account:billingStreet2";
   public static final String ATTR_BILLINGCITY = "account:billingCity";
   public static final String ATTR_BILLINGSTATE = "account:billingState";
   public static final String ATTR_BILLINGZIP = "account:billingZip";
   /**
    * Holds only the digits after the plus sign. The rest of the code is kept separately under
    * ATTR_BILLINGZIP.
    */
   public static final String ATTR_BILLINGZIPPLUSFOUR = "account:billingZipPlusFour";
   /**
    * Required rather than optional. It holds a person ID string, not a person object, and has no
    * setter.
    */
   public static final String ATTR_OWNER = "account:owner";
   /**
    * Optional. The definition says it is present only once the discount command near the end of
    * the command list has been applied, so its absence means no linked external account.
    */
   public static final String ATTR_MYLOWESEMAIL = "account:myLowesEmail";

   public static final String CMD_LISTDEVICES = "account:ListDevices";
   /**
    * This and the other four List commands take no parameters, and each returns exactly one list
    * attribute in its response.
    */
   public static final String CMD_LISTHUBS = "account:ListHubs";
   public static final String CMD_LISTPLACES = "account:ListPlaces";
   public static final String CMD_LISTINVOICES = "account:ListInvoices";
   public static final String CMD_LISTADJUSTMENTS = "account:ListAdjustments";
   /**
    * Takes the completed signup step as a free string. The definition lists no fixed set of step
    * values.
    */
   public static final String CMD_SIGNUPTRANSITION = "account:SignupTransition";
   /**
    * Takes only a billing token. CMD_CREATEBILLINGACCOUNT takes the same token plus a place ID.
    */
   public static final String CMD_UPDATEBILLINGINFOCC = "account:UpdateBillingInfoCC";
   public static final String CMD_SKIPPREMIUMTRIAL = "account:SkipPremiumTrial";
   /**
    * Requires both a billing token and a placeID, which names the place the initial subscription
    * is tied to.
    */
   public static final String CMD_CREATEBILLINGACCOUNT = "account:CreateBillingAccount";
   /**
    * Its serviceLevel enum has five values, while CMD_ADDPLACE accepts only the first three of
    * them. Keep the two lists distinct when editing.
    */
   public static final String CMD_UPDATESERVICEPLAN = "account:UpdateServicePlan";
   /**
    * The only command besides the five List commands whose response carries data: the newly
    * created place.
    */
   public static final String CMD_ADDPLACE = "account:AddPlace";
   /**
    * Its single boolean parameter decides whether the owner's login is removed along with the
    * account.
    */
   public static final String CMD_DELETE = "account:Delete";
   public static final String CMD_DELINQUENTACCOUNTEVENT = "account:DelinquentAccountEvent";
   /**
    * Takes the amount in cents as a string, which the definition says must be negative, plus a
    * description that may be empty.
    */
   public static final String CMD_ISSUECREDIT = "account:IssueCredit";
   /**
    * Refunds a whole invoice identified by its invoice number. No amount parameter exists for
    * partial refunds.
    */
   public static final String CMD_ISSUEINVOICEREFUND = "account:IssueInvoiceRefund";
   /**
    * Takes no parameters. The definition presents it as the signal that account signup has
    * finished.
    */
   public static final String CMD_ACTIVATE = "account:Activate";
   public static final String CMD_APPLYMYLOWESDISCOUNT = "account:ApplyMyLowesDiscount";
   public static final String CMD_REMOVEMYLOWESDISCOUNT = "account:RemoveMyLowesDiscount";

   com.valrotra.capability.definition.CapabilityDefinition DEFINITION = 
	   com.valrotra.capability.definition.Definitions.capabilityBuilder()
   		.withName("Account")		
   		.withNamespace("account")
   		.withDescription("Model of an account")
   		.withVersion("1.0")
   	.addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
		.withName("account:state")
		.withDescription("Platform-owned state of the account")
		.withType("string")
	        .writable()
		.withMin("")
		.withMax("")
		.withUnit("")
   	.build())
   	.addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
		.withName("account:taxExempt")
		.withDescription("Platform-owned indicator of whether or not the billing account is tax-exempt.  If not present it implies that it is not")
		.withType("boolean")
		.optional()
		.withMin("")
		.withMax("")
		.withUnit("")
	.build())
	.addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
		.withName("account:billingFirstName")
		.withDescription("Platform-owned first name on the billing account.")
		.withType("string")
		.optional()
		.withMin("")
		.withMax("")
		.withUnit("")
	.build())
	.addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
		.withName("account:billingLastName")
		.withDescription("Platfrom-owned last name on the billing account.")
		.withType("string")
		.optional()
		.withMin("")
		.withMax("")
		.withUnit("")
	.build())
	.addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
		.withName("account:billingCCType")
		.withDescription("Platform-owned type of CC on the billing account.")
		.withType("string")
		.optional()
		.withMin("")
		.withMax("")
		.withUnit("")
	.build())
	.addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
		.withName("account:billingCCLast4")
		.withDescription("Platform-owned last 4 digits of the CC on the billing account")
		.withType("string")
		.optional()
		.withMin("")
		.withMax("")
		.withUnit("")
	.build())
	.addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
		.withName("account:billingStreet1")
		.withDescription("Platform-owned street address on the billing account")
		.withType("string")
		.optional()
		.withMin("")
		.withMax("")
		.withUnit("")
	.build())
	.addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
		.withName("account:billingStreet2")
		.withDescription("Platform-owned street address on the billing account")
		.withType("string")
		.optional()
		.withMin("")
		.withMax("")
		.withUnit("")
	.build())
	.addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
		.withName("account:billingCity")
		.withDescription("Platform-owned city on the billing account&#x27;s address")
		.withType("string")
		.optional()
		.withMin("")
		.withMax("")
		.withUnit("")
	.build())
	.addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
		.withName("account:billingState")
		.withDescription("Platform-owned state on the billing account&#x27;s address")
		.withType("string")
		.optional()
		.withMin("")
		.withMax("")
		.withUnit("")
	.build())
	.addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
		.withName("account:billingZip")
		.withDescription("Platform-owned zip code on the billing account&#x27;s address")
		.withType("string")
		.optional()
		.withMin("")
		.withMax("")
		.withUnit("")
	.build())
	.addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
		.withName("account:billingZipPlusFour")
		.withDescription("Platform-owned digits of the zip code after the plus sign on the billing account&#x27;s address")
		.withType("string")
		.optional()
		.withMin("")
		.withMax("")
		.withUnit("")
	.build())
	.addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
		.withName("account:owner")
		.withDescription("The person ID of the account owner")
		.withType("string")
		.withMin("")
		.withMax("")
		.withUnit("")
	.build())
	.addAttribute(com.valrotra.capability.definition.Definitions.attributeBuilder()
		.withName("account:myLowesEmail")
		.withDescription("The MyLowes email address of the account owner.  Present when the MyLowes discount has been applied to this account.")
		.withType("string")
		.optional()
		.withMin("")
		.withMax("")
		.withUnit("")
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:ListDevices")
		.withDescription("Lists all devices associated with this account")
    		.addReturnValue(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("devices")
			.withDescription("The list of devices associated with this account")
			.withType("list<Device>")
		.build())
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:ListHubs")
		.withDescription("Lists all hubs associated with this account")
    		.addReturnValue(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("hubs")
			.withDescription("The list of hubs associated with this account")
			.withType("list<Hub>")
		.build())
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:ListPlaces")
		.withDescription("Lists all the places associated with this account")
    		.addReturnValue(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("places")
			.withDescription("The list of places associated with this account")
			.withType("list<Place>")
		.build())
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:ListInvoices")
		.withDescription("Lists all Recurly invoices associated with this account")
    		.addReturnValue(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("invoices")
			.withDescription("The list of invoices associated with this account")
			.withType("list<Invoice>")
		.build())
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:ListAdjustments")
		.withDescription("Lists all adjustments associated with this account")
    		.addReturnValue(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("adjustments")
			.withDescription("The list of adjustments associated with this account")
			.withType("list<Adjustments>")
		.build())
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:SignupTransition")
		.withDescription("Send a state transition to indicate where in the sign-up process the account is")
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("stepcompleted")
			.withDescription("The last step the account has completed during the signup process")
			.withType("string")
		.build())
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:UpdateBillingInfoCC")
		.withDescription("Updates billing info that contains Credit Card information using a token from ReCurly.")
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("billingToken")
			.withDescription("Billing token recevied from ReCurly")
			.withType("string")
		.build())
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:SkipPremiumTrial")
		.withDescription("Method invoked to inform the platform that the user has explicitly decided to skip the premium trial.")
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:CreateBillingAccount")
		.withDescription("Create a users billing account and sets up the initial subscription")
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("billingToken")
			.withDescription("Billing token recevied from ReCurly")
			.withType("string")
		.build())
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("placeID")
			.withDescription("Place ID to associate the initial subscription to")
			.withType("string")
		.build())
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:UpdateServicePlan")
		.withDescription("Updates the subscription level and addons for the specified place ID.")
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("placeID")
			.withDescription("Place ID to associate the new service plan info with.")
			.withType("string")
		.build())
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("serviceLevel")
			.withDescription("The new service level for the specified place.")
			.withType("enum<BASIC,PREMIUM,PREMIUM_FREE,PREMIUM_PROMON_FREE,PREMIUM_PROMON>")
			.addEnumValue("BASIC")
			.addEnumValue("PREMIUM")
			.addEnumValue("PREMIUM_FREE")
			.addEnumValue("PREMIUM_PROMON_FREE")
			.addEnumValue("PREMIUM_PROMON")
		.build())
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("addons")
			.withDescription("Map of addons to booleans indicating if the addon is active for the specified place.")
			.withType("object")
		.build())
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:AddPlace")
		.withDescription("Adds a place for this account")
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("place")
			.withDescription("Instance of the writable place model attributes represented as a map")
			.withType("Place")
		.build())
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("population")
			.withDescription("The ID of the population that the place will be a member of.  If not provided the place will be part of the general population")
			.withType("string")
		.build())
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("serviceLevel")
			.withDescription("The service level the new place will be at.")
			.withType("enum<BASIC,PREMIUM,PREMIUM_FREE>")
			.addEnumValue("BASIC")
			.addEnumValue("PREMIUM")
			.addEnumValue("PREMIUM_FREE")
		.build())
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("addons")
			.withDescription("Map of addons to booleans indicating if the addon will be actived for the new place.")
			.withType("object")
		.build())
    		.addReturnValue(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("place")
			.withDescription("The newly created place")
			.withType("Place")
		.build())
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:Delete")
		.withDescription("Deletes an account with optional removal of the login")
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("deleteOwnerLogin")
			.withDescription("When set to true will also remove the login for the owner of the account, false will leave it.  If not specified, defaults to false")
			.withType("boolean")
		.build())
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:DelinquentAccountEvent")
		.withDescription("An account has be marked Delinquent")
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("accountId")
			.withDescription("The account id for the deliquent invoice")
			.withType("string")
		.build())
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:IssueCredit")
		.withDescription("Creates a credit adjustment using ReCurly.")
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("amountInCents")
			.withDescription("The amount to credit. Must be a negative amount of cents")
			.withType("string")
		.build())
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("description")
			.withDescription("The reason for the credit, or empty")
			.withType("string")
		.build())
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:IssueInvoiceRefund")
		.withDescription("Creates a refund of an entire invoice using ReCurly.")
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("invoiceNumber")
			.withDescription("The invoice number to refund.")
			.withType("string")
		.build())
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:Activate")
		.withDescription("Method invoked to signal that account signup is complete.")
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:ApplyMyLowesDiscount")
		.withDescription("Applies the MyLowes discount and associates this account with the specified MyLowes account.  May be called again to update the linked?myLowesEmail, the resolved MyLowes account, or both.")
		.isRestful(true)
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("myLowesEmail")
			.withDescription("The MyLowes email address of the account owner")
			.withType("string")
		.build())
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("myLowesPassword")
			.withDescription("The MyLowes password of the account owner")
			.withType("string")
		.build())
	.build())
	.addMethod(com.valrotra.capability.definition.Definitions.methodBuilder()
		.withName("account:RemoveMyLowesDiscount")
		.withDescription("Removes the MyLowes discount and disassociates this account from the specified MyLowes account")
		.isRestful(true)
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:ListDevicesResponse")
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("devices")
			.withDescription("The list of devices associated with this account")
			.withType("list<Device>")
		.build())
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:ListHubsResponse")
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("hubs")
			.withDescription("The list of hubs associated with this account")
			.withType("list<Hub>")
		.build())
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:ListPlacesResponse")
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("places")
			.withDescription("The list of places associated with this account")
			.withType("list<Place>")
		.build())
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:ListInvoicesResponse")
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("invoices")
			.withDescription("The list of invoices associated with this account")
			.withType("list<Invoice>")
		.build())
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:ListAdjustmentsResponse")
		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("adjustments")
			.withDescription("The list of adjustments associated with this account")
			.withType("list<Adjustments>")
		.build())
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:SignupTransitionResponse")
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:UpdateBillingInfoCCResponse")
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:SkipPremiumTrialResponse")
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:CreateBillingAccountResponse")
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:UpdateServicePlanResponse")
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:AddPlaceResponse")
    		.addParameter(com.valrotra.capability.definition.Definitions.parameterBuilder()
			.withName("place")
			.withDescription("The newly created place")
			.withType("Place")
		.build())
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:DeleteResponse")
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:DelinquentAccountEventResponse")
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:IssueCreditResponse")
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:IssueInvoiceRefundResponse")
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:ActivateResponse")
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:ApplyMyLowesDiscountResponse")
	.build())
	.addEvent(com.valrotra.capability.definition.Definitions.eventBuilder()
		.withName("account:RemoveMyLowesDiscountResponse")
	.build())
   .build();

   /**
    * Reads the namespaced state attribute. The definition gives it no enumerated values, so any
    * string may be returned.
    */
   @GetAttribute("account:state")
   public String getState();

   /**
    * The only setter on the interface, matching the one attribute the definition marks writable.
    * When and how the change reaches the platform depends on the implementation of this interface,
    * not on this declaration.
    */
   @SetAttribute("account:state")
   public void setState(String state);

   /**
    * Boxed Boolean rather than boolean, so an unset value can be expressed. Per the definition,
    * treat null as not tax-exempt.
    */
   @GetAttribute("account:taxExempt")
   public java.lang.Boolean getTaxExempt();

   /**
    * The getters from here through getBillingZipPlusFour expose the optional billing attributes
    * read-only, so any of them may be absent for a given account.
    */
   @GetAttribute("account:billingFirstName")
   public String getBillingFirstName();

   @GetAttribute("account:billingLastName")
   public String getBillingLastName();

   @GetAttribute("account:billingCCType")
   public String getBillingCCType();

   @GetAttribute("account:billingCCLast4")
   public String getBillingCCLast4();

   @GetAttribute("account:billingStreet1")
   public String getBillingStreet1();

   @GetAttribute("account:billingStreet2")
   public String getBillingStreet2();

   @GetAttribute("account:billingCity")
   public String getBillingCity();

   @GetAttribute("account:billingState")
   public String getBillingState();

   @GetAttribute("account:billingZip")
   public String getBillingZip();

   @GetAttribute("account:billingZipPlusFour")
   public String getBillingZipPlusFour();

   /**
    * Returns only the owner's person ID. Resolving it to a person is left to the caller.
    */
   @GetAttribute("account:owner")
   public String getOwner();

   /**
    * Present only after the discount link has been applied, so a missing value means the account
    * has no linked external account.
    */
   @GetAttribute("account:myLowesEmail")
   public String getMyLowesEmail();

   /**
    * Commands without arguments carry an empty parameters array. The returned ClientFuture is
    * typed with the matching nested Response class, so callers get a typed result without casting.
    */
   @Command(value = "account:ListDevices", parameters = {})
   public ClientFuture<ListDevicesResponse> listDevices();

   @Command(value = "account:ListHubs", parameters = {})
   public ClientFuture<ListHubsResponse> listHubs();

   @Command(value = "account:ListPlaces", parameters = {})
   public ClientFuture<ListPlacesResponse> listPlaces();

   @Command(value = "account:ListInvoices", parameters = {})
   public ClientFuture<ListInvoicesResponse> listInvoices();

   @Command(value = "account:ListAdjustments", parameters = {})
   public ClientFuture<ListAdjustmentsResponse> listAdjustments();

   /**
    * The annotation's parameters array lists the wire names in the same order as the Java
    * arguments, using the same names as the definition's parameters. Keep all three aligned when
    * renaming or reordering.
    */
   @Command(value = "account:SignupTransition", parameters = {"stepcompleted"})
   public ClientFuture<SignupTransitionResponse> signupTransition(String stepcompleted);

   /**
    * The single token argument is sent under the wire name "billingToken", the same name
    * CREATEBILLINGACCOUNT uses for its first argument.
    */
   @Command(value = "account:UpdateBillingInfoCC", parameters = {"billingToken"})
   public ClientFuture<UpdateBillingInfoCCResponse> updateBillingInfoCC(String billingToken);

   @Command(value = "account:SkipPremiumTrial", parameters = {})
   public ClientFuture<SkipPremiumTrialResponse> skipPremiumTrial();

   /**
    * billingToken comes first and placeID second, both in this annotation and in the definition's
    * parameter order.
    */
   @Command(value = "account:CreateBillingAccount", parameters = {"billingToken", "placeID"})
   public ClientFuture<CreateBillingAccountResponse> createBillingAccount(String billingToken,
      String placeID);

   /**
    * serviceLevel is a plain String, so this signature does not restrict it to the five enum
    * values; UpdateServicePlanRequest holds the allowed spellings as constants. addons is typed
    * Map<String, Object>, though the definition describes it as addon names mapped to booleans.
    */
   @Command(value = "account:UpdateServicePlan", parameters = {"placeID", "serviceLevel", "addons"})
   public ClientFuture<UpdateServicePlanResponse> updateServicePlan(String placeID,
      String serviceLevel, Map<String, Object> addons);

   /**
    * place is the writable place attributes given as a map. Per the definition, population may be
    * left out to put the place in the general population. serviceLevel here allows only BASIC,
    * PREMIUM and PREMIUM_FREE.
    */
   @Command(value = "account:AddPlace", parameters = {"place", "population", "serviceLevel", "addons"})
   public ClientFuture<AddPlaceResponse> addPlace(Map<String, Object> place, String population,
      String serviceLevel, Map<String, Object> addons);

   /**
    * Boxed Boolean so null can be sent. The definition describes an unspecified value as false,
    * which leaves the owner's login in place.
    */
   @Command(value = "account:Delete", parameters = {"deleteOwnerLogin"})
   public ClientFuture<DeleteResponse> delete(java.lang.Boolean deleteOwnerLogin);

   /**
    * accountId travels as an ordinary string parameter. The response event defines no attributes,
    * so completing the future is the only result.
    */
   @Command(value = "account:DelinquentAccountEvent", parameters = {"accountId"})
   public ClientFuture<DelinquentAccountEventResponse> delinquentAccountEvent(String accountId);

   /**
    * Both arguments are strings. Per the definition, a credit of 500 cents is passed as "-500",
    * and description may be an empty string when no reason is given.
    */
   @Command(value = "account:IssueCredit", parameters = {"amountInCents", "description"})
   public ClientFuture<IssueCreditResponse> issueCredit(String amountInCents, String description);

   /**
    * The invoice is named by its number as a string. The definition describes refunding the entire
    * invoice.
    */
   @Command(value = "account:IssueInvoiceRefund", parameters = {"invoiceNumber"})
   public ClientFuture<IssueInvoiceRefundResponse> issueInvoiceRefund(String invoiceNumber);

   /**
    * Sends no parameters. The ActivateResponse it resolves to carries no attributes either.
    */
   @Command(value = "account:Activate", parameters = {})
   public ClientFuture<ActivateResponse> activate();

   /**
    * Marked RESTful here and in the definition. The definition allows calling it again to change
    * the linked email, the resolved external account, or both, so repeated calls are expected
    * rather than an error case.
    */
   @Command(value = "account:ApplyMyLowesDiscount", parameters = {"myLowesEmail", "myLowesPassword"})
   @RESTful()
   public ClientFuture<ApplyMyLowesDiscountResponse> applyMyLowesDiscount(String myLowesEmail,
      String myLowesPassword);

   /**
    * RESTful like the previous command, but it takes no parameters because it only undoes the
    * existing link.
    */
   @Command(value = "account:RemoveMyLowesDiscount", parameters = {})
   @RESTful()
   public ClientFuture<RemoveMyLowesDiscountResponse> removeMyLowesDiscount();

   /**
    * Typed view of the account:ListDevicesResponse event. All three constructors pass through to
    * ClientEvent, and only getDevices adds behaviour on top of the stored attributes.
    */
   public static class ListDevicesResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:ListDevicesResponse";

      /**
       * Builds the event from only a type and a source address, leaving the attribute contents to
       * ClientEvent.
       */
      public ListDevicesResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      /**
       * Takes the attribute map supplied by the caller, unlike the copy constructor below, which
       * builds a fresh HashMap.
       */
      public ListDevicesResponse(String type, String sourceAddress,
         Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      /**
       * Re-wraps any ClientEvent as this class. The type string is copied as is and never compared
       * with NAME, so a mismatched event is accepted. HashMap's copy constructor copies only the
       * entries, so nested lists and maps stay shared with the original, and a null attribute map
       * would throw NullPointerException.
       */
      public ListDevicesResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

      /**
       * Key of the single result attribute. It matches both the return value name in the method
       * entry and the parameter name in the event entry of the definition.
       */
      public static final String ATTR_DEVICES = "devices";
      /**
       * Parsed once, when the nested class is initialized, from the same "list<Device>" string the
       * definition uses.
       */
      public static final com.valrotra.capability.definition.AttributeType TYPE_DEVICES = 
      	com.valrotra.capability.definition.AttributeTypes.parse("list<Device>");

      /**
       * Unchecked cast. At runtime only the List itself is checked, not its elements, so each
       * device arrives as a plain attribute map, and a wrong element type surfaces later as
       * ClassCastException where it is used.
       */
      public List<java.util.Map<String, Object>> getDevices() {
         return (List<java.util.Map<String, Object>>)this.getAttribute(ATTR_DEVICES);
      }

   }
   /**
    * Request form of account:ListDevices. The constructor sets the command from a literal equal to
    * NAME, and no attributes are needed because the command has no parameters.
    */
   public static class ListDevicesRequest extends com.valrotra.client.ClientRequest {
      public ListDevicesRequest() {
         this.setCommand("account:ListDevices");
      }
      public final static String NAME = "account:ListDevices";

   }
   /**
    * Same shape as ListDevicesResponse, with its single list stored under "hubs".
    */
   public static class ListHubsResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:ListHubsResponse";

      public ListHubsResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public ListHubsResponse(String type, String sourceAddress, Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      /**
       * Copies only the attribute entries into a new HashMap, so the hub maps themselves stay
       * shared with the source event.
       */
      public ListHubsResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

      public static final String ATTR_HUBS = "hubs";
      public static final com.valrotra.capability.definition.AttributeType TYPE_HUBS = 
      	com.valrotra.capability.definition.AttributeTypes.parse("list<Hub>");

      /**
       * Unchecked cast to a list of attribute maps. Element types are not checked until the
       * entries are used.
       */
      public List<java.util.Map<String, Object>> getHubs() {
         return (List<java.util.Map<String, Object>>)this.getAttribute(ATTR_HUBS);
      }

   }
   /**
    * Carries no attributes. Its identity is only the command string set in the constructor.
    */
   public static class ListHubsRequest extends com.valrotra.client.ClientRequest {
      public ListHubsRequest() {
         this.setCommand("account:ListHubs");
      }
      public final static String NAME = "account:ListHubs";

   }
   /**
    * Same shape as the other List responses, with the result stored under "places".
    */
   public static class ListPlacesResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:ListPlacesResponse";

      public ListPlacesResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public ListPlacesResponse(String type, String sourceAddress, Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public ListPlacesResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

      public static final String ATTR_PLACES = "places";
      public static final com.valrotra.capability.definition.AttributeType TYPE_PLACES = 
      	com.valrotra.capability.definition.AttributeTypes.parse("list<Place>");

      /**
       * Each place comes back as an attribute map, the same representation
       * AddPlaceRequest.setPlace accepts as input.
       */
      public List<java.util.Map<String, Object>> getPlaces() {
         return (List<java.util.Map<String, Object>>)this.getAttribute(ATTR_PLACES);
      }

   }
   /**
    * Parameterless request whose command literal must stay equal to NAME and to CMD_LISTPLACES.
    */
   public static class ListPlacesRequest extends com.valrotra.client.ClientRequest {
      public ListPlacesRequest() {
         this.setCommand("account:ListPlaces");
      }
      public final static String NAME = "account:ListPlaces";

   }
   /**
    * Same shape as the other List responses, with the result stored under "invoices".
    */
   public static class ListInvoicesResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:ListInvoicesResponse";

      public ListInvoicesResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public ListInvoicesResponse(String type, String sourceAddress,
         Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public ListInvoicesResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

      public static final String ATTR_INVOICES = "invoices";
      public static final com.valrotra.capability.definition.AttributeType TYPE_INVOICES = 
      	com.valrotra.capability.definition.AttributeTypes.parse("list<Invoice>");

      /**
       * Returns the invoices as attribute maps. Their entries are not typed by this class, so
       * callers read fields by key.
       */
      public List<java.util.Map<String, Object>> getInvoices() {
         return (List<java.util.Map<String, Object>>)this.getAttribute(ATTR_INVOICES);
      }

   }
   /**
    * Parameterless request for account:ListInvoices.
    */
   public static class ListInvoicesRequest extends com.valrotra.client.ClientRequest {
      public ListInvoicesRequest() {
         this.setCommand("account:ListInvoices");
      }
      public final static String NAME = "account:ListInvoices";

   }
   /**
    * Same shape as the other List responses, with the result stored under "adjustments".
    */
   public static class ListAdjustmentsResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:ListAdjustmentsResponse";

      public ListAdjustmentsResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public ListAdjustmentsResponse(String type, String sourceAddress,
         Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public ListAdjustmentsResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

      public static final String ATTR_ADJUSTMENTS = "adjustments";
      /**
       * Parsed from the same "list<Adjustments>" string the definition gives the method's return
       * value and response event, so the two stay consistent.
       */
      public static final com.valrotra.capability.definition.AttributeType TYPE_ADJUSTMENTS = 
      	com.valrotra.capability.definition.AttributeTypes.parse("list<Adjustments>");

      public List<java.util.Map<String, Object>> getAdjustments() {
         return (List<java.util.Map<String, Object>>)this.getAttribute(ATTR_ADJUSTMENTS);
      }

   }
   /**
    * Parameterless request for account:ListAdjustments.
    */
   public static class ListAdjustmentsRequest extends com.valrotra.client.ClientRequest {
      public ListAdjustmentsRequest() {
         this.setCommand("account:ListAdjustments");
      }
      public final static String NAME = "account:ListAdjustments";

   }
   /**
    * Defines no attribute accessors, because the definition gives the SignupTransitionResponse
    * event no parameters. Receiving it marks completion of the command.
    */
   public static class SignupTransitionResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:SignupTransitionResponse";

      public SignupTransitionResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public SignupTransitionResponse(String type, String sourceAddress,
         Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public SignupTransitionResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

   }
   /**
    * Request form of account:SignupTransition. Its one parameter is read and written through the
    * stepcompleted accessors.
    */
   public static class SignupTransitionRequest extends com.valrotra.client.ClientRequest {
      public SignupTransitionRequest() {
         this.setCommand("account:SignupTransition");
      }
      public final static String NAME = "account:SignupTransition";

      public static final String ATTR_STEPCOMPLETED = "stepcompleted";
      public static final com.valrotra.capability.definition.AttributeType TYPE_STEPCOMPLETED = 
      	com.valrotra.capability.definition.AttributeTypes.parse("string");

      public String getStepcompleted() {
         return (String)this.getAttribute(ATTR_STEPCOMPLETED);
      }

      /**
       * Puts the step under ATTR_STEPCOMPLETED through setAttribute. Any string is accepted, since
       * the definition fixes no step values.
       */
      public void setStepcompleted(String stepcompleted) {
         this.setAttribute(ATTR_STEPCOMPLETED, stepcompleted);
      }

   }
   /**
    * Defines no accessors, because its event has no parameters in the definition.
    */
   public static class UpdateBillingInfoCCResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:UpdateBillingInfoCCResponse";

      public UpdateBillingInfoCCResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public UpdateBillingInfoCCResponse(String type, String sourceAddress,
         Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public UpdateBillingInfoCCResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

   }
   /**
    * Request form of account:UpdateBillingInfoCC, carrying only the billing token.
    */
   public static class UpdateBillingInfoCCRequest extends com.valrotra.client.ClientRequest {
      public UpdateBillingInfoCCRequest() {
         this.setCommand("account:UpdateBillingInfoCC");
      }
      public final static String NAME = "account:UpdateBillingInfoCC";

      /**
       * Each request class declares its own copy of keys such as this one.
       * CreateBillingAccountRequest repeats "billingToken", so a rename must be made in both.
       */
      public static final String ATTR_BILLINGTOKEN = "billingToken";
      public static final com.valrotra.capability.definition.AttributeType TYPE_BILLINGTOKEN = 
      	com.valrotra.capability.definition.AttributeTypes.parse("string");

      public String getBillingToken() {
         return (String)this.getAttribute(ATTR_BILLINGTOKEN);
      }

      public void setBillingToken(String billingToken) {
         this.setAttribute(ATTR_BILLINGTOKEN, billingToken);
      }

   }
   /**
    * Defines no accessors, because its event has no parameters in the definition.
    */
   public static class SkipPremiumTrialResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:SkipPremiumTrialResponse";

      public SkipPremiumTrialResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public SkipPremiumTrialResponse(String type, String sourceAddress,
         Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public SkipPremiumTrialResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

   }
   /**
    * Parameterless request. The premium-trial decision is carried by the command name alone.
    */
   public static class SkipPremiumTrialRequest extends com.valrotra.client.ClientRequest {
      public SkipPremiumTrialRequest() {
         this.setCommand("account:SkipPremiumTrial");
      }
      public final static String NAME = "account:SkipPremiumTrial";

   }
   /**
    * Defines no accessors, because its event has no parameters in the definition.
    */
   public static class CreateBillingAccountResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:CreateBillingAccountResponse";

      public CreateBillingAccountResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public CreateBillingAccountResponse(String type, String sourceAddress,
         Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public CreateBillingAccountResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

   }
   /**
    * Request form of account:CreateBillingAccount, carrying both the token and the place ID as
    * separate string attributes.
    */
   public static class CreateBillingAccountRequest extends com.valrotra.client.ClientRequest {
      public CreateBillingAccountRequest() {
         this.setCommand("account:CreateBillingAccount");
      }
      public final static String NAME = "account:CreateBillingAccount";

      public static final String ATTR_BILLINGTOKEN = "billingToken";
      public static final com.valrotra.capability.definition.AttributeType TYPE_BILLINGTOKEN = 
      	com.valrotra.capability.definition.AttributeTypes.parse("string");

      public String getBillingToken() {
         return (String)this.getAttribute(ATTR_BILLINGTOKEN);
      }

      public void setBillingToken(String billingToken) {
         this.setAttribute(ATTR_BILLINGTOKEN, billingToken);
      }

      /**
       * Same key string as UpdateServicePlanRequest.ATTR_PLACEID. The two are declared separately.
       */
      public static final String ATTR_PLACEID = "placeID";
      public static final com.valrotra.capability.definition.AttributeType TYPE_PLACEID = 
      	com.valrotra.capability.definition.AttributeTypes.parse("string");

      public String getPlaceID() {
         return (String)this.getAttribute(ATTR_PLACEID);
      }

      /**
       * Puts the place ID under "placeID". The capital ID must match the definition exactly,
       * because keys are compared as strings.
       */
      public void setPlaceID(String placeID) {
         this.setAttribute(ATTR_PLACEID, placeID);
      }

   }
   /**
    * Defines no accessors, because its event has no parameters in the definition.
    */
   public static class UpdateServicePlanResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:UpdateServicePlanResponse";

      public UpdateServicePlanResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public UpdateServicePlanResponse(String type, String sourceAddress,
         Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public UpdateServicePlanResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

   }
   /**
    * Request form of account:UpdateServicePlan. Place ID, service level and addons are each stored
    * as a separate attribute.
    */
   public static class UpdateServicePlanRequest extends com.valrotra.client.ClientRequest {
      public UpdateServicePlanRequest() {
         this.setCommand("account:UpdateServicePlan");
      }
      public final static String NAME = "account:UpdateServicePlan";

      public static final String ATTR_PLACEID = "placeID";
      public static final com.valrotra.capability.definition.AttributeType TYPE_PLACEID = 
      	com.valrotra.capability.definition.AttributeTypes.parse("string");

      public String getPlaceID() {
         return (String)this.getAttribute(ATTR_PLACEID);
      }

      public void setPlaceID(String placeID) {
         this.setAttribute(ATTR_PLACEID, placeID);
      }

      public static final String ATTR_SERVICELEVEL = "serviceLevel";
      /**
       * Built with enumOf from the same five names, in the same order, as the definition's enum
       * for this parameter.
       */
      public static final com.valrotra.capability.definition.AttributeType TYPE_SERVICELEVEL = 
      	com.valrotra.capability.definition.AttributeTypes.enumOf(java.util.Arrays.<String>asList("BASIC","PREMIUM","PREMIUM_FREE","PREMIUM_PROMON_FREE","PREMIUM_PROMON"));
      /**
       * These five constants spell the allowed values. Passing one of them to setServiceLevel
       * avoids typos, for example SERVICELEVEL_PREMIUM for "PREMIUM".
       */
      public static final String SERVICELEVEL_BASIC = "BASIC";
      public static final String SERVICELEVEL_PREMIUM = "PREMIUM";
      public static final String SERVICELEVEL_PREMIUM_FREE = "PREMIUM_FREE";
      public static final String SERVICELEVEL_PREMIUM_PROMON_FREE = "PREMIUM_PROMON_FREE";
      public static final String SERVICELEVEL_PREMIUM_PROMON = "PREMIUM_PROMON";

      public String getServiceLevel() {
         return (String)this.getAttribute(ATTR_SERVICELEVEL);
      }

      /**
       * Accepts any string. Nothing in this setter checks the value against TYPE_SERVICELEVEL or
       * the constants above.
       */
      public void setServiceLevel(String serviceLevel) {
         this.setAttribute(ATTR_SERVICELEVEL, serviceLevel);
      }

      public static final String ATTR_ADDONS = "addons";
      public static final com.valrotra.capability.definition.AttributeType TYPE_ADDONS = 
      	com.valrotra.capability.definition.AttributeTypes.parse("object");

      /**
       * Unchecked cast to a map. Per the definition the values are booleans, but they are typed
       * Object here and must be cast by the caller.
       */
      public Map<String, Object> getAddons() {
         return (Map<String, Object>)this.getAttribute(ATTR_ADDONS);
      }

      /**
       * Stores the given map under "addons" as a single attribute.
       */
      public void setAddons(Map<String, Object> addons) {
         this.setAttribute(ATTR_ADDONS, addons);
      }

   }
   /**
    * Typed view of account:AddPlaceResponse. Its one attribute is the newly created place.
    */
   public static class AddPlaceResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:AddPlaceResponse";

      public AddPlaceResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public AddPlaceResponse(String type, String sourceAddress, Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public AddPlaceResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

      public static final String ATTR_PLACE = "place";
      public static final com.valrotra.capability.definition.AttributeType TYPE_PLACE = 
      	com.valrotra.capability.definition.AttributeTypes.parse("Place");

      /**
       * Returns the new place as an attribute map, the same representation
       * AddPlaceRequest.setPlace takes.
       */
      public Map<String, Object> getPlace() {
         return (Map<String, Object>)this.getAttribute(ATTR_PLACE);
      }

   }
   public static class AddPlaceRequest extends com.valrotra.client.ClientRequest {
      public AddPlaceRequest() {
         this.setCommand("account:AddPlace");
      }
      public final static String NAME = "account:AddPlace";

      public static final String ATTR_PLACE = "place";
      public static final com.valrotra.capability.definition.AttributeType TYPE_PLACE = 
      	com.valrotra.capability.definition.AttributeTypes.parse("Place");

      public Map<String, Object> getPlace() {
         return (Map<String, Object>)this.getAttribute(ATTR_PLACE);
      }

      /**
       * Takes the writable place attributes as one map, which is stored under "place" rather than
       * spread into separate keys.
       */
      public void setPlace(Map<String, Object> place) {
         this.setAttribute(ATTR_PLACE, place);
      }

      public static final String ATTR_POPULATION = "population";
      public static final com.valrotra.capability.definition.AttributeType TYPE_POPULATION = 
      	com.valrotra.capability.definition.AttributeTypes.parse("string");

      public String getPopulation() {
         return (String)this.getAttribute(ATTR_POPULATION);
      }

      /**
       * Per the definition, leaving this unset places the new place in the general population.
       */
      public void setPopulation(String population) {
         this.setAttribute(ATTR_POPULATION, population);
      }

      public static final String ATTR_SERVICELEVEL = "serviceLevel";
      /**
       * Only three values here, against five in UpdateServicePlanRequest, so a new place cannot
       * start at either PROMON level.
       */
      public static final com.valrotra.capability.definition.AttributeType TYPE_SERVICELEVEL = 
      	com.valrotra.capability.definition.AttributeTypes.enumOf(java.util.Arrays.<String>asList("BASIC","PREMIUM","PREMIUM_FREE"));
      /**
       * Same spellings as the first three UpdateServicePlanRequest constants, but declared
       * separately in this class.
       */
      public static final String SERVICELEVEL_BASIC = "BASIC";
      public static final String SERVICELEVEL_PREMIUM = "PREMIUM";
      public static final String SERVICELEVEL_PREMIUM_FREE = "PREMIUM_FREE";

      public String getServiceLevel() {
         return (String)this.getAttribute(ATTR_SERVICELEVEL);
      }

      /**
       * Accepts any string. The three constants above are the values the definition allows.
       */
      public void setServiceLevel(String serviceLevel) {
         this.setAttribute(ATTR_SERVICELEVEL, serviceLevel);
      }

      public static final String ATTR_ADDONS = "addons";
      public static final com.valrotra.capability.definition.AttributeType TYPE_ADDONS = 
      	com.valrotra.capability.definition.AttributeTypes.parse("object");

      public Map<String, Object> getAddons() {
         return (Map<String, Object>)this.getAttribute(ATTR_ADDONS);
      }

      /**
       * Stores the addon map under "addons". Per the definition its values are booleans saying
       * whether each addon is active for the new place.
       */
      public void setAddons(Map<String, Object> addons) {
         this.setAttribute(ATTR_ADDONS, addons);
      }

   }
   /**
    * Defines no accessors, because its event has no parameters in the definition.
    */
   public static class DeleteResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:DeleteResponse";

      public DeleteResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public DeleteResponse(String type, String sourceAddress, Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public DeleteResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

   }
   /**
    * Request form of account:Delete, with one optional boolean attribute.
    */
   public static class DeleteRequest extends com.valrotra.client.ClientRequest {
      public DeleteRequest() {
         this.setCommand("account:Delete");
      }
      public final static String NAME = "account:Delete";

      public static final String ATTR_DELETEOWNERLOGIN = "deleteOwnerLogin";
      public static final com.valrotra.capability.definition.AttributeType TYPE_DELETEOWNERLOGIN = 
      	com.valrotra.capability.definition.AttributeTypes.parse("boolean");

      /**
       * Casts to a boxed Boolean, so a value stored as any other type throws ClassCastException
       * here.
       */
      public java.lang.Boolean getDeleteOwnerLogin() {
         return (java.lang.Boolean)this.getAttribute(ATTR_DELETEOWNERLOGIN);
      }

      /**
       * Accepts null, which the definition treats as false, leaving the owner's login in place.
       */
      public void setDeleteOwnerLogin(java.lang.Boolean deleteOwnerLogin) {
         this.setAttribute(ATTR_DELETEOWNERLOGIN, deleteOwnerLogin);
      }

   }
   /**
    * Defines no accessors, because its event has no parameters in the definition.
    */
   public static class DelinquentAccountEventResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:DelinquentAccountEventResponse";

      public DelinquentAccountEventResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public DelinquentAccountEventResponse(String type, String sourceAddress,
         Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public DelinquentAccountEventResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

   }
   /**
    * Request form of account:DelinquentAccountEvent, carrying the account id as a string
    * attribute.
    */
   public static class DelinquentAccountEventRequest extends com.valrotra.client.ClientRequest {
      public DelinquentAccountEventRequest() {
         this.setCommand("account:DelinquentAccountEvent");
      }
      public final static String NAME = "account:DelinquentAccountEvent";

      public static final String ATTR_ACCOUNTID = "accountId";
      public static final com.valrotra.capability.definition.AttributeType TYPE_ACCOUNTID = 
      	com.valrotra.capability.definition.AttributeTypes.parse("string");

      public String getAccountId() {
         return (String)this.getAttribute(ATTR_ACCOUNTID);
      }

      /**
       * Stores the id under "accountId". The key must match the definition's parameter name
       * exactly.
       */
      public void setAccountId(String accountId) {
         this.setAttribute(ATTR_ACCOUNTID, accountId);
      }

   }
   /**
    * Defines no accessors, because its event has no parameters in the definition.
    */
   public static class IssueCreditResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:IssueCreditResponse";

      public IssueCreditResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public IssueCreditResponse(String type, String sourceAddress, Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public IssueCreditResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

   }
   /**
    * Request form of account:IssueCredit, with amount and description held as two string
    * attributes.
    */
   public static class IssueCreditRequest extends com.valrotra.client.ClientRequest {
      public IssueCreditRequest() {
         this.setCommand("account:IssueCredit");
      }
      public final static String NAME = "account:IssueCredit";

      public static final String ATTR_AMOUNTINCENTS = "amountInCents";
      public static final com.valrotra.capability.definition.AttributeType TYPE_AMOUNTINCENTS = 
      	com.valrotra.capability.definition.AttributeTypes.parse("string");

      public String getAmountInCents() {
         return (String)this.getAttribute(ATTR_AMOUNTINCENTS);
      }

      /**
       * Takes the amount as text. Per the definition it must be negative, for example "-500" for
       * 500 cents, and this setter does not check it.
       */
      public void setAmountInCents(String amountInCents) {
         this.setAttribute(ATTR_AMOUNTINCENTS, amountInCents);
      }

      public static final String ATTR_DESCRIPTION = "description";
      public static final com.valrotra.capability.definition.AttributeType TYPE_DESCRIPTION = 
      	com.valrotra.capability.definition.AttributeTypes.parse("string");

      public String getDescription() {
         return (String)this.getAttribute(ATTR_DESCRIPTION);
      }

      /**
       * Per the definition, an empty string is allowed when no reason is given.
       */
      public void setDescription(String description) {
         this.setAttribute(ATTR_DESCRIPTION, description);
      }

   }
   /**
    * Defines no accessors, because its event has no parameters in the definition.
    */
   public static class IssueInvoiceRefundResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:IssueInvoiceRefundResponse";

      public IssueInvoiceRefundResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public IssueInvoiceRefundResponse(String type, String sourceAddress,
         Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public IssueInvoiceRefundResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

   }
   /**
    * Request form of account:IssueInvoiceRefund, carrying only the invoice number.
    */
   public static class IssueInvoiceRefundRequest extends com.valrotra.client.ClientRequest {
      public IssueInvoiceRefundRequest() {
         this.setCommand("account:IssueInvoiceRefund");
      }
      public final static String NAME = "account:IssueInvoiceRefund";

      public static final String ATTR_INVOICENUMBER = "invoiceNumber";
      public static final com.valrotra.capability.definition.AttributeType TYPE_INVOICENUMBER = 
      	com.valrotra.capability.definition.AttributeTypes.parse("string");

      public String getInvoiceNumber() {
         return (String)this.getAttribute(ATTR_INVOICENUMBER);
      }

      /**
       * Stores the invoice number as a string under "invoiceNumber".
       */
      public void setInvoiceNumber(String invoiceNumber) {
         this.setAttribute(ATTR_INVOICENUMBER, invoiceNumber);
      }

   }
   /**
    * Defines no accessors, because its event has no parameters in the definition.
    */
   public static class ActivateResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:ActivateResponse";

      public ActivateResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public ActivateResponse(String type, String sourceAddress, Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public ActivateResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

   }
   /**
    * Parameterless request. Its command name alone signals that signup is complete.
    */
   public static class ActivateRequest extends com.valrotra.client.ClientRequest {
      public ActivateRequest() {
         this.setCommand("account:Activate");
      }
      public final static String NAME = "account:Activate";

   }
   /**
    * Defines no accessors, because its event has no parameters in the definition.
    */
   public static class ApplyMyLowesDiscountResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:ApplyMyLowesDiscountResponse";

      public ApplyMyLowesDiscountResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public ApplyMyLowesDiscountResponse(String type, String sourceAddress,
         Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public ApplyMyLowesDiscountResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

   }
   /**
    * Request form of the first RESTful command, carrying the external email and password as two
    * string attributes.
    */
   public static class ApplyMyLowesDiscountRequest extends com.valrotra.client.ClientRequest {
      public ApplyMyLowesDiscountRequest() {
         this.setCommand("account:ApplyMyLowesDiscount");
      }
      public final static String NAME = "account:ApplyMyLowesDiscount";

      /**
       * Same key string as the account attribute ATTR_MYLOWESEMAIL minus its namespace prefix.
       * Request parameter keys here never take the "account:" prefix.
       */
      public static final String ATTR_MYLOWESEMAIL = "myLowesEmail";
      public static final com.valrotra.capability.definition.AttributeType TYPE_MYLOWESEMAIL = 
      	com.valrotra.capability.definition.AttributeTypes.parse("string");

      public String getMyLowesEmail() {
         return (String)this.getAttribute(ATTR_MYLOWESEMAIL);
      }

      public void setMyLowesEmail(String myLowesEmail) {
         this.setAttribute(ATTR_MYLOWESEMAIL, myLowesEmail);
      }

      /**
       * Key for the password parameter, matching the definition's parameter name.
       */
      public static final String ATTR_MYLOWESPASSWORD = "myLowesPassword";
      public static final com.valrotra.capability.definition.AttributeType TYPE_MYLOWESPASSWORD = 
      	com.valrotra.capability.definition.AttributeTypes.parse("string");

      public String getMyLowesPassword() {
         return (String)this.getAttribute(ATTR_MYLOWESPASSWORD);
      }

      /**
       * Stores the password under ATTR_MYLOWESPASSWORD like any other string attribute.
       */
      public void setMyLowesPassword(String myLowesPassword) {
         this.setAttribute(ATTR_MYLOWESPASSWORD, myLowesPassword);
      }

   }
   /**
    * Defines no accessors, because its event has no parameters in the definition.
    */
   public static class RemoveMyLowesDiscountResponse extends com.valrotra.client.ClientEvent {
      public final static String NAME = "account:RemoveMyLowesDiscountResponse";

      public RemoveMyLowesDiscountResponse(String type, String sourceAddress) {
         super(type, sourceAddress);
      }

      public RemoveMyLowesDiscountResponse(String type, String sourceAddress,
         Map<String, Object> attributes) {
         super(type, sourceAddress, attributes);
      }

      public RemoveMyLowesDiscountResponse(com.valrotra.client.ClientEvent copy) {
         super(copy.getType(), copy.getSourceAddress(), new java.util.HashMap<String, Object>(copy.getAttributes()));
      }

   }
   /**
    * Parameterless request for the second RESTful command, which removes the discount link.
    */
   public static class RemoveMyLowesDiscountRequest extends com.valrotra.client.ClientRequest {
      public RemoveMyLowesDiscountRequest() {
         this.setCommand("account:RemoveMyLowesDiscount");
      }
      /**
       * Like every NAME in the request classes, it equals the constructor's command literal and
       * the matching CMD_ constant.
       */
      public final static String NAME = "account:RemoveMyLowesDiscount";

   }
}
