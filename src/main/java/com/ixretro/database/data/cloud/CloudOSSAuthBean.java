package com.ixretro.database.data.cloud;

/**
 * Credentials for the cloud object storage.
 */
public class CloudOSSAuthBean {
}
