/*
 * Declares the service calls as a RESTEasy client proxy interface. No method carries a @Path, so
 * each proxy must be created on the full resource URL, and methods that share a URL differ only by
 * HTTP verb.
 */
package com.nordera.etopup.client.api;

import com.nordera.etopup.client.dto.PinProduct;
import com.nordera.etopup.client.dto.PinRequest;
import com.nordera.etopup.client.dto.PinResponse;
import com.nordera.etopup.client.dto.TopUpRequest;
import com.nordera.etopup.client.dto.TopUpResponse;

import java.util.Collection;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Produces;

import org.jboss.resteasy.client.ClientResponse;

public interface TopupApi {

    @PUT
    @Produces("application/json")
    @Consumes("application/json")
    ClientResponse<TopUpResponse> topup(TopUpRequest request);

    @PUT
    @Produces("application/json")
    @Consumes("application/json")
    ClientResponse<PinResponse> requestPin(PinRequest request);

    @GET
    @Produces("application/json")
    ClientResponse<Collection<PinProduct>> getProducts();

    /**
     * Both XML and JSON are allowed as request content types, and no response media type is
     * declared.
     */
    @PUT
    @Consumes({"application/xml", "application/json"})
    ClientResponse<String> releasePin(PinResponse request);

    @PUT
    @Produces("application/json")
    @Consumes("application/json")
    ClientResponse<TopUpResponse> validateTopup(TopUpRequest req);

}
