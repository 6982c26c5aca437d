// Stand-in for the Twitter Kit SDK (com.twitter.sdk.android:twitter-core / tweet-composer, library not served):
// an SDK failure.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
