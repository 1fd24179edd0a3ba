/*
 * Carries the fields of a PIN purchase as a mutable bean that starts with every field null or
 * zero. The caller's identity travels in agent code, auth key, user name and terminal code, while
 * mobile number, product and amount describe what is bought. The tests set only product and amount
 * and still get a sale, so the other fields can stay unset against the test server.
 */
package com.nordera.etopup.client.dto;

public class PinRequest {

    private String agentCode;
    private String authKey;
    private String mobileNumber;
    /**
     * A double, like PinProduct's amount, so a requested price can be compared directly with a
     * catalogue entry's price.
     */
    private double amount;
    private String product;
    private String userName;
    private String termialCode;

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

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTermialCode() {
        return termialCode;
    }

    public void setTermialCode(String termialCode) {
        this.termialCode = termialCode;
    }

}
