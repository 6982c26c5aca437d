/*
 * Plain class with a single private name field and no accessors or persistence annotations.
 */
package com.ixretro.database.data.user;

public class NewUser {
    private String name;
}
