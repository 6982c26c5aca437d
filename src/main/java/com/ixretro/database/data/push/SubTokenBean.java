package com.ixretro.database.data.push;

/**
 * Push service subscription reply.
 */
public class SubTokenBean {
}
