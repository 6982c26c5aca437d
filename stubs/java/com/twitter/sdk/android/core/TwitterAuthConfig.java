// Stand-in for the Twitter Kit SDK (com.twitter.sdk.android:twitter-core / tweet-composer, library not served):
// the consumer key and secret.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    public static final int DEFAULT_AUTH_REQUEST_CODE = 140;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
