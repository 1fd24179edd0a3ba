/*
 * Plain data bean for one PIN record, bound through JAXB to an XML element named Pin. Values move
 * in and out only through its getter and setter pairs, and toString prints all six fields in
 * declaration order.
 */
package com.nordera.etopup.client.dto;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "Pin")
public class Pin {

    private String serialNumber;
    private String pinCode;
    /**
     * The primitive fields default to 0 when the source omits them, so a missing id or price
     * cannot be told apart from zero.
     */
    private long refTranId;
    private double pinPrice;
    private Date expireDate;
    private long logId;

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public long getLogId() {
        return logId;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public double getPinPrice() {
        return pinPrice;
    }

    public void setPinPrice(double pinPrice) {
        this.pinPrice = pinPrice;
    }

    public long getRefTranId() {
        return refTranId;
    }

    public void setRefTranId(long refTranId) {
        this.refTranId = refTranId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public String toString() {
        return "Pin{" + "serialNumber=" + serialNumber + ", pinCode=" + pinCode + ", refTranId=" + refTranId + ", pinPrice=" + pinPrice + ", expireDate=" + expireDate + ", logId=" + logId + '}';
    }

}
