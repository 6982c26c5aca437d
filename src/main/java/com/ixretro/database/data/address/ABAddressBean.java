/*
 * A mutable Room entity for one address row, keyed by addrno, with one field, getter and setter
 * per column. The setters store values as given, without checks.
 */
package com.ixretro.database.data.address;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A postal address of the user, kept in the table "userAddress".
 */
@Entity(tableName = "userAddress", primaryKeys = "addrno")
public class ABAddressBean {
    @NonNull
    private String addrno;
    /**
     * These fields are nullable text columns, and unset fields are stored as NULL.
     */
    private String city;
    private String detail;
    private String country;
    private String province;
    private String postalCode;

    public String getAddrno() {
        return addrno;
    }

    public void setAddrno(String addrno) {
        this.addrno = addrno;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
