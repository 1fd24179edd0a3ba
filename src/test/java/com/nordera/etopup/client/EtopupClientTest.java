/*
 * Runs EtopupClient over HTTP against EtopupServer, which starts in the same JVM. The tests cover
 * each service call and two App helpers. startServer must run before any test because every test
 * uses the one static client. All tests share one server, so state such as sold pins carries
 * between them. Each test therefore buys its own pin instead of relying on another test's.
 */
package com.nordera.etopup.client;

import static org.junit.Assert.*;

import com.nordera.etopup.client.dto.PinRequest;
import com.nordera.etopup.client.dto.PinResponse;
import com.nordera.etopup.client.dto.TopUpRequest;
import com.nordera.etopup.client.dto.TopUpResponse;
import com.nordera.etopup.stub.EtopupServer;

import org.junit.BeforeClass;
import org.junit.Test;

public class EtopupClientTest {

    private static EtopupClient client;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 makes the OS pick a free port. The port is then read back from the bound address
        // to build the base URL, whose path must equal the server's root resource path.
        client = new EtopupClient("http://localhost:" + EtopupServer.start(0).getAddress().getPort() + "/etopup/services");
    }

    private static TopUpRequest topUp(String destination) {
        TopUpRequest request = new TopUpRequest();
        request.setDestination(destination);
        // A positive amount, so only the destination differs between the accepted and the refused
        // top-up.
        request.setAmount(10d);
        return request;
    }

    private static PinResponse purchase(String product) {
        PinRequest request = new PinRequest();
        // 200 is the price the catalogue test expects for NTCGSM, so purchase("NTCGSM") asks for a
        // listed product at a listed price.
        request.setAmount(200);
        request.setProduct(product);
        return client.purchasePin(request);
    }

    @Test
    public void topupMakesATransactionAndRefusesAnEmptyDestination() throws Exception {
        TopUpResponse response = client.topup(topUp("9800000001"));
        assertEquals("000", response.getResponseCode());
        assertTrue(response.getTransactionId() > 0);
        // An empty destination comes back as response code 101, not as an exception.
        assertEquals("101", client.topup(topUp("")).getResponseCode());
    }

    @Test
    public void validateTopupMakesNoTransaction() throws Exception {
        TopUpResponse response = client.validateTopup(topUp("9800000001"));
        assertEquals("000", response.getResponseCode());
        // A validate-only call leaves transactionId at its default of 0.
        assertEquals(0, response.getTransactionId());
    }

    @Test
    public void getAllProductListsTheCatalogue() {
        assertTrue(client.getAllProduct().stream().anyMatch(p -> p.getProduct().equals("NTCGSM") && p.getAmount() == 200));
    }

    @Test
    public void purchasePinSellsAListedProductOnly() {
        PinResponse response = purchase("NTCGSM");
        assertEquals("000", response.getResponseCode());
        assertEquals(200, response.getPin().getPinPrice(), 0);
        // An unlisted product gives a response without a pin, not an exception.
        assertNull(purchase("NOSUCH").getPin());
    }

    @Test
    public void releasePinReleasesASoldPinOnce() {
        PinResponse sold = purchase("NTCGSM");
        assertTrue(client.releasePin(sold).startsWith("Released"));
        // Releasing the same pin a second time is refused, so each sold pin can be released only
        // once.
        assertTrue(client.releasePin(sold).startsWith("Refused"));
    }

    @Test
    public void apiKeyIsTheHmacOfTheTerminalCode() {
        // Compares against a fixed expected key, so any change to App's terminal code or pin, or
        // to KeyGenerator, fails here.
        assertEquals("ctPPwnT6QE1MX7MIby/tSSfkm26FWiugn4d8Gqu7Ooi=", App.APIKEY);
    }

    @Test
    public void traceAuditNumberHasSixDigits() {
        // Checks only the shape: the whole string must be exactly six digits, so a small number
        // has to come back zero-padded.
        assertTrue(App.generateTraceAuditNumber().matches("\\d{6}"));
    }

}
