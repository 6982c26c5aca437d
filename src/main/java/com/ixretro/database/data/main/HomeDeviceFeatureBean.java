/*
 * Holds a feature's numeric id and display name, set together in the only constructor and
 * replaceable afterwards through setters.
 */
package com.ixretro.database.data.main;

public class HomeDeviceFeatureBean {
    private int FeatureId;
    private String FeatureName;

    /**
     * There is no no-argument constructor, so every instance starts with both values supplied.
     */
    public HomeDeviceFeatureBean(int FId, String FName) {
        this.FeatureId = FId;
        this.FeatureName = FName;
    }

    public int getFeatureId() {
        return FeatureId;
    }

    public String getFeatureName() {
        return FeatureName;
    }

    public void setFeatureId(int featureId) {
        FeatureId = featureId;
    }

    public void setFeatureName(String featureName) {
        FeatureName = featureName;
    }
}
