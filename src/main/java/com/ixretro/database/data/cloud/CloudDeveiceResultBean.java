package com.ixretro.database.data.cloud;

/**
 * Cloud recording summary of the devices.
 */
public class CloudDeveiceResultBean {
}
