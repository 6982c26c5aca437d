// Stand-in for the Twitter Kit SDK (com.twitter.sdk.android:twitter-core / tweet-composer, library not served):
// initialisation only keeps the configuration.
package com.twitter.sdk.android.core;

public class Twitter {
    private static TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
