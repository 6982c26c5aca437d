package com.ixretro.database.data.cloud;

/**
 * Credentials for the cloud object storage (second version).
 */
public class CloudOSSAuthBeanVTwo {
}
