/*
 * Room entity for table customDevConfigs that holds one Integer-keyed string map per configId,
 * stored as a single JSON column through ConfigTypeConverter.
 */
package com.ixretro.database.data.user;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import java.util.Map;

@Entity(tableName = "customDevConfigs",primaryKeys = "configId")
public class CustomDevConfigs {
    /**
     * Boxed Integer primary key named in the entity annotation; Room reads and writes the private
     * field through the getter and setter below.
     */
    private Integer configId;

    @TypeConverters(ConfigTypeConverter.class)
    private Map<Integer, String> customDevConfigs;

    public Integer getConfigId() {
        return configId;
    }

    public Map<Integer, String> getCustomDevConfigs() {
        return customDevConfigs;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public void setCustomDevConfigs(Map<Integer, String> customDevConfigs) {
        this.customDevConfigs = customDevConfigs;
    }
}
