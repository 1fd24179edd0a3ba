/*
 * Carries one mobile top-up as a mutable bean whose fields start null or zero. Agent code, auth
 * key and terminal code identify the sender, destination and amount say what to credit, and
 * productCode names the product. The client sends the same class both for a real top-up and for a
 * validate-only check.
 */
package com.nordera.etopup.client.dto;

public class TopUpRequest {

    private String agentCode;
    private String authKey;
    private String destination;
    /**
     * A double, so fractional amounts pass through unchanged; the tests send 10.
     */
    private double amount;
    private String termialCode;
    private String productCode;

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTermialCode() {
        return termialCode;
    }

    public void setTermialCode(String termialCode) {
        this.termialCode = termialCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

}
