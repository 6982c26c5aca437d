package com.ixretro.database.data.cloud;

/**
 * A device with cloud storage.
 */
public class CloudDeveiceBean {
}
