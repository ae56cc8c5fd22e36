/*
 * Describes the product catalog service to the client as a runtime ServiceDefinition with eight
 * place-scoped methods, a command-name constant for each, an annotated asynchronous call for each,
 * and a Request and Response class for each. Every command is "prodcat:" plus the method name.
 * Each carries a "place" string and at most one more string argument. Each call returns a
 * ClientFuture typed by its Response class, which extends ClientEvent and reads the reply's
 * attributes by the names DEFINITION gives its return values. The same method names appear in
 * DEFINITION, the CMD_ constants, the @Command values and each Request constructor. Only the CMD_
 * constants are derived from NAMESPACE, so a rename has to change all four together.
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
import java.util.List;
import java.util.Map;

/**
 * Fields declared in an interface are implicitly public, static and final, and nested classes are
 * implicitly public and static, so the Request and Response classes below can be created without
 * any implementing instance.
 */
public interface ProductCatalogService extends Service {
	/**
	 * Prefix of every command string in this interface; for example, NAMESPACE + ":GetBrands"
	 * gives "prodcat:GetBrands".
	 */
	public static final String NAMESPACE = "prodcat";
	public static final String NAME = "ProductCatalogService";
	ServiceDefinition DEFINITION =
		Definitions
        	.serviceBuilder()
        	.withName(NAME)
			.withNamespace(NAMESPACE)
			.withDescription("Service methods for retrieving the product catalog.")
			.withVersion("1.0")
			.addMethod(
				Definitions
					.methodBuilder()
					.withName("GetProductCatalog")
					.withDescription("Returns information about the product catalog for the context population.")
					.isRestful(true)
					.addParameter(Definitions.parameterBuilder().withName("place").withDescription("The place whose population should be used for getting the product catalog").withType("string").build())
					.addReturnValue(Definitions.parameterBuilder().withName("catalog").withDescription("The product catalog").withType("ProductCatalog").build())
				.build())
			.addMethod(
					Definitions
						.methodBuilder()
						.withName("GetCategories")
						.withDescription("Returns a list of all the categories as a structure (name, image) referenced in this catalog as well as counts by category.  Nested catagories will be returned as fully qualified forward-slash delimited paths")
						.isRestful(true)
						.addParameter(Definitions.parameterBuilder().withName("place").withDescription("The place whose population should be used for getting the categories").withType("string").build())
						.addReturnValue(Definitions.parameterBuilder().withName("categories").withDescription("").withType("list<Object>").build())
						.addReturnValue(Definitions.parameterBuilder().withName("counts").withDescription("The counts of products by category name").withType("map<int>").build())
					.build())
			.addMethod(
					Definitions
						.methodBuilder()
						.withName("GetBrands")
						.withDescription("Returns a list of all the brands referenced in this catalog where each is a structure containing (name, image, description).  In addition the counts of products by brand name are returned.")
						.isRestful(true)
						.addParameter(Definitions.parameterBuilder().withName("place").withDescription("The place whose population should be used for getting the brands").withType("string").build())
						.addReturnValue(Definitions.parameterBuilder().withName("brands").withDescription("").withType("list<Object>").build())
						.addReturnValue(Definitions.parameterBuilder().withName("counts").withDescription("The counts of products by brand name").withType("map<int>").build())
					.build())
			.addMethod(
					Definitions
						.methodBuilder()
						.withName("GetProductsByBrand")
						.withDescription("")
						.isRestful(true)
						.addParameter(Definitions.parameterBuilder().withName("place").withDescription("The place whose population should be used for getting the products").withType("string").build())
						.addParameter(Definitions.parameterBuilder().withName("brand").withDescription("").withType("string").build())
						.addReturnValue(Definitions.parameterBuilder().withName("products").withDescription("").withType("list<ProductCatalogEntry>").build())
					.build())	
			.addMethod(
					Definitions
						.methodBuilder()
						.withName("GetProductsByCategory")
						.withDescription("")
						.isRestful(true)
						.addParameter(Definitions.parameterBuilder().withName("place").withDescription("The place whose population should be used for getting the products").withType("string").build())
						.addParameter(Definitions.parameterBuilder().withName("category").withDescription("").withType("string").build())
						.addReturnValue(Definitions.parameterBuilder().withName("products").withDescription("").withType("list<ProductCatalogEntry>").build())
					.build())						
			.addMethod(
					Definitions
						.methodBuilder()
						.withName("GetProducts")
						.withDescription("")
						.isRestful(true)
						.addParameter(Definitions.parameterBuilder().withName("place").withDescription("The place whose population should be used for getting the products").withType("string").build())
						.addParameter(Definitions.parameterBuilder().withName("include").withDescription("Type of product catalog entries to include, defaults to BROWSEABLE.").withType("enum<ALL,BROWSEABLE>").addEnumValue("ALL").addEnumValue("BROWSEABLE").build())
						.addReturnValue(Definitions.parameterBuilder().withName("products").withDescription("").withType("list<ProductCatalogEntry>").build())
					.build())						
			.addMethod(
					Definitions
						.methodBuilder()
						.withName("FindProducts")
						.withDescription("")
						.isRestful(true)
						.addParameter(Definitions.parameterBuilder().withName("place").withDescription("The place whose population should be used for finding the products").withType("string").build())
						.addParameter(Definitions.parameterBuilder().withName("search").withDescription("").withType("string").build())
						.addReturnValue(Definitions.parameterBuilder().withName("products").withDescription("").withType("list<ProductCatalogEntry>").build())
					.build())						
			.addMethod(
					Definitions
						.methodBuilder()
						.withName("GetProduct")
						.withDescription("")
						.isRestful(true)
						.addParameter(Definitions.parameterBuilder().withName("place").withDescription("The place whose population should be used for getting the product").withType("string").build())
						.addParameter(Definitions.parameterBuilder().withName("id").withDescription("").withType("string").build())
						.addReturnValue(Definitions.parameterBuilder().withName("product").withDescription("").withType("ProductCatalogEntry").build())
					.build())	
			
