/*
 * Declares the client-side contract for a product catalog capability: string constants for its
 * names, a CapabilityDefinition built once from builder calls, getters bound to five catalog
 * attributes, and nine commands. Each command has three linked pieces. A CMD_ constant and an
 * annotated method return a ClientFuture typed to a reply class. A request class stamps the
 * command name in its constructor, and a reply class reads typed values out of a ClientEvent
 * attribute map. The same literals appear in DEFINITION, the constants, the annotations and the
 * nested classes, so a rename must be made in every place by hand. Capability attribute names
 * carry the "prodcat:" prefix, while request, reply and event keys are bare words such as
 * "products".
 */
package com.valrotra.client.capability;

import com.valrotra.capability.definition.AttributeType;
import com.valrotra.capability.definition.AttributeTypes;
import com.valrotra.capability.definition.CapabilityDefinition;
import com.valrotra.capability.definition.Definitions;
import com.valrotra.client.ClientEvent;
import com.valrotra.client.ClientRequest;
import com.valrotra.client.event.ClientFuture;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *    Model of a product catalog
 */
public interface ProductCatalog extends Capability
{
   /**
    * The capability's namespace.
    */
   public static final String NAMESPACE = "prodcat";

   /**
    * The capability's type.
    */
   public static final String NAME = "ProductCatalog";

   /**
    * Attribute names.
    */
   public static final String ATTR_BRANDCOUNT = "prodcat:brandCount";
   /**
    * Like ATTR_BRANDCOUNT above, each name here is the namespace, a colon and a key. The same
    * literal is repeated in DEFINITION and in a GetAttribute annotation below, so the three copies
    * have to be edited together.
    */
   public static final String ATTR_CATEGORYCOUNT = "prodcat:categoryCount";
   public static final String ATTR_PRODUCTCOUNT = "prodcat:productCount";
   public static final String ATTR_PUBLISHER = "prodcat:publisher";
   /**
    * This is the full name of the catalog's timestamp attribute, which getVersion below returns as
    * a Date. It is not the same string as ReloadedEvent.ATTR_VERSION, which is the bare key
    * "version" holding a String.
    */
   public static final String ATTR_VERSION = "prodcat:version";

