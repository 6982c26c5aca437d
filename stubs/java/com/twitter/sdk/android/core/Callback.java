// Stand-in for the Twitter Kit SDK (com.twitter.sdk.android:twitter-core / tweet-composer, library not served):
// the result callback of an SDK call.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
