// A stand-in for the e-topup server: the REST services that EtopupClient calls, computed from each request.
package com.nordera.etopup.stub;

import com.nordera.etopup.client.dto.Pin;
import com.nordera.etopup.client.dto.PinProduct;
import com.nordera.etopup.client.dto.PinRequest;
import com.nordera.etopup.client.dto.PinResponse;
import com.nordera.etopup.client.dto.TopUpRequest;
import com.nordera.etopup.client.dto.TopUpResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;

import org.jboss.resteasy.plugins.server.sun.http.SunHttpJaxrsServer;

@Path("/")
public class EtopupServer {

    private final List<PinProduct> catalogue = new ArrayList<>();
    private final Collection<Long> sold = ConcurrentHashMap.newKeySet();
    private final AtomicLong ids = new AtomicLong(1000);

    public EtopupServer() {
        for (String entry : "NTCGSM:100 NTCGSM:200 NTCCDMA:100".split(" ")) {
            PinProduct product = new PinProduct();
            product.setProduct(entry.split(":")[0]);
            product.setAmount(Double.parseDouble(entry.split(":")[1]));
            catalogue.add(product);
        }
    }

    @PUT
    @Path("topup")
    public TopUpResponse topup(TopUpRequest request) {
        return check(request, true);
    }

    @PUT
    @Path("topup/validate")
    public TopUpResponse validateTopup(TopUpRequest request) {
        return check(request, false);
    }

    private TopUpResponse check(TopUpRequest request, boolean transaction) {
        String destination = request.getDestination();
        String error = destination == null || destination.isEmpty() ? "empty destination"
                : request.getAmount() <= 0 ? "amount not above zero" : null;
        TopUpResponse response = new TopUpResponse();
        response.setResponseCode(error == null ? "000" : "101");
        response.setResponseMessage(error != null ? "Refused: " + error
                : (transaction ? "Topped up " : "Valid top-up of ") + request.getAmount() + " to " + destination);
        if (error == null && transaction) {
            response.setTransactionId(ids.incrementAndGet());
        }
        return response;
    }

    @GET
    @Path("pin")
    public List<PinProduct> getProducts() {
        return catalogue;
    }

    @PUT
    @Path("pin")
    public PinResponse requestPin(PinRequest request) {
        boolean listed = catalogue.stream().anyMatch(p -> p.getProduct().equals(request.getProduct()) && p.getAmount() == request.getAmount());
        PinResponse response = new PinResponse();
        response.setResponseCode(listed ? "000" : "102");
        response.setResponseMessage((listed ? "Sold " : "Refused: no product ") + request.getProduct() + " of " + request.getAmount());
        if (!listed) {
            return response;
        }
        Pin pin = new Pin();
        pin.setRefTranId(ids.incrementAndGet());
        pin.setSerialNumber("SN" + pin.getRefTranId());
        pin.setPinCode(String.valueOf(ThreadLocalRandom.current().nextLong(100000000000L, 1000000000000L)));
        pin.setPinPrice(request.getAmount());
        pin.setExpireDate(new Date(System.currentTimeMillis() + 90 * 86400000L));
        sold.add(pin.getRefTranId());
        response.setPin(pin);
        return response;
    }

    @PUT
    @Path("pin/release")
    public String releasePin(PinResponse request) {
        long id = request.getPin().getRefTranId();
        return sold.remove(id) ? "Released pin " + id : "Refused: pin " + id + " is unknown or already released";
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 10);
        SunHttpJaxrsServer server = new SunHttpJaxrsServer();
        server.setHttpServer(http);
        server.setRootResourcePath("/etopup/services");
        server.getDeployment().getResources().add(new EtopupServer());
        server.start();
        return http;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).getAddress().getPort();
        System.out.println("e-topup stand-in at http://localhost:" + port + "/etopup/services");
    }

}
