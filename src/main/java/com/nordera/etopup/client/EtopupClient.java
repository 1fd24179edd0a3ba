/*
 * Thin client over the TopupApi interface. Each public method creates a RESTEasy proxy bound to
 * the base URL plus one resource path, calls one proxy method, reads the response body and
 * releases the connection in a finally block. The same TopupApi type is reused for every path, so
 * the path chosen when the proxy is created decides which resource is reached. The interface's
 * HTTP verb and media types shape each request.
 */
package com.nordera.etopup.client;

import com.nordera.etopup.client.api.TopupApi;
import com.nordera.etopup.client.dto.PinProduct;
import com.nordera.etopup.client.dto.PinRequest;
import com.nordera.etopup.client.dto.PinResponse;
import com.nordera.etopup.client.dto.TopUpRequest;
import com.nordera.etopup.client.dto.TopUpResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jboss.resteasy.client.ClientRequest;
import org.jboss.resteasy.client.ClientResponse;
import org.jboss.resteasy.client.ProxyFactory;
import org.jboss.resteasy.util.GenericType;

public class EtopupClient {

    private ClientRequest client;
    private final String BASE_URI;

    public EtopupClient(String url) {
        this.BASE_URI = url;
    }

    private void connect(String path) {
        client = new ClientRequest(BASE_URI + path);
    }

    public TopUpResponse topup(TopUpRequest request) throws Exception {
        TopUpResponse res = null;
        TopupApi topup = ProxyFactory.create(
                TopupApi.class, BASE_URI + "/topup");

        ClientResponse<TopUpResponse> response = topup.topup(request);
        try {
            // The body is read explicitly as TopUpResponse, and the finally block frees the
            // connection even if parsing throws.
            res = response.getEntity(TopUpResponse.class);
        } finally {
            response.releaseConnection();
        }
        return res;
    }

    public List<PinProduct> getAllProduct() {
        Collection<PinProduct> products = null;
        // The anonymous subclass keeps the full Collection<PinProduct> type at runtime, which a
        // plain class literal would lose to erasure.
        GenericType<Collection<PinProduct>> genericType
                = new GenericType<Collection<PinProduct>>() {
                };

        TopupApi topup = ProxyFactory.create(
                TopupApi.class, BASE_URI + "/pin");

        ClientResponse<Collection<PinProduct>> response = topup.getProducts();

        try {
            products = response.getEntity(genericType);
        } finally {
            response.releaseConnection();
        }
        // The parsed collection is copied into an ArrayList to match the List return type.
        return new ArrayList<>(products);
    }

    public PinResponse purchasePin(PinRequest request) {
        PinResponse res = null;

        // This is the same /pin path as getAllProduct; the PUT verb on requestPin, not the path,
        // separates a purchase from the GET product listing.
        TopupApi topup = ProxyFactory.create(
                TopupApi.class, BASE_URI + "/pin");

        ClientResponse<PinResponse> response = topup.requestPin(request);
        try {
            // The no-argument getEntity uses the type declared on the proxy method, here
            // PinResponse.
            res = response.getEntity();
        } finally {
            response.releaseConnection();
        }
        return res;
    }

    public String releasePin(PinResponse request) {
        String res = null;
        TopupApi topup = ProxyFactory.create(
                TopupApi.class, BASE_URI + "/pin/release");

        ClientResponse<String> response = topup.releasePin(request);
        try {
            res = response.getEntity();
        } finally {
            response.releaseConnection();
        }
        return res;
    }
    
    public TopUpResponse validateTopup(TopUpRequest request) throws Exception {
        TopUpResponse res = null;
        TopupApi topup = ProxyFactory.create(
                TopupApi.class, BASE_URI + "/topup/validate");

        ClientResponse<TopUpResponse> response = topup.validateTopup(request);
        try {
            res = response.getEntity();
        } finally {
            response.releaseConnection();
        }
        return res;
    }
}
