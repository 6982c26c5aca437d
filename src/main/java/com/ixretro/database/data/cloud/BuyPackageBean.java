package com.ixretro.database.data.cloud;

/**
 * A purchased cloud package.
 */
public class BuyPackageBean {
}