   /**
    * The capability definition.
    */
   public static final CapabilityDefinition DEFINITION = Definitions.capabilityBuilder()
         .withName(NAME)
         .withNamespace(NAMESPACE)
         .withDescription("Model of a product catalog")
         .withVersion("1.0")
         .addAttribute(
               Definitions.attributeBuilder()
                  .withName("prodcat:publisher")
                  .withDescription("Product catalog publisher")
                  .withType("string")
                  .withMin("")
                  .withMax("")
                  .withUnit("")
                  .build()
            )
         .addAttribute(
               Definitions.attributeBuilder()
                  .withName("prodcat:version")
                  .withDescription("Product catalog publication date")
                  .withType("timestamp")
                  .withMin("")
                  .withMax("")
                  .withUnit("")
                  .build()
            )
         .addAttribute(
               Definitions.attributeBuilder()
                  .withName("prodcat:brandCount")
                  .withDescription("Number of brand names in catalog")
                  .withType("int")
                  .withMin("")
                  .withMax("")
                  .withUnit("")
                  .build()
            )
         .addAttribute(
               Definitions.attributeBuilder()
                  .withName("prodcat:categoryCount")
                  .withDescription("Number of categories in catalog")
                  .withType("int")
                  .withMin("")
                  .withMax("")
                  .withUnit("")
                  .build()
            )
         .addAttribute(
               Definitions.attributeBuilder()
                  .withName("prodcat:productCount")
                  .withDescription("Number of products in this catalog")
                  .withType("int")
                  .withMin("")
                  .withMax("")
                  .withUnit("")
                  .build()
            )
         .addMethod(
               Definitions.methodBuilder()
                  .withName("prodcat:GetProductCatalog")
                  .withDescription("Returns information about the product catalog for the context population.")
                  .addReturnValue(
                        Definitions.parameterBuilder()
                           .withName("catalog")
                           .withDescription("")
                           .withType("ProductCatalog")
                           .build()
                     )
                  .build()
            )
         .addMethod(
               Definitions.methodBuilder()
                  .withName("prodcat:GetCategories")
                  .withDescription("Returns a list of all the categories as a structure (name, image) referenced in this catalog as well as counts by category.  Nested catagories will be returned as fully qualified forward-slash delimited paths")
                  .addReturnValue(
                        Definitions.parameterBuilder()
                           .withName("categories")
                           .withDescription("")
                           .withType("list<Object>")
                           .build()
                     )
                  .addReturnValue(
                        Definitions.parameterBuilder()
                           .withName("counts")
                           .withDescription("The counts of products by category name")
                           .withType("map<int>")
                           .build()
                     )
                  .build()
            )
         .addMethod(
               Definitions.methodBuilder()
                  .withName("prodcat:GetBrands")
                  .withDescription("Returns a list of all the brands referenced in this catalog where each is a structure containing (name, image, description).  In addition the counts of products by brand name are returned.")
                  .addReturnValue(
                        Definitions.parameterBuilder()
                           .withName("brands")
                           .withDescription("")
                           .withType("list<Object>")
                           .build()
                     )
                  .addReturnValue(
                        Definitions.parameterBuilder()
                           .withName("counts")
                           .withDescription("The counts of products by brand name")
                           .withType("map<int>")
                           .build()
                     )
                  .build()
            )
         .addMethod(
               Definitions.methodBuilder()
                  .withName("prodcat:GetProductsByBrand")
                  .withDescription("")
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("brand")
                           .withDescription("")
                           .withType("string")
                           .build()
                     )
                  .addReturnValue(
                        Definitions.parameterBuilder()
                           .withName("products")
                           .withDescription("")
                           .withType("list<ProductCatalogEntry>")
                           .build()
                     )
                  .build()
            )
         .addMethod(
               Definitions.methodBuilder()
                  .withName("prodcat:GetProductsByCategory")
                  .withDescription("")
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("category")
                           .withDescription("")
                           .withType("string")
                           .build()
                     )
                  .addReturnValue(
                        Definitions.parameterBuilder()
                           .withName("products")
                           .withDescription("")
                           .withType("list<ProductCatalogEntry>")
                           .build()
                     )
                  .build()
            )
         .addMethod(
               Definitions.methodBuilder()
                  .withName("prodcat:GetProducts")
                  .withDescription("")
                  .addReturnValue(
                        Definitions.parameterBuilder()
                           .withName("products")
                           .withDescription("")
                           .withType("list<ProductCatalogEntry>")
                           .build()
                     )
                  .build()
            )
         .addMethod(
               Definitions.methodBuilder()
                  .withName("prodcat:GetAllProducts")
                  .withDescription("Gets all products including those that are not browseable.")
                  .addReturnValue(
                        Definitions.parameterBuilder()
                           .withName("products")
                           .withDescription("All products in the catalog.")
                           .withType("list<ProductCatalogEntry>")
                           .build()
                     )
                  .build()
            )
         .addMethod(
               Definitions.methodBuilder()
                  .withName("prodcat:FindProducts")
                  .withDescription("")
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("search")
                           .withDescription("")
                           .withType("string")
                           .build()
                     )
                  .addReturnValue(
                        Definitions.parameterBuilder()
                           .withName("products")
                           .withDescription("")
                           .withType("list<ProductCatalogEntry>")
                           .build()
                     )
                  .build()
            )
         .addMethod(
               Definitions.methodBuilder()
                  .withName("prodcat:GetProduct")
                  .withDescription("")
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("id")
                           .withDescription("")
                           .withType("string")
                           .build()
                     )
                  .addReturnValue(
                        Definitions.parameterBuilder()
                           .withName("product")
                           .withDescription("")
                           .withType("ProductCatalogEntry")
                           .build()
                     )
                  .build()
            )
         .addEvent(
               Definitions.eventBuilder()
                  .withName("prodcat:Reloaded")
                  .withDescription("Fired when the product catalog has been reloaded and should be refreshed by clients.  NOTE this is a place-less event so clients will not generally see this event.")
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("version")
                           .withDescription("The version that is now loaded")
                           .withType("string")
                           .build()
                     )
                  .build()
            )
         .addEvent(
               Definitions.eventBuilder()
                  .withName("prodcat:GetProductCatalogResponse")
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("catalog")
                           .withDescription("")
                           .withType("ProductCatalog")
                           .build()
                     )
                  .build()
            )
         .addEvent(
               Definitions.eventBuilder()
                  .withName("prodcat:GetCategoriesResponse")
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("categories")
                           .withDescription("")
                           .withType("list<Object>")
                           .build()
                     )
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("counts")
                           .withDescription("The counts of products by category name")
                           .withType("map<int>")
                           .build()
                     )
                  .build()
            )
         .addEvent(
               Definitions.eventBuilder()
                  .withName("prodcat:GetBrandsResponse")
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("brands")
                           .withDescription("")
                           .withType("list<Object>")
                           .build()
                     )
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("counts")
                           .withDescription("The counts of products by brand name")
                           .withType("map<int>")
                           .build()
                     )
                  .build()
            )
         .addEvent(
               Definitions.eventBuilder()
                  .withName("prodcat:GetProductsByBrandResponse")
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("products")
                           .withDescription("")
                           .withType("list<ProductCatalogEntry>")
                           .build()
                     )
                  .build()
            )
         .addEvent(
               Definitions.eventBuilder()
                  .withName("prodcat:GetProductsByCategoryResponse")
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("products")
                           .withDescription("")
                           .withType("list<ProductCatalogEntry>")
                           .build()
                     )
                  .build()
            )
         .addEvent(
               Definitions.eventBuilder()
                  .withName("prodcat:GetProductsResponse")
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("products")
                           .withDescription("")
                           .withType("list<ProductCatalogEntry>")
                           .build()
                     )
                  .build()
            )
         .addEvent(
               Definitions.eventBuilder()
                  .withName("prodcat:GetAllProductsResponse")
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("products")
                           .withDescription("All products in the catalog.")
                           .withType("list<ProductCatalogEntry>")
                           .build()
                     )
                  .build()
            )
         .addEvent(
               Definitions.eventBuilder()
                  .withName("prodcat:FindProductsResponse")
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("products")
                           .withDescription("")
                           .withType("list<ProductCatalogEntry>")
                           .build()
                     )
                  .build()
            )
         .addEvent(
               Definitions.eventBuilder()
                  .withName("prodcat:GetProductResponse")
                  .addParameter(
                        Definitions.parameterBuilder()
                           .withName("product")
                           .withDescription("")
                           .withType("ProductCatalogEntry")
                           .build()
                     )
                  .build()
            )
         .build();

   /**
    * A nested class of an interface is implicitly public and static, so this event is created from
    * a source address alone, with no ProductCatalog instance. It is the only event class here
    * whose type is fixed rather than passed in.
    */
   public class ReloadedEvent extends ClientEvent
   {
      /**
       * Inside this class this NAME hides the interface's NAME, so the constructors below pass
       * "prodcat:Reloaded" and not "ProductCatalog". The literal matches the event name given in
       * DEFINITION.
       */
      public static final String NAME = "prodcat:Reloaded";

      /**
       * getVersion looks the value up under this plain key. Inside the class it also hides the
       * interface-level ATTR_VERSION, so an unqualified ATTR_VERSION here means "version", not
       * "prodcat:version".
       */
      public static final String ATTR_VERSION = "version";

      /**
       * Parsed once, when the class is initialized, from the same "string" type that DEFINITION
       * gives the event's version parameter. Nothing in this class compares stored values against
       * it.
       */
      public final static AttributeType TYPE_VERSION = AttributeTypes.parse("string");

      /**
       * Only the type and source are given here, and no version value is passed in.
       */
      public ReloadedEvent(String sourceAddress)
      {
         // The type is always NAME, so callers cannot pick another event type. The reply classes
         // below differ because they take the type as an argument.
         super(NAME, sourceAddress);
      }

      /**
       * The map is passed up as given, not wrapped in a new HashMap as the copy constructor does.
       * A map with an entry under "version" is where getVersion finds its value.
       */
      public ReloadedEvent(String sourceAddress, Map<String, Object> attributes)
      {
         super(NAME, sourceAddress, attributes);
      }

      /**
       * Turns any ClientEvent into a ReloadedEvent. Only its source address and attribute entries
       * are kept; its own type string is dropped and replaced with NAME.
       */
      public ReloadedEvent(ClientEvent copy)
      {
         // The map passed up is a fresh HashMap with the same entries, not the map object
         // copy.getAttributes() returned, but values such as nested lists are still the same
         // objects. A null copy, or a null map from getAttributes, throws NullPointerException on
         // this line.
         super( NAME, copy.getSourceAddress(), new HashMap<>(copy.getAttributes()));
      }

      /**
       * The version that is now loaded
       */
      public String getVersion() {
         // If the stored value is not a String, the cast throws ClassCastException. A null from
         // getAttribute comes back as null.
         return (String) getAttribute(ATTR_VERSION);
      }

   }

   /**
    * Product catalog publication date
    */
   @com.valrotra.client.annotation.GetAttribute("prodcat:version")
   public Date getVersion();

   /**
    * The name of the catalog publisher.
    */
   @com.valrotra.client.annotation.GetAttribute("prodcat:publisher")
   public String getPublisher();

   /**
    * The number of brands in the catalog.
    */
   @com.valrotra.client.annotation.GetAttribute("prodcat:brandCount")
   public Integer getBrandCount();

   /**
    * The number of categories in the catalog.
    */
   @com.valrotra.client.annotation.GetAttribute("prodcat:categoryCount")
   public Integer getCategoryCount();

   /**
    * The number of products in the catalog.
    */
   @com.valrotra.client.annotation.GetAttribute("prodcat:productCount")
   public Integer getProductCount();

   /**
    * The name of the <code>GetProductCatalog</code> command.
    */
   public static final String CMD_GETPRODUCTCATALOG = "prodcat:GetProductCatalog";

   /**
    * The empty parameters array matches the no-argument method. The value is the same literal as
    * CMD_GETPRODUCTCATALOG and GetProductCatalogRequest.NAME, and the future's type ties the
    * command to GetProductCatalogResponse.
    */
   @com.valrotra.client.annotation.Command(
         parameters = { },
         value = "prodcat:GetProductCatalog"
      )
   public ClientFuture<GetProductCatalogResponse> getProductCatalog();


   /**
    * There are no setters because DEFINITION gives this command no parameters. Its whole content
    * is the command name.
    */
   public class GetProductCatalogRequest extends ClientRequest {
      public static final String NAME = "prodcat:GetProductCatalog";

      public GetProductCatalogRequest()
      {
         // Calling setCommand in the constructor means every new instance already names its
         // command before any other call is made.
         setCommand(NAME);
      }

   }



   /**
    * Unlike ReloadedEvent, every constructor takes the event type from the caller. NAME below is
    * therefore a constant to compare against and is never applied by this class.
    */
   public class GetProductCatalogResponse extends ClientEvent
   {
      public static final String NAME = "prodcat:GetProductCatalogResponse";

      /**
       * This plain key matches the return value name "catalog" in DEFINITION.
       */
      public static final String ATTR_CATALOG = "catalog";

      /**
       * DEFINITION names a "ProductCatalog" structure type, but getCatalog exposes the value as a
       * map from field name to value.
       */
      public final static AttributeType TYPE_CATALOG = AttributeTypes.parse("ProductCatalog");

      public GetProductCatalogResponse(String type, String sourceAddress)
      {
         super(type, sourceAddress);
      }

      /**
       * This is the form to use when the attribute map is already at hand. Unlike the copy
       * constructor, it passes the map up as given.
       */
      public GetProductCatalogResponse(String type, String sourceAddress, Map<String, Object> attributes)
      {
         super(type, sourceAddress, attributes);
      }

      /**
       * The copy keeps the source's own type string. For example, wrapping a
       * "prodcat:GetProductsResponse" event here still reports that type, and only the key
       * getCatalog reads is different.
       */
      public GetProductCatalogResponse(ClientEvent copy)
      {
         super( copy.getType(), copy.getSourceAddress(), new HashMap<>(copy.getAttributes()));
      }

      public Map<String, Object> getCatalog() {
         // At run time only the Map part of this cast is checked. A map whose keys are not Strings
         // passes here and fails later, where an entry is read as a String.
         return (Map<String, Object>) getAttribute(ATTR_CATALOG);
      }

   }

   /**
    * The name of the <code>GetCategories</code> command.
    */
   public static final String CMD_GETCATEGORIES = "prodcat:GetCategories";

   /**
    * The command takes no arguments. Its one reply carries two values: a list of category
    * structures and a count map.
    */
   @com.valrotra.client.annotation.Command(
         parameters = { },
         value = "prodcat:GetCategories"
      )
   public ClientFuture<GetCategoriesResponse> getCategories();


   public class GetCategoriesRequest extends ClientRequest {
      public static final String NAME = "prodcat:GetCategories";

      public GetCategoriesRequest()
      {
         // As in every request class here, the command name is the only thing the constructor
         // sets.
         setCommand(NAME);
      }

   }



   /**
    * The two getters read separate keys and do not depend on each other, so one can be called
    * without the other.
    */
   public class GetCategoriesResponse extends ClientEvent
   {
      public static final String NAME = "prodcat:GetCategoriesResponse";

      /**
       * Both keys match the return value names in DEFINITION. ATTR_COUNTS has the same value
       * "counts" as GetBrandsResponse.ATTR_COUNTS, but the two are separate constants.
       */
      public static final String ATTR_CATEGORIES = "categories";
      public static final String ATTR_COUNTS = "counts";

      /**
       * The list elements are untyped structures, exposed as maps by getCategories. Following
       * DEFINITION, a nested category appears as a forward-slash path such as parent/child rather
       * than as a nested structure.
       */
      public final static AttributeType TYPE_CATEGORIES = AttributeTypes.parse("list<Object>");
      public final static AttributeType TYPE_COUNTS = AttributeTypes.parse("map<int>");

      public GetCategoriesResponse(String type, String sourceAddress)
      {
         super(type, sourceAddress);
      }

      public GetCategoriesResponse(String type, String sourceAddress, Map<String, Object> attributes)
      {
         super(type, sourceAddress, attributes);
      }

      public GetCategoriesResponse(ClientEvent copy)
      {
         // This copy also keeps the source's type. Both keys are read from the fresh HashMap, so
         // entries absent in the source are absent here too.
         super( copy.getType(), copy.getSourceAddress(), new HashMap<>(copy.getAttributes()));
      }

      public List<Map<String, Object>> getCategories() {
         // Only the List part of this cast is checked when it runs. An element that is not a Map
         // throws ClassCastException later, at the point where that element is used as one.
         return (List<Map<String, Object>>) getAttribute(ATTR_CATEGORIES);
      }

      /**
       * The counts of products by category name
       */
      public Map<String, Integer> getCounts() {
         // Values are boxed Integers. Map.get returns null for a name not in the map, and unboxing
         // that null into an int throws NullPointerException, so check for null or use
         // getOrDefault.
         return (Map<String, Integer>) getAttribute(ATTR_COUNTS);
      }

   }

   /**
    * The name of the <code>GetBrands</code> command.
    */
   public static final String CMD_GETBRANDS = "prodcat:GetBrands";

   /**
    * Same shape as getCategories: no arguments, and a reply holding a list plus a count map, here
    * keyed by brand.
    */
   @com.valrotra.client.annotation.Command(
         parameters = { },
         value = "prodcat:GetBrands"
      )
   public ClientFuture<GetBrandsResponse> getBrands();


   public class GetBrandsRequest extends ClientRequest {
      public static final String NAME = "prodcat:GetBrands";

      public GetBrandsRequest()
      {
         setCommand(NAME);
      }

   }



   /**
    * Mirrors GetCategoriesResponse field for field; only the list key differs, "brands" instead of
    * "categories". Code that handles both replies cannot share one list key.
    */
   public class GetBrandsResponse extends ClientEvent
   {
      public static final String NAME = "prodcat:GetBrandsResponse";

      public static final String ATTR_BRANDS = "brands";
      public static final String ATTR_COUNTS = "counts";

      /**
       * Per DEFINITION, each brand element is a structure of name, image and description.
       * getBrands exposes each one as a map from field name to value.
       */
      public final static AttributeType TYPE_BRANDS = AttributeTypes.parse("list<Object>");
      public final static AttributeType TYPE_COUNTS = AttributeTypes.parse("map<int>");

      public GetBrandsResponse(String type, String sourceAddress)
      {
         super(type, sourceAddress);
      }

      public GetBrandsResponse(String type, String sourceAddress, Map<String, Object> attributes)
      {
         super(type, sourceAddress, attributes);
      }

      public GetBrandsResponse(ClientEvent copy)
      {
         // Keeps the source's type and copies its entries into a fresh HashMap, exactly as the
         // other reply classes do.
         super( copy.getType(), copy.getSourceAddress(), new HashMap<>(copy.getAttributes()));
      }

      public List<Map<String, Object>> getBrands() {
         // As with getCategories, only the List part of the cast is checked here. A non-map
         // element fails only when it is read as a Map.
         return (List<Map<String, Object>>) getAttribute(ATTR_BRANDS);
      }

      /**
       * The counts of products by brand name
       */
      public Map<String, Integer> getCounts() {
         // The same boxing rule as GetCategoriesResponse.getCounts applies. A brand missing from
         // the map yields null, which must not be unboxed without a check.
         return (Map<String, Integer>) getAttribute(ATTR_COUNTS);
      }

   }

   /**
    * The name of the <code>GetProductsByBrand</code> command.
    */
   public static final String CMD_GETPRODUCTSBYBRAND = "prodcat:GetProductsByBrand";

   /**
    * The one entry in parameters is the argument name. The same word is
    * GetProductsByBrandRequest.ATTR_BRAND and the parameter name in DEFINITION.
    */
   @com.valrotra.client.annotation.Command(
         parameters = { "brand" },
         value = "prodcat:GetProductsByBrand"
      )
   public ClientFuture<GetProductsByBrandResponse> getProductsByBrand(String brand);


   /**
    * This is the first request class with a getter and setter pair. The constructor sets only the
    * command, so no brand is stored until setBrand is called.
    */
   public class GetProductsByBrandRequest extends ClientRequest {
      public static final String NAME = "prodcat:GetProductsByBrand";
      public static final String ATTR_BRAND = "brand";

      /**
       * Parsed from "string", the type DEFINITION gives the brand parameter. setBrand already
       * takes a String, so the Java signature matches it.
       */
      public final static AttributeType TYPE_BRAND = AttributeTypes.parse("string");

      public GetProductsByBrandRequest()
      {
         setCommand(NAME);
      }

      public String getBrand() {
         // Reads the same plain key that setBrand writes. A non-String stored under "brand" by
         // some other route makes the cast throw ClassCastException.
         return (String) getAttribute(ATTR_BRAND);
      }

      public void setBrand(String value) {
         // Writes under the plain key "brand", the key getBrand reads back.
         setAttribute(ATTR_BRAND, value);
      }

   }



   /**
    * Shares its products key and list type with the other product-list replies. Only the event
    * type given at construction tells them apart.
    */
   public class GetProductsByBrandResponse extends ClientEvent
   {
      public static final String NAME = "prodcat:GetProductsByBrandResponse";

      public static final String ATTR_PRODUCTS = "products";

      /**
       * DEFINITION declares list<ProductCatalogEntry>, but getProducts returns each entry as a map
       * of field names to values rather than as a typed object.
       */
      public final static AttributeType TYPE_PRODUCTS = AttributeTypes.parse("list<ProductCatalogEntry>");

      public GetProductsByBrandResponse(String type, String sourceAddress)
      {
         super(type, sourceAddress);
      }

      public GetProductsByBrandResponse(String type, String sourceAddress, Map<String, Object> attributes)
      {
         super(type, sourceAddress, attributes);
      }

      public GetProductsByBrandResponse(ClientEvent copy)
      {
         // Keeps the source's type. For example, a GetProductsByCategoryResponse copied here still
         // reports the category reply type, while getProducts reads its "products" list the same
         // way.
         super( copy.getType(), copy.getSourceAddress(), new HashMap<>(copy.getAttributes()));
      }

      public List<Map<String, Object>> getProducts() {
         return (List<Map<String, Object>>) getAttribute(ATTR_PRODUCTS);
      }

   }

   /**
    * The name of the <code>GetProductsByCategory</code> command.
    */
   public static final String CMD_GETPRODUCTSBYCATEGORY = "prodcat:GetProductsByCategory";

   /**
    * Same shape as getProductsByBrand, with category as the single argument. DEFINITION describes
    * nested categories as forward-slash delimited paths, the form in which GetCategories reports
    * them.
    */
   @com.valrotra.client.annotation.Command(
         parameters = { "category" },
         value = "prodcat:GetProductsByCategory"
      )
   public ClientFuture<GetProductsByCategoryResponse> getProductsByCategory(String category);


   public class GetProductsByCategoryRequest extends ClientRequest {
      public static final String NAME = "prodcat:GetProductsByCategory";
      /**
       * This plain key matches both the annotation's parameter name and DEFINITION.
       */
      public static final String ATTR_CATEGORY = "category";

      public final static AttributeType TYPE_CATEGORY = AttributeTypes.parse("string");

      public GetProductsByCategoryRequest()
      {
         setCommand(NAME);
      }

      public String getCategory() {
         // A non-String stored under "category" makes this cast throw ClassCastException. A null
         // comes back as null.
         return (String) getAttribute(ATTR_CATEGORY);
      }

      public void setCategory(String value) {
         setAttribute(ATTR_CATEGORY, value);
      }

   }



   /**
    * Same keys and getter as the other product-list replies, so handlers can share code for the
    * products list.
    */
   public class GetProductsByCategoryResponse extends ClientEvent
   {
      public static final String NAME = "prodcat:GetProductsByCategoryResponse";

      public static final String ATTR_PRODUCTS = "products";

      public final static AttributeType TYPE_PRODUCTS = AttributeTypes.parse("list<ProductCatalogEntry>");

      public GetProductsByCategoryResponse(String type, String sourceAddress)
      {
         super(type, sourceAddress);
      }

      public GetProductsByCategoryResponse(String type, String sourceAddress, Map<String, Object> attributes)
      {
         super(type, sourceAddress, attributes);
      }

      public GetProductsByCategoryResponse(ClientEvent copy)
      {
         super( copy.getType(), copy.getSourceAddress(), new HashMap<>(copy.getAttributes()));
      }

      public List<Map<String, Object>> getProducts() {
         // Same unchecked list cast as the other product replies: element types are checked only
         // when each element is used.
         return (List<Map<String, Object>>) getAttribute(ATTR_PRODUCTS);
      }

   }

   /**
    * The name of the <code>GetProducts</code> command.
    */
   public static final String CMD_GETPRODUCTS = "prodcat:GetProducts";

   /**
    * GetProducts and GetAllProducts both take no arguments and both reply with a product list. Per
    * DEFINITION, only GetAllProducts includes products that are not browseable.
    */
   @com.valrotra.client.annotation.Command(
         parameters = { },
         value = "prodcat:GetProducts"
      )
   public ClientFuture<GetProductsResponse> getProducts();


   public class GetProductsRequest extends ClientRequest {
      public static final String NAME = "prodcat:GetProducts";

      public GetProductsRequest()
      {
         // Sets only the command name, since GetProducts has no parameters.
         setCommand(NAME);
      }

   }



   /**
    * Its structure matches GetAllProductsResponse exactly, with the same key and the same type.
    */
   public class GetProductsResponse extends ClientEvent
   {
      public static final String NAME = "prodcat:GetProductsResponse";

      public static final String ATTR_PRODUCTS = "products";

      public final static AttributeType TYPE_PRODUCTS = AttributeTypes.parse("list<ProductCatalogEntry>");

      public GetProductsResponse(String type, String sourceAddress)
      {
         super(type, sourceAddress);
      }

      public GetProductsResponse(String type, String sourceAddress, Map<String, Object> attributes)
      {
         super(type, sourceAddress, attributes);
      }

      public GetProductsResponse(ClientEvent copy)
      {
         super( copy.getType(), copy.getSourceAddress(), new HashMap<>(copy.getAttributes()));
      }

      public List<Map<String, Object>> getProducts() {
         return (List<Map<String, Object>>) getAttribute(ATTR_PRODUCTS);
      }

   }

   /**
    * The name of the <code>GetAllProducts</code> command.
    */
   public static final String CMD_GETALLPRODUCTS = "prodcat:GetAllProducts";

   /**
    * Of the two argument-free product-list commands, this is the one DEFINITION describes as
    * covering every product, browseable or not.
    */
   @com.valrotra.client.annotation.Command(
         parameters = { },
         value = "prodcat:GetAllProducts"
      )
   public ClientFuture<GetAllProductsResponse> getAllProducts();


   public class GetAllProductsRequest extends ClientRequest {
      public static final String NAME = "prodcat:GetAllProducts";

      public GetAllProductsRequest()
      {
         // Sets only the command name, since GetAllProducts has no parameters.
         setCommand(NAME);
      }

   }



   /**
    * The reply's only key is "products".
    */
   public class GetAllProductsResponse extends ClientEvent
   {
      public static final String NAME = "prodcat:GetAllProductsResponse";

      public static final String ATTR_PRODUCTS = "products";

      public final static AttributeType TYPE_PRODUCTS = AttributeTypes.parse("list<ProductCatalogEntry>");

      public GetAllProductsResponse(String type, String sourceAddress)
      {
         super(type, sourceAddress);
      }

      public GetAllProductsResponse(String type, String sourceAddress, Map<String, Object> attributes)
      {
         super(type, sourceAddress, attributes);
      }

      public GetAllProductsResponse(ClientEvent copy)
      {
         super( copy.getType(), copy.getSourceAddress(), new HashMap<>(copy.getAttributes()));
      }

      /**
       * All products in the catalog.
       */
      public List<Map<String, Object>> getProducts() {
         // Nothing in this class filters by browseability. The difference from GetProductsResponse
         // lies only in the data the event carries.
         return (List<Map<String, Object>>) getAttribute(ATTR_PRODUCTS);
      }

   }

   /**
    * The name of the <code>FindProducts</code> command.
    */
   public static final String CMD_FINDPRODUCTS = "prodcat:FindProducts";

   /**
    * Takes one free-text argument, "search". This interface sets no matching rules for it.
    */
   @com.valrotra.client.annotation.Command(
         parameters = { "search" },
         value = "prodcat:FindProducts"
      )
   public ClientFuture<FindProductsResponse> findProducts(String search);


   public class FindProductsRequest extends ClientRequest {
      public static final String NAME = "prodcat:FindProducts";
      /**
       * This plain key matches the annotation's parameter name and DEFINITION.
       */
      public static final String ATTR_SEARCH = "search";

      public final static AttributeType TYPE_SEARCH = AttributeTypes.parse("string");

      public FindProductsRequest()
      {
         setCommand(NAME);
      }

      public String getSearch() {
         return (String) getAttribute(ATTR_SEARCH);
      }

      /**
       * Stores the search text under "search", the key getSearch reads.
       */
      public void setSearch(String value) {
         setAttribute(ATTR_SEARCH, value);
      }

   }



   /**
    * Read the same way as the other product-list replies; its type string is the only difference.
    */
   public class FindProductsResponse extends ClientEvent
   {
      public static final String NAME = "prodcat:FindProductsResponse";

      public static final String ATTR_PRODUCTS = "products";

      public final static AttributeType TYPE_PRODUCTS = AttributeTypes.parse("list<ProductCatalogEntry>");

      public FindProductsResponse(String type, String sourceAddress)
      {
         super(type, sourceAddress);
      }

      public FindProductsResponse(String type, String sourceAddress, Map<String, Object> attributes)
      {
         super(type, sourceAddress, attributes);
      }

      public FindProductsResponse(ClientEvent copy)
      {
         // As elsewhere, the source's type is kept and its entries are copied into a fresh
         // HashMap.
         super( copy.getType(), copy.getSourceAddress(), new HashMap<>(copy.getAttributes()));
      }

      public List<Map<String, Object>> getProducts() {
         return (List<Map<String, Object>>) getAttribute(ATTR_PRODUCTS);
      }

   }

   /**
    * The name of the <code>GetProduct</code> command.
    */
   public static final String CMD_GETPRODUCT = "prodcat:GetProduct";

   /**
    * Looks up a single product by id. Unlike every other product command, its reply carries one
    * entry rather than a list.
    */
   @com.valrotra.client.annotation.Command(
         parameters = { "id" },
         value = "prodcat:GetProduct"
      )
   public ClientFuture<GetProductResponse> getProduct(String id);


   public class GetProductRequest extends ClientRequest {
      public static final String NAME = "prodcat:GetProduct";
      /**
       * This plain key "id" matches both the annotation's parameter name and DEFINITION.
       */
      public static final String ATTR_ID = "id";

      public final static AttributeType TYPE_ID = AttributeTypes.parse("string");

      public GetProductRequest()
      {
         setCommand(NAME);
      }

      public String getId() {
         return (String) getAttribute(ATTR_ID);
      }

      public void setId(String value) {
         // Stores the id under "id", the key getId reads.
         setAttribute(ATTR_ID, value);
      }

   }



   /**
    * The only reply here whose payload is a single ProductCatalogEntry, so it is read as one map
    * rather than a list.
    */
   public class GetProductResponse extends ClientEvent
   {
      public static final String NAME = "prodcat:GetProductResponse";

      public static final String ATTR_PRODUCT = "product";

      public final static AttributeType TYPE_PRODUCT = AttributeTypes.parse("ProductCatalogEntry");

      public GetProductResponse(String type, String sourceAddress)
      {
         super(type, sourceAddress);
      }

      public GetProductResponse(String type, String sourceAddress, Map<String, Object> attributes)
      {
         super(type, sourceAddress, attributes);
      }

      public GetProductResponse(ClientEvent copy)
      {
         super( copy.getType(), copy.getSourceAddress(), new HashMap<>(copy.getAttributes()));
      }

      public Map<String, Object> getProduct() {
         // If the event held a list under "product" instead of a map, the cast throws
         // ClassCastException, since a List is not a Map. A null comes back as null.
         return (Map<String, Object>) getAttribute(ATTR_PRODUCT);
      }

   }

}