             .build();
    public static final String CMD_FINDPRODUCTS = NAMESPACE + ":FindProducts";
    public static final String CMD_GETBRANDS = NAMESPACE + ":GetBrands";
    public static final String CMD_GETCATEGORIES = NAMESPACE + ":GetCategories";
    public static final String CMD_GETPRODUCT = NAMESPACE + ":GetProduct";
    public static final String CMD_GETPRODUCTCATALOG = NAMESPACE + ":GetProductCatalog";
    public static final String CMD_GETPRODUCTS = NAMESPACE + ":GetProducts";
    public static final String CMD_GETPRODUCTSBYBRAND = NAMESPACE + ":GetProductsByBrand";
    public static final String CMD_GETPRODUCTSBYCATEGORY = NAMESPACE + ":GetProductsByCategory";   

    /**
     * The parameters array names the arguments in declaration order, place then id. Those names
     * match GetProductRequest.ATTR_PLACE and ATTR_ID.
     */
    @RESTful
	@Command(parameters = {"place", "id"}, value = "prodcat:GetProduct")
    public ClientFuture<GetProductResponse> getProduct(String place, String id);
    /**
     * A single annotation value without braces is the one-element array {"place"}.
     */
    @RESTful
	@Command(parameters = "place", value = "prodcat:GetProductCatalog")
    public ClientFuture<GetProductCatalogResponse> getProductCatalog(String place);
    /**
     * Arguments map in order to "place" and "search", the names FindProductsRequest uses for its
     * attributes.
     */
    @RESTful
	@Command(parameters = {"place", "search"}, value = "prodcat:FindProducts")
    public ClientFuture<FindProductsResponse> findProducts(String place, String search);
    /**
     * Arguments map to "place" and "category". The reply's product list is read with
     * GetProductsByCategoryResponse.getProducts.
     */
    @RESTful
	@Command(parameters = {"place", "category"}, value = "prodcat:GetProductsByCategory")
    public ClientFuture<GetProductsByCategoryResponse> getProductsByCategory(String place, String category);
    /**
     * Arguments map to "place" and "brand", the same keys as GetProductsByBrandRequest.
     */
    @RESTful
	@Command(parameters = {"place", "brand"}, value = "prodcat:GetProductsByBrand")
    public ClientFuture<GetProductsByBrandResponse> getProductsByBrand(String place, String brand);
    /**
     * include is a plain String here. DEFINITION's enum and GetProductsRequest.TYPE_INCLUDE list
     * only ALL and BROWSEABLE, available as INCLUDE_ALL and INCLUDE_BROWSEABLE.
     */
    @RESTful
	@Command(parameters = {"place", "include"}, value = "prodcat:GetProducts")
    public ClientFuture<GetProductsResponse> getProducts(String place, String include);
    /**
     * The reply holds two attributes, "categories" and "counts", which GetCategoriesResponse reads
     * with separate getters.
     */
    @RESTful
	@Command(parameters = "place", value = "prodcat:GetCategories")
    public ClientFuture<GetCategoriesResponse> getCategories(String place);
    /**
     * Same shape as getCategories: the reply carries "brands" and "counts", read through
     * GetBrandsResponse.
     */
    @RESTful
	@Command(parameters = "place", value = "prodcat:GetBrands")
    public ClientFuture<GetBrandsResponse> getBrands(String place);

