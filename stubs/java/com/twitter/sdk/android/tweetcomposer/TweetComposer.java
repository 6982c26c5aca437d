// Stand-in for the Twitter Kit SDK (com.twitter.sdk.android:twitter-core / tweet-composer, library not served):
// composing a tweet is not available, so show() does nothing.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder url(URL url) {
            return this;
        }

        public Builder image(Uri uri) {
            return this;
        }

        public void show() {
        }
    }
}
