package com.ixretro.database.data.message;

/**
 * A page of cloud messages.
 */
public class MessageListResultBean {
}