    /**
     * Reply to GetProduct. DEFINITION types the single "product" attribute as ProductCatalogEntry,
     * but the getter exposes it as a plain map of fields.
     */
    public class GetProductResponse extends ClientEvent
    {
        /**
         * Each response name is the command name followed by "Response", so "prodcat:GetProduct"
         * becomes "prodcat:GetProductResponse".
         */
        public final static String NAME = "prodcat:GetProductResponse";
        public final static String ATTR_PRODUCT = "product";
        /**
         * Parsed once at class initialization from the same type string that DEFINITION uses for
         * this return value.
         */
        public final static AttributeType TYPE_PRODUCT = AttributeTypes.parse("ProductCatalogEntry");

        public GetProductResponse(String type, String sourceAddress)
        {
            super(type, sourceAddress);
        }

        public GetProductResponse(String type, String sourceAddress, Map<String,Object> attributes)
        {
            super(type, sourceAddress, attributes);
        }

        /**
         * Rewraps any ClientEvent with the same type and source address. The attribute map is
         * copied into a new HashMap, so adding or removing entries on one map leaves the other
         * unchanged, but both maps hold the same value objects.
         */
        public GetProductResponse(ClientEvent copy)
        {
            super(copy.getType(), copy.getSourceAddress(), new HashMap<String,Object>(copy.getAttributes()));
        }
        
        /**
         * The cast checks only that the value is a Map. A non-map value throws ClassCastException,
         * while the key and value types go unchecked because of generic erasure.
         */
        @SuppressWarnings("unchecked")
		public Map<String,Object> getProduct()
        {
            return (Map<String,Object>)getAttribute(ATTR_PRODUCT);
        }

    }
    
    /**
     * Builds a GetProduct command by hand. The constructor fixes the command name, and the setters
     * store values under ATTR_PLACE and ATTR_ID.
     */
    public class GetProductRequest extends ClientRequest
    {
        public final static String NAME = "prodcat:GetProduct";
        public final static String ATTR_PLACE = "place";
        public final static AttributeType TYPE_PLACE = AttributeTypes.parse("string");
        public final static String ATTR_ID = "id";
        public final static AttributeType TYPE_ID = AttributeTypes.parse("string");

        public GetProductRequest() {
            // Uses the literal string rather than NAME or CMD_GETPRODUCT; all three hold
            // "prodcat:GetProduct".
            setCommand("prodcat:GetProduct");
        }
        
        public String getPlace()
        {
            // A value stored under "place" that is not a String makes this cast throw
            // ClassCastException.
            return (String)getAttribute(ATTR_PLACE);
        }
    
        public void setPlace(String value)
        {
            setAttribute(ATTR_PLACE, value);
        }
        
        public String getId()
        {
            return (String)getAttribute(ATTR_ID);
        }
    
