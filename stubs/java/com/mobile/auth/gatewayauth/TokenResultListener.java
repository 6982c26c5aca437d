// Stand-in for the Aliyun number-auth SDK (one-key phone login, local AARs, library not served):
// the token result callbacks (JSON strings).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
