package com.ixretro.database.data.cloud;

/**
 * A device with a VIP cloud service.
 */
public class CloudVipDeviceBean {
}