        public void setId(String value)
        {
            setAttribute(ATTR_ID, value);
        }

    }
    
    /**
     * Reply to GetProductCatalog. DEFINITION types its one attribute, "catalog", as
     * ProductCatalog.
     */
    public class GetProductCatalogResponse extends ClientEvent
    {
        public final static String NAME = "prodcat:GetProductCatalogResponse";
        public final static String ATTR_CATALOG = "catalog";
        public final static AttributeType TYPE_CATALOG = AttributeTypes.parse("ProductCatalog");

        public GetProductCatalogResponse(String type, String sourceAddress)
        {
            super(type, sourceAddress);
        }

        public GetProductCatalogResponse(String type, String sourceAddress, Map<String,Object> attributes)
        {
            super(type, sourceAddress, attributes);
        }

        public GetProductCatalogResponse(ClientEvent copy)
        {
            // Copies the attribute entries into a new map, like the other copy constructors; the
            // values themselves are shared with the source event.
            super(copy.getType(), copy.getSourceAddress(), new HashMap<String,Object>(copy.getAttributes()));
        }
        
        /**
         * Returns the catalog as a field map. The cast checks only that the value is a Map, not
         * its contents.
         */
        @SuppressWarnings("unchecked")
		public Map<String,Object> getCatalog()
        {
            return (Map<String,Object>)getAttribute(ATTR_CATALOG);
        }

    }
    
    /**
     * Request for GetProductCatalog. Its only attribute is "place", the same single parameter
     * DEFINITION declares.
     */
    public class GetProductCatalogRequest extends ClientRequest
    {
        public final static String NAME = "prodcat:GetProductCatalog";
        public final static String ATTR_PLACE = "place";
        public final static AttributeType TYPE_PLACE = AttributeTypes.parse("string");

        public GetProductCatalogRequest() {
            setCommand("prodcat:GetProductCatalog");
        }
        
        public String getPlace()
        {
            return (String)getAttribute(ATTR_PLACE);
        }
    
        public void setPlace(String value)
        {
            setAttribute(ATTR_PLACE, value);
        }

    }
    
    /**
     * Reply to FindProducts. DEFINITION types its "products" attribute as
     * list<ProductCatalogEntry>.
     */
    public class FindProductsResponse extends ClientEvent
    {
        public final static String NAME = "prodcat:FindProductsResponse";
        public final static String ATTR_PRODUCTS = "products";
        public final static AttributeType TYPE_PRODUCTS = AttributeTypes.parse("list<ProductCatalogEntry>");

        public FindProductsResponse(String type, String sourceAddress)
        {
            super(type, sourceAddress);
        }

        public FindProductsResponse(String type, String sourceAddress, Map<String,Object> attributes)
        {
            super(type, sourceAddress, attributes);
        }

        public FindProductsResponse(ClientEvent copy)
        {
            super(copy.getType(), copy.getSourceAddress(), new HashMap<String,Object>(copy.getAttributes()));
        }
        
        /**
         * The cast checks only that the value is a List. Each element is assumed to be a field
         * map, and a non-map element fails only when a caller uses it as a map.
         */
        @SuppressWarnings("unchecked")
		public List<Map<String,Object>> getProducts()
        {
            return (List<Map<String,Object>>)getAttribute(ATTR_PRODUCTS);
        }

    }
    
    /**
     * Request for FindProducts, with the "search" string stored next to "place".
     */
    public class FindProductsRequest extends ClientRequest
    {
        public final static String NAME = "prodcat:FindProducts";
        public final static String ATTR_PLACE = "place";
        public final static AttributeType TYPE_PLACE = AttributeTypes.parse("string");
        public final static String ATTR_SEARCH = "search";
        public final static AttributeType TYPE_SEARCH = AttributeTypes.parse("string");

        public FindProductsRequest() {
            setCommand("prodcat:FindProducts");
        }
        
        public String getPlace()
        {
            return (String)getAttribute(ATTR_PLACE);
        }
    
        public void setPlace(String value)
        {
            setAttribute(ATTR_PLACE, value);
        }
        
