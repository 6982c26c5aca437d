/*
 * A mutable Room entity for one command row, keyed by id. Each field maps to a column of the same
 * name through a plain getter and setter, and values are stored as given.
 */
package com.ixretro.database.data.device;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A device command of the legacy platform, kept in the table "command".
 */
@Entity(tableName = "command", primaryKeys = "id")
public class ABCommandBean {
    @NonNull
    private String id;
    private String token;
    /**
     * Both dates are kept as plain strings, with no parsing or format check, so they sort as text,
     * not as dates.
     */
    private String createdDate;
    private String updatedDate;
    private String deviceTypeId;
    private String namespace;
    private String name;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
