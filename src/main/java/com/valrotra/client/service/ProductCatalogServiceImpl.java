/*
 * Implements ProductCatalogService over IrisClient with the same four steps for every query: fill
 * a typed request, address it to this service, post it over HTTP, and map the reply to the query's
 * response class. Each call makes a fresh post and nothing is cached. Every query carries a place,
 * and five of the eight add one more value that narrows it.
 */
package com.valrotra.client.service;

import com.google.common.base.Function;
import com.valrotra.capability.util.Addresses;
import com.valrotra.client.ClientEvent;
import com.valrotra.client.IrisClient;
import com.valrotra.client.event.ClientFuture;
import com.valrotra.client.event.Futures;

/**
 * Sends each catalog command as a RESTful request and wraps the reply in its typed response.
 */
public class ProductCatalogServiceImpl implements ProductCatalogService {
	private IrisClient client;
	   
	public ProductCatalogServiceImpl(IrisClient client) {
		this.client = client;
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public String getAddress() {
		// The SERV: address for NAMESPACE, rebuilt on every call and shared by all eight queries.
		return Addresses.toServiceAddress(NAMESPACE);
	}
	@Override
	public ClientFuture<GetProductResponse> getProduct(String place, String id) {
		GetProductRequest request = new GetProductRequest();
		request.setAddress(getAddress());
		// RESTful: the query runs on IrisClient's executor as an HTTP post, so no websocket
		// session is opened for catalog reads.
		request.setRestfulRequest(true);
		request.setPlace(place);
		request.setId(id);
		// The typed request is serialized here, so reusing or changing it afterwards doesn't alter
		// this query.
		ClientFuture<ClientEvent> result = client.request(request);
	    // The response wrapper is created on the thread that completes the post; failures and
	    // Error replies skip it and fail the returned future.
	    return Futures.transform(result,new Function<ClientEvent,GetProductResponse>() {
	    	public GetProductResponse apply(ClientEvent response) {
				return new GetProductResponse(response);
			}
	    });
	}
	@Override
	public ClientFuture<GetProductCatalogResponse> getProductCatalog(String place) {
		GetProductCatalogRequest request = new GetProductCatalogRequest();
		request.setAddress(getAddress());
		request.setRestfulRequest(true);
		// Same steps as getProduct, but place is the only value this request carries.
		request.setPlace(place);
		ClientFuture<ClientEvent> result = client.request(request);
	    return Futures.transform(result,new Function<ClientEvent,GetProductCatalogResponse>() {
	    	public GetProductCatalogResponse apply(ClientEvent response) {
				return new GetProductCatalogResponse(response);
			}
	    });
	}
	@Override
	public ClientFuture<FindProductsResponse> findProducts(String place, String search) {
		FindProductsRequest request = new FindProductsRequest();
		request.setAddress(getAddress());
		request.setRestfulRequest(true);
		request.setPlace(place);
		// search is passed on exactly as given, with no trimming or escaping on this side.
		request.setSearch(search);
		ClientFuture<ClientEvent> result = client.request(request);
	    return Futures.transform(result,new Function<ClientEvent,FindProductsResponse>() {
	    	public FindProductsResponse apply(ClientEvent response) {
				return new FindProductsResponse(response);
			}
	    });
	}
	@Override
	public ClientFuture<GetProductsByCategoryResponse> getProductsByCategory(String place, String category) {
		GetProductsByCategoryRequest request = new GetProductsByCategoryRequest();
		request.setAddress(getAddress());
		request.setRestfulRequest(true);
		request.setPlace(place);
		// Same steps again, narrowing by category instead of by search.
		request.setCategory(category);
		ClientFuture<ClientEvent> result = client.request(request);
	    return Futures.transform(result,new Function<ClientEvent,GetProductsByCategoryResponse>() {
	    	public GetProductsByCategoryResponse apply(ClientEvent response) {
				return new GetProductsByCategoryResponse(response);
			}
	    });
	}
	@Override
	public ClientFuture<GetProductsByBrandResponse> getProductsByBrand(String place, String brand) {
		GetProductsByBrandRequest request = new GetProductsByBrandRequest();
		request.setAddress(getAddress());
		request.setRestfulRequest(true);
		request.setPlace(place);
		// Narrows by brand; otherwise identical to getProductsByCategory.
		request.setBrand(brand);
		ClientFuture<ClientEvent> result = client.request(request);
	    return Futures.transform(result,new Function<ClientEvent,GetProductsByBrandResponse>() {
	    	public GetProductsByBrandResponse apply(ClientEvent response) {
				return new GetProductsByBrandResponse(response);
			}
	    });
	}
	@Override
	public ClientFuture<GetProductsResponse> getProducts(String place, String include) {
		GetProductsRequest request = new GetProductsRequest();
		request.setAddress(getAddress());
		request.setRestfulRequest(true);
		request.setPlace(place);
		// include is sent as one string, just as the caller gives it; nothing here splits it.
		request.setInclude(include);
		ClientFuture<ClientEvent> result = client.request(request);
	    return Futures.transform(result,new Function<ClientEvent,GetProductsResponse>() {
	    	public GetProductsResponse apply(ClientEvent response) {
				return new GetProductsResponse(response);
			}
	    });
	}
	@Override
	public ClientFuture<GetCategoriesResponse> getCategories(String place) {
		// A place-only query like getProductCatalog, answered as GetCategoriesResponse.
		GetCategoriesRequest request = new GetCategoriesRequest();
		request.setAddress(getAddress());
		request.setRestfulRequest(true);
		request.setPlace(place);
		ClientFuture<ClientEvent> result = client.request(request);
	    return Futures.transform(result,new Function<ClientEvent,GetCategoriesResponse>() {
	    	public GetCategoriesResponse apply(ClientEvent response) {
				return new GetCategoriesResponse(response);
			}
	    });
	}
	@Override
	public ClientFuture<GetBrandsResponse> getBrands(String place) {
		// A place-only query answered as GetBrandsResponse; as with the others, a failed post
		// fails the future.
		GetBrandsRequest request = new GetBrandsRequest();
		request.setAddress(getAddress());
		request.setRestfulRequest(true);
		request.setPlace(place);
		ClientFuture<ClientEvent> result = client.request(request);
	    return Futures.transform(result,new Function<ClientEvent,GetBrandsResponse>() {
	    	public GetBrandsResponse apply(ClientEvent response) {
				return new GetBrandsResponse(response);
			}
	    });
	}
   
}
