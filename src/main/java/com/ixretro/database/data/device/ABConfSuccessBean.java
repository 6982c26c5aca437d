package com.ixretro.database.data.device;

/**
 * Reply of a successful configuration: the id of the new assignment.
 */
public class ABConfSuccessBean {
    private String id;

    public String getId() {
        return id;
    }
}
