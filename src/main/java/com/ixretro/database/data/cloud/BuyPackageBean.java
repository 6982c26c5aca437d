package com.ixretro.database.data.cloud;

/**
 * A purchased cloud package: setId identifies it for binding; auid is the device it is bound to,
 * empty while unbound.
 */
public class BuyPackageBean {
    private String setId;
    private String productName;
    private String price;
    private String buyTime;
    private String auid;

    public String getSetId() {
        return setId;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getAuid() {
        return auid;
    }
}
