/*
 * Holds one top-up payment order from the traffic page: order id, pay way, an aliOrder string, the
 * fields a WeChat app pay request needs, product name and price. All are strings with getters
 * only. Being Serializable lets the order travel whole through Java serialization.
 */
package com.ixretro.database.data.pay;

import java.io.Serializable;

/**
 * Payment order handed over by the traffic top-up page, with the WeChat pay fields.
 */
public class TrafficTopUpBean implements Serializable {
    private String orderId;
    private String payWay;
    private String aliOrder;
    /**
     * appId through sign are kept exactly as received; this class neither builds nor checks sign.
     */
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    private String productName;
    /**
     * Price stays text, so no rounding or conversion happens before it is shown or passed on.
     */
    private String price;

    public String getOrderId() {
        return orderId;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getAliOrder() {
        return aliOrder;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }
}
