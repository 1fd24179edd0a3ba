/*
 * Command-line driver that sends one sample request to the e-top-up service and prints the reply.
 * The base URL comes from the etopup.url system property, with a built-in default, and an API key
 * is derived once from the terminal code and PIN. The first argument picks the call: topup,
 * validate or, for anything else, a PIN purchase. Each call builds its request, hands it to
 * EtopupClient and prints the result.
 */
package com.nordera.etopup.client;

import com.nordera.etopup.client.dto.PinRequest;
import com.nordera.etopup.client.dto.PinResponse;
import com.nordera.etopup.client.dto.TopUpRequest;
import com.nordera.etopup.client.dto.TopUpResponse;
import com.nordera.etopup.client.security.KeyGenerator;

import java.util.UUID;

public class App {

    /**
     * Override it with -Detopup.url=...; EtopupClient appends resource paths such as /topup or
     * /pin to this base.
     */
    static String url = System.getProperty("etopup.url", "http://203.0.113.10:8080/etopup/services");
    static final String TERMINAL_CODE = "BLB";
    static final String TERMINAL_PIN = "TERMINAL_PIN_PLACEHOLDER";

    /**
     * Computed once during class initialization and sent as the auth key in every request below.
     */
    static final String APIKEY = KeyGenerator.generateAPIKey(TERMINAL_CODE, TERMINAL_PIN);

    public static void main(String[] args) throws Exception {
       // With no argument the switch gets the empty string, which falls through to the default PIN
       // purchase.
       switch (args.length > 0 ? args[0] : "") {
           case "topup": topupRequest(); break;
           case "validate": validateTopup(); break;
           default: pinPurchaseTest();
       }
    }

    // Six digits taken from the random UUID's low bits, skipping the first character (digit or sign)
    public static String generateTraceAuditNumber() {
        UUID idOne = UUID.randomUUID();
        long traceAudit = idOne.getLeastSignificantBits();
        // This assumes the decimal text has at least seven characters: -1234567890 gives 123456,
        // while a shorter value would make substring throw.
        return String.valueOf(traceAudit).substring(1, 7);
    }

    private static void topupRequest() throws Exception {
        EtopupClient client = new EtopupClient(url);
        TopUpRequest request = new TopUpRequest();

        request.setAgentCode("1545");
        request.setAuthKey(APIKEY);
        request.setDestination("9800000001");
        request.setAmount(10d);
        request.setTermialCode(TERMINAL_CODE);
        request.setProductCode("11");

        TopUpResponse response = null;
        response = client.topup(request);
        System.out.println(response);

    }

    private static void validateTopup() throws Exception {
        EtopupClient client = new EtopupClient(url);
        TopUpRequest request = new TopUpRequest();

        request.setAgentCode("1545");
        request.setAuthKey(APIKEY);
        request.setDestination("9800000001");
        request.setAmount(5d);
        request.setTermialCode(TERMINAL_CODE);
        request.setProductCode("11");

        TopUpResponse response = null;
        response = client.validateTopup(request);
        System.out.println(response);

    }

    private static void pinPurchaseTest() {
        EtopupClient client = new EtopupClient(url);
        PinRequest request = new PinRequest();
        request.setAgentCode("1545");
        request.setAuthKey(APIKEY);
        request.setMobileNumber("9800000002");
        request.setAmount(200);
        request.setProduct("NTCGSM");
        request.setUserName("demo_user");
        request.setTermialCode(TERMINAL_CODE);
        PinResponse response = null;
        response = client.purchasePin(request);
        System.out.println(response);

    }

}
