/*
 * Sends CreateMock through the given IrisClient: it addresses a CreateMockRequest to the pairdev
 * service address, sets the product address, and maps the returned event future to a
 * CreateMockResponse future.
 */
package com.valrotra.client.service;

import com.google.common.base.Function;
import com.valrotra.capability.util.Addresses;
import com.valrotra.client.ClientEvent;
import com.valrotra.client.IrisClient;
import com.valrotra.client.event.ClientFuture;
import com.valrotra.client.event.Futures;

public class PairingDeviceServiceImpl implements PairingDeviceService {
	private IrisClient client;
	   
	public PairingDeviceServiceImpl(IrisClient client) {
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
	public ClientFuture<CreateMockResponse> createMock(String productAddress) {
		CreateMockRequest request = new CreateMockRequest();
		// There is no setRestfulRequest call, which matches the interface method having no
		// @RESTful annotation; the address must be set before the request is sent.
		request.setAddress(getAddress());
		request.setProductAddress(productAddress);
		ClientFuture<ClientEvent> result = client.request(request);
	    return Futures.transform(result,new Function<ClientEvent,CreateMockResponse>() {
	    	public CreateMockResponse apply(ClientEvent response) {
				return new CreateMockResponse(response);
			}
	    });
	}
   
}
