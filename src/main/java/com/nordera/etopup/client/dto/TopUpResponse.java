/*
 * Holds the answer to a top-up or a top-up check: a response code, a readable message and the
 * transaction number.
 */
package com.nordera.etopup.client.dto;

public class TopUpResponse {

    private String responseCode;
    private String responseMessage;
    /**
     * A primitive long, so it reads 0 whenever no transaction id is set; the test for the
     * validate-only call expects exactly that.
     */
    private long transactionId;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        return "TopUpResponse{" + "responseCode=" + responseCode + ", responseMessage=" + responseMessage + ", transactionId=" + transactionId + '}';
    }

}
