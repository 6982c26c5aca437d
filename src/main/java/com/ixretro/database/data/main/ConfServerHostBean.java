package com.ixretro.database.data.main;

/**
 * Host the devices are configured against.
 */
public class ConfServerHostBean {
}
