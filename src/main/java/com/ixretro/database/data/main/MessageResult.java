package com.ixretro.database.data.main;

/**
 * Reply of the message-count query.
 */
public class MessageResult {
}
