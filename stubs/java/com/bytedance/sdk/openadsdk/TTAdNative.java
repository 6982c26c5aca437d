// Stand-in for the Pangle/CSJ ad SDK (com.pangle.cn:ads-sdk-pro, library not served):
// every load answers "no ad" through the listener's failure callback.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        // Fails before returning and ignores the timeout; the real SDK answers asynchronously once
        // its request ends.
        listener.onSplashLoadFail(new CSJAdError(20001, "no ad"));
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        listener.onError(20001, "no ad");
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(20001, "no ad");
    }
}
