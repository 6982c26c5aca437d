package com.ixretro.database.data.address;

/**
 * Reply of adding an address: the number of the new address.
 */
public class InsertAddressResultBean {
    private String addrno;

    public String getAddrno() {
        return addrno;
    }
}