        public String getSearch()
        {
            return (String)getAttribute(ATTR_SEARCH);
        }
    
        public void setSearch(String value)
        {
            setAttribute(ATTR_SEARCH, value);
        }

    }    
 
    /**
     * Reply to GetProductsByCategory. Its attribute name and type are identical to
     * FindProductsResponse; only NAME differs.
     */
    public class GetProductsByCategoryResponse extends ClientEvent
    {
        public final static String NAME = "prodcat:GetProductsByCategoryResponse";
        public final static String ATTR_PRODUCTS = "products";
        public final static AttributeType TYPE_PRODUCTS = AttributeTypes.parse("list<ProductCatalogEntry>");

        public GetProductsByCategoryResponse(String type, String sourceAddress)
        {
            super(type, sourceAddress);
        }

        public GetProductsByCategoryResponse(String type, String sourceAddress, Map<String,Object> attributes)
        {
            super(type, sourceAddress, attributes);
        }

        public GetProductsByCategoryResponse(ClientEvent copy)
        {
            super(copy.getType(), copy.getSourceAddress(), new HashMap<String,Object>(copy.getAttributes()));
        }
        
        @SuppressWarnings("unchecked")
		public List<Map<String,Object>> getProducts()
        {
            return (List<Map<String,Object>>)getAttribute(ATTR_PRODUCTS);
        }

    }
    
    /**
     * Request for GetProductsByCategory. The category goes under "category", the parameter name
     * DEFINITION declares for this method.
     */
    public class GetProductsByCategoryRequest extends ClientRequest
    {
        public final static String NAME = "prodcat:GetProductsByCategory";
        public final static String ATTR_PLACE = "place";
        public final static AttributeType TYPE_PLACE = AttributeTypes.parse("string");
        public final static String ATTR_CATEGORY = "category";
        public final static AttributeType TYPE_CATEGORY = AttributeTypes.parse("string");

        public GetProductsByCategoryRequest() {
            setCommand("prodcat:GetProductsByCategory");
        }
        
        public String getPlace()
        {
            return (String)getAttribute(ATTR_PLACE);
        }
    
        public void setPlace(String value)
        {
            setAttribute(ATTR_PLACE, value);
        }
        
        public String getCategory()
        {
            return (String)getAttribute(ATTR_CATEGORY);
        }
    
        public void setCategory(String value)
        {
            setAttribute(ATTR_CATEGORY, value);
        }

    }    
    
    /**
     * Reply to GetProductsByBrand. Like the other product-list replies, it exposes "products" as a
     * list of field maps.
     */
    public class GetProductsByBrandResponse extends ClientEvent
    {
        public final static String NAME = "prodcat:GetProductsByBrandResponse";
        public final static String ATTR_PRODUCTS = "products";
        public final static AttributeType TYPE_PRODUCTS = AttributeTypes.parse("list<ProductCatalogEntry>");

        public GetProductsByBrandResponse(String type, String sourceAddress)
        {
            super(type, sourceAddress);
        }

        public GetProductsByBrandResponse(String type, String sourceAddress, Map<String,Object> attributes)
        {
            super(type, sourceAddress, attributes);
        }

        public GetProductsByBrandResponse(ClientEvent copy)
        {
            super(copy.getType(), copy.getSourceAddress(), new HashMap<String,Object>(copy.getAttributes()));
        }
        
        @SuppressWarnings("unchecked")
		public List<Map<String,Object>> getProducts()
        {
            return (List<Map<String,Object>>)getAttribute(ATTR_PRODUCTS);
        }

    }
    
    /**
     * Request for GetProductsByBrand, pairing "place" with a "brand" string.
     */
    public class GetProductsByBrandRequest extends ClientRequest
    {
        public final static String NAME = "prodcat:GetProductsByBrand";
        public final static String ATTR_PLACE = "place";
        public final static AttributeType TYPE_PLACE = AttributeTypes.parse("string");
        public final static String ATTR_BRAND = "brand";
        public final static AttributeType TYPE_BRAND = AttributeTypes.parse("string");

