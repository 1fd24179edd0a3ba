/*
 * Holds the outcome of a PIN purchase: a response code and message, plus the sold pin. The tests
 * read pin as null when a purchase is refused. The same object is also sent back to ask for that
 * pin's release.
 */
package com.nordera.etopup.client.dto;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Gives JAXB the root element name PinResponse when this class is written or read as XML.
 */
@XmlRootElement(name = "PinResponse")
public class PinResponse {

    private String responseCode;
    private String responseMessage;
    private Pin pin;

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

    public Pin getPin() {
        return pin;
    }

    public void setPin(Pin pin) {
        this.pin = pin;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so a missing pin prints as null instead of
        // throwing.
        return "PinResponse{" + "responseCode=" + responseCode + ", responseMessage=" + responseMessage + ", pin=" + pin + '}';
    }

}
