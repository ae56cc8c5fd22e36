/*
 * Implements PersonService over IrisClient with one pattern for every command: build the typed
 * request, address it to this service, post it over HTTP, and map the reply to the command's
 * response class.
 */
package com.valrotra.client.service;

import com.google.common.base.Function;
import com.valrotra.capability.util.Addresses;
import com.valrotra.client.ClientEvent;
import com.valrotra.client.IrisClient;
import com.valrotra.client.event.ClientFuture;
import com.valrotra.client.event.Futures;

/**
 * Sends each password command as a RESTful request and wraps the reply in its typed response.
 */
public class PersonServiceImpl implements PersonService {
	private IrisClient client;
	   
	public PersonServiceImpl(IrisClient client) {
		this.client = client;
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public String getAddress() {
		// Rebuilt on each call as SERV:, NAMESPACE and a colon, so every command targets the
		// service rather than a model.
		return Addresses.toServiceAddress(NAMESPACE);
	}
	@Override
	public ClientFuture<SendPasswordResetResponse> sendPasswordReset(String email, String method) {
		SendPasswordResetRequest request = new SendPasswordResetRequest();
		request.setAddress(getAddress());
		// RESTful makes IrisClient post the request on its executor, so these calls work without
		// opening a websocket session.
		request.setRestfulRequest(true);
		request.setEmail(email);
		request.setMethod(method);
		// The command and attributes set on the typed request are serialized here, so later
		// changes to the request aren't sent.
		ClientFuture<ClientEvent> result = client.request(request);
	    // The response object is built on the executor thread that finished the post; an Error
	    // reply or a failed post fails the future without building it.
	    return Futures.transform(result,new Function<ClientEvent,SendPasswordResetResponse>() {
	    	public SendPasswordResetResponse apply(ClientEvent response) {
				return new SendPasswordResetResponse(response);
			}
	    });
	}
	@Override
	public ClientFuture<ResetPasswordResponse> resetPassword(String email, String token, String password) {
		ResetPasswordRequest request = new ResetPasswordRequest();
		request.setAddress(getAddress());
		// Same transport as sendPasswordReset; only the request class, its three values and the
		// response class differ.
		request.setRestfulRequest(true);
		request.setEmail(email);
		request.setToken(token);
		request.setPassword(password);
		ClientFuture<ClientEvent> result = client.request(request);
	    return Futures.transform(result,new Function<ClientEvent,ResetPasswordResponse>() {
	    	public ResetPasswordResponse apply(ClientEvent response) {
				return new ResetPasswordResponse(response);
			}
	    });
	}
	@Override
	public ClientFuture<ChangePasswordResponse> changePassword(String currentPassword, String newPassword, String emailAddress) {
		ChangePasswordRequest request = new ChangePasswordRequest();
		request.setAddress(getAddress());
		// Both passwords and the email address travel in the one posted JSON body.
		request.setRestfulRequest(true);
		request.setCurrentPassword(currentPassword);
		request.setNewPassword(newPassword);
		request.setEmailAddress(emailAddress);
		ClientFuture<ClientEvent> result = client.request(request);
	    return Futures.transform(result,new Function<ClientEvent,ChangePasswordResponse>() {
	    	public ChangePasswordResponse apply(ClientEvent response) {
				return new ChangePasswordResponse(response);
			}
	    });
	}
   
}
