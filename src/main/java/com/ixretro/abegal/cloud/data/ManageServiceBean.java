package com.ixretro.abegal.cloud.data;

/**
 * A cloud package of one device, as listed by vip/devicePackage.
 */
public class ManageServiceBean {
}
