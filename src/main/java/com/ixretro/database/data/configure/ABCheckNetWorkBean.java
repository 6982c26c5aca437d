package com.ixretro.database.data.configure;

/**
 * Reply of the network check during configuration.
 */
public class ABCheckNetWorkBean {
}
