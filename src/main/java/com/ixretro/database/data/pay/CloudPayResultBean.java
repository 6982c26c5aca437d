/*
 * Holds one payment order from the cloud store page: order id, pay way, token, product name and
 * price. All are strings with getters only. Being Serializable lets the whole order travel through
 * Java serialization, for example inside an Intent or Bundle.
 */
package com.ixretro.database.data.pay;

import java.io.Serializable;

/**
 * Payment order handed over by the cloud store page.
 */
public class CloudPayResultBean implements Serializable {
    private String orderId;
    private String payWay;
    private String token;
    private String productName;
    /**
     * price stays a string, so no rounding or currency conversion happens here.
     */
    private String price;

    public String getOrderId() {
        return orderId;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getToken() {
        return token;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }
}
