/*
 * Room entity for table devConfigs with the same shape as CustomDevConfigs: a configId key plus an
 * Integer-keyed string map kept in one JSON column by ConfigTypeConverter.
 */
package com.ixretro.database.data.user;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import java.util.Map;

@Entity(tableName = "devConfigs",primaryKeys = "configId")
public class DevConfigs {
    private Integer configId;

    @TypeConverters(ConfigTypeConverter.class)
    private Map<Integer, String> devConfigs;

    public Integer getConfigId() {
        return configId;
    }

    public Map<Integer, String> getDevConfigs() {
        return devConfigs;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public void setDevConfigs(Map<Integer, String> devConfigs) {
        this.devConfigs = devConfigs;
    }
}
