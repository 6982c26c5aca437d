// Stand-in for the Pangle/CSJ ad SDK (com.pangle.cn:ads-sdk-pro, library not served):
// the mediation side of a feed ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {
    boolean isExpress();
}
