/*
 * Implements the lookups by building the matching request, addressing it to the nwssamecode
 * service address, marking it RESTful, filling in its arguments and passing it to the IrisClient
 * supplied at construction. The client returns a future of a generic ClientEvent, and
 * Futures.transform maps it to a future of the typed response, which copies that event's
 * attributes.
 */
package com.valrotra.client.service;

import com.google.common.base.Function;
import com.valrotra.capability.util.Addresses;
import com.valrotra.client.ClientEvent;
import com.valrotra.client.IrisClient;
import com.valrotra.client.event.ClientFuture;
import com.valrotra.client.event.Futures;

public class NwsSameCodeServiceImpl implements NwsSameCodeService {
	/**
	 * Every call goes through this one client; nothing here checks it for null.
	 */
	private IrisClient client;
	   
	public NwsSameCodeServiceImpl(IrisClient client) {
		this.client = client;
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public String getAddress() {
		return Addresses.toServiceAddress(NAMESPACE);
	}
	@Override
	public ClientFuture<ListSameCountiesResponse> listSameCounties(
			String stateCode) {
		ListSameCountiesRequest request = new ListSameCountiesRequest();
		// The address, restful flag and arguments are all set before client.request, which is
		// where the request is handed off; setRestfulRequest(true) matches the @RESTful marking on
		// the interface method.
		request.setAddress(getAddress());
		request.setRestfulRequest(true);
		request.setStateCode(stateCode);
		ClientFuture<ClientEvent> result = client.request(request);
	    return Futures.transform(result,new Function<ClientEvent,ListSameCountiesResponse>() {
	    	// Runs on the completed event and only wraps it in the typed response; it does not
	    	// check the event's type.
	    	public ListSameCountiesResponse apply(ClientEvent response) {
				return new ListSameCountiesResponse(response);
			}
	    });
	}
	@Override
	public ClientFuture<ListSameStatesResponse> listSameStates() {
		ListSameStatesRequest request = new ListSameStatesRequest();
		request.setAddress(getAddress());
		request.setRestfulRequest(true);
		ClientFuture<ClientEvent> result = client.request(request);
	    return Futures.transform(result,new Function<ClientEvent,ListSameStatesResponse>() {
	    	public ListSameStatesResponse apply(ClientEvent response) {
				return new ListSameStatesResponse(response);
			}
	    });
	}
	@Override
	public ClientFuture<GetSameCodeResponse> getSameCode(String stateCode,
			String county) {
		GetSameCodeRequest request = new GetSameCodeRequest();
		request.setAddress(getAddress());
		request.setRestfulRequest(true);
		request.setStateCode(stateCode);
		request.setCounty(county);
		ClientFuture<ClientEvent> result = client.request(request);
	    return Futures.transform(result,new Function<ClientEvent,GetSameCodeResponse>() {
	    	public GetSameCodeResponse apply(ClientEvent response) {
				return new GetSameCodeResponse(response);
			}
	    });
	}
   
}