        public GetProductsByBrandRequest() {
            setCommand("prodcat:GetProductsByBrand");
        }
        
        public String getPlace()
        {
            return (String)getAttribute(ATTR_PLACE);
        }
    
        public void setPlace(String value)
        {
            setAttribute(ATTR_PLACE, value);
        }
        
        public String getBrand()
        {
            return (String)getAttribute(ATTR_BRAND);
        }
    
        public void setBrand(String value)
        {
            setAttribute(ATTR_BRAND, value);
        }

    }   
    
    /**
     * Reply to GetProducts. The list is read the same way as in the other product-list responses.
     */
    public class GetProductsResponse extends ClientEvent
    {
        public final static String NAME = "prodcat:GetProductsResponse";
        public final static String ATTR_PRODUCTS = "products";
        public final static AttributeType TYPE_PRODUCTS = AttributeTypes.parse("list<ProductCatalogEntry>");

        public GetProductsResponse(String type, String sourceAddress)
        {
            super(type, sourceAddress);
        }

        public GetProductsResponse(String type, String sourceAddress, Map<String,Object> attributes)
        {
            super(type, sourceAddress, attributes);
        }

        public GetProductsResponse(ClientEvent copy)
        {
            super(copy.getType(), copy.getSourceAddress(), new HashMap<String,Object>(copy.getAttributes()));
        }
        
        @SuppressWarnings("unchecked")
		public List<Map<String,Object>> getProducts()
        {
            return (List<Map<String,Object>>)getAttribute(ATTR_PRODUCTS);
        }

    }
    
    /**
     * Request for GetProducts. It is the only request with a constrained parameter, "include".
     */
    public class GetProductsRequest extends ClientRequest
    {
        public final static String NAME = "prodcat:GetProducts";
        public final static String ATTR_PLACE = "place";
        public final static AttributeType TYPE_PLACE = AttributeTypes.parse("string");
        /**
         * The two values that DEFINITION's "enum<ALL,BROWSEABLE>" lists for include.
         */
        public final static String INCLUDE_ALL = "ALL";
        public final static String INCLUDE_BROWSEABLE = "BROWSEABLE";
        public final static String ATTR_INCLUDE = "include";
        /**
         * Built with enumOf from the two constants above rather than parsed from a string, so it
         * lists the same values as DEFINITION only while both spellings stay equal.
         */
        public final static AttributeType TYPE_INCLUDE = AttributeTypes.enumOf(Arrays.asList(
                INCLUDE_ALL,
                INCLUDE_BROWSEABLE));

        public GetProductsRequest() {
            setCommand("prodcat:GetProducts");
        }
        
        public String getPlace()
        {
            return (String)getAttribute(ATTR_PLACE);
        }
    
        public void setPlace(String value)
        {
            setAttribute(ATTR_PLACE, value);
        }
        
        public String getInclude()
        {
            return (String)getAttribute(ATTR_INCLUDE);
        }
    
        /**
         * Takes any String. INCLUDE_ALL and INCLUDE_BROWSEABLE are the values the definitions
         * name.
         */
        public void setInclude(String value)
        {
            setAttribute(ATTR_INCLUDE, value);
        }

    }    
       
    /**
     * Reply to GetCategories, carrying two attributes: the category list and the per-category
     * counts.
     */
    public class GetCategoriesResponse extends ClientEvent
    {
        public final static String NAME = "prodcat:GetCategoriesResponse";
        public final static String ATTR_CATEGORIES = "categories";
        /**
         * Declared list<Object>, while getCategories reads it as a list of maps. The element cast
         * is unchecked, so a non-map element fails only when it is used as a map.
         */
        public final static AttributeType TYPE_CATEGORIES = AttributeTypes.parse("list<Object>");
        public final static String ATTR_COUNTS = "counts";
        /**
         * Parsed from "map<int>" and read by getCounts as Map<String,Integer>. DEFINITION
         * describes its keys as category names.
         */
        public final static AttributeType TYPE_COUNTS = AttributeTypes.parse("map<int>");

