/*
 * Holds one catalogue entry, a product code and its price, as a plain mutable bean with a getter
 * and setter per field.
 */
package com.nordera.etopup.client.dto;

public class PinProduct {

    private String product;
    private double amount;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

}
