package com.ixretro.abegal.cloud.data;

/**
 * Reminder settings of a device's messages and cloud service, as answered by pay/reminder.
 */
public class MessageTimeStatusBean {
}
