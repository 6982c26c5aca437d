/*
 * Describes one controllable feature by numeric id, display name and on/off status, built either
 * empty and then filled through setters, or in one step through the three-argument constructor.
 */
package com.ixretro.database.data.main;

public class DeviceControlFeatureBean {
    private int FeatureId;
    private String FeatureName;
    private boolean FeatureStatus;

    /**
     * Leaves the id at 0, the name null and the status false until setters run.
     */
    public DeviceControlFeatureBean() {
    }

    public int getFeatureId() {
        return FeatureId;
    }

    public String getFeatureName() {
        return FeatureName;
    }

    public boolean isFeatureStatus() {
        return FeatureStatus;
    }

    public void setFeatureId(int featureId) {
        FeatureId = featureId;
    }

    public void setFeatureName(String featureName) {
        FeatureName = featureName;
    }

    public void setFeatureStatus(boolean featureStatus) {
        FeatureStatus = featureStatus;
    }

    public DeviceControlFeatureBean(int FeatureId, String FeatureName, boolean FeatureStatus) {
        this.FeatureId = FeatureId;
        this.FeatureName = FeatureName;
        this.FeatureStatus = FeatureStatus;
    }
}
