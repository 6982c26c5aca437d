package com.ixretro.database.data.pay;

/**
 * Reply of placing an order.
 */
public class PlaceAnOrderResultBean {
}