        public GetCategoriesResponse(String type, String sourceAddress)
        {
            super(type, sourceAddress);
        }

        public GetCategoriesResponse(String type, String sourceAddress, Map<String,Object> attributes)
        {
            super(type, sourceAddress, attributes);
        }

        public GetCategoriesResponse(ClientEvent copy)
        {
            super(copy.getType(), copy.getSourceAddress(), new HashMap<String,Object>(copy.getAttributes()));
        }
        
        @SuppressWarnings("unchecked")
		public List<Map<String,Object>> getCategories()
        {
            return (List<Map<String,Object>>)getAttribute(ATTR_CATEGORIES);
        }

        @SuppressWarnings("unchecked")
		public Map<String,Integer> getCounts()
        {
            // The cast checks only that the value is a Map. An entry that is not an Integer fails
            // when a caller unboxes or uses it.
            return (Map<String,Integer>)getAttribute(ATTR_COUNTS);
        }

    }
    
    /**
     * Request for GetCategories, holding only "place".
     */
    public class GetCategoriesRequest extends ClientRequest
    {
        public final static String NAME = "prodcat:GetCategories";
        public final static String ATTR_PLACE = "place";
        public final static AttributeType TYPE_PLACE = AttributeTypes.parse("string");

        public GetCategoriesRequest() {
            setCommand("prodcat:GetCategories");
        }
        
        public String getPlace()
        {
            return (String)getAttribute(ATTR_PLACE);
        }
    
        public void setPlace(String value)
        {
            setAttribute(ATTR_PLACE, value);
        }

    }
    
    /**
     * Reply to GetBrands, laid out like GetCategoriesResponse, with "brands" in place of
     * "categories".
     */
    public class GetBrandsResponse extends ClientEvent
    {
        public final static String NAME = "prodcat:GetBrandsResponse";
        public final static String ATTR_BRANDS = "brands";
        /**
         * Typed list<Object> in both this constant and DEFINITION. getBrands nonetheless treats
         * each element as a field map.
         */
        public final static AttributeType TYPE_BRANDS = AttributeTypes.parse("list<Object>");
        public final static String ATTR_COUNTS = "counts";
        /**
         * DEFINITION describes these counts as product counts keyed by brand name.
         */
        public final static AttributeType TYPE_COUNTS = AttributeTypes.parse("map<int>");

        public GetBrandsResponse(String type, String sourceAddress)
        {
            super(type, sourceAddress);
        }

        public GetBrandsResponse(String type, String sourceAddress, Map<String,Object> attributes)
        {
            super(type, sourceAddress, attributes);
        }

        public GetBrandsResponse(ClientEvent copy)
        {
            super(copy.getType(), copy.getSourceAddress(), new HashMap<String,Object>(copy.getAttributes()));
        }
        
        @SuppressWarnings("unchecked")
		public List<Map<String,Object>> getBrands()
        {
            // Unchecked cast to a list of maps. Only the List type is verified when this line
            // runs.
            return (List<Map<String,Object>>)getAttribute(ATTR_BRANDS);
        }

        @SuppressWarnings("unchecked")
		public Map<String,Integer> getCounts()
        {
            // Same unchecked Map cast as GetCategoriesResponse.getCounts.
            return (Map<String,Integer>)getAttribute(ATTR_COUNTS);
        }

    }
    
    /**
     * Request for GetBrands, holding only "place". The constructor sets the command
     * "prodcat:GetBrands", which equals CMD_GETBRANDS.
     */
    public class GetBrandsRequest extends ClientRequest
    {
        public final static String NAME = "prodcat:GetBrands";
        public final static String ATTR_PLACE = "place";
        public final static AttributeType TYPE_PLACE = AttributeTypes.parse("string");

        public GetBrandsRequest() {
            setCommand("prodcat:GetBrands");
        }
        
        public String getPlace()
        {
            return (String)getAttribute(ATTR_PLACE);
        }
    
        public void setPlace(String value)
        {
            setAttribute(ATTR_PLACE, value);
        }

    }
    
}
