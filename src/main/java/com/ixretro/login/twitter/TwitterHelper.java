/*
 * Wraps Twitter SDK login in one shared helper. initialize keeps the activity through a weak
 * reference, sets the SDK's consumer key and secret, and returns the helper so calls can be
 * chained. authorize then starts login on that activity through one static auth client. initialize
 * must run before authorize, which reads the reference it sets. Failures reach the caller as a new
 * exception with a fixed message, while successes pass the SDK result through unchanged.
 */
package com.ixretro.login.twitter;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ixretro.abegal.utils.ABLogUtil;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.lang.ref.WeakReference;

/**
 * Twitter 登录授权的帮助类，封装 Twitter SDK 的调用流程。
 */
public class TwitterHelper {

    /**
     * Created on the first getInstance call; double-checked locking keeps concurrent first calls
     * from building two helpers.
     */
    static TwitterHelper instance;
    /**
     * Created on first use and shared through getAuthClient by any code in the process.
     */
    static TwitterAuthClient authClient;
    /**
     * Weak, so the helper does not keep a closed activity alive; it is null until initialize runs.
     */
    WeakReference<AppCompatActivity> activityRef;

    public static TwitterHelper getInstance() {
        if (instance == null) {
            synchronized (TwitterHelper.class) {
                if (instance == null) {
                    instance = new TwitterHelper();
                }
            }
        }

        return instance;
    }

    public static TwitterAuthClient getAuthClient() {
        if (authClient == null) {
            authClient = new TwitterAuthClient();
        }
        return authClient;
    }

    public void authorize(final Callback<TwitterSession> callback) {

        // The activity may have been collected since initialize; then only an error is logged and
        // the callback is never called.
        if (activityRef.get() == null) {
            ABLogUtil.LOGE("TwitterUtil", "Twitter Quote Activity is Null ", false, true);
            return;
        }

        getAuthClient().authorize(activityRef.get(), new Callback<TwitterSession>() {
            @Override
            public void failure(TwitterException exception) {
                // The SDK exception is replaced, so its message and cause never reach the caller.
                callback.failure(new TwitterException("result.response.failure"));
            }

            @Override
            public void success(Result<TwitterSession> result) {
                callback.success(result);
            }
        });
    }

    /**
     * 初始化 Twitter SDK 。
     */
    public TwitterHelper initialize(AppCompatActivity activity, String consumerKey, String consumerSecret) {
        activityRef = new WeakReference<>(activity);
        TwitterConfig.Builder builder = new TwitterConfig.Builder(activity);
        builder.logger(new DefaultLogger(Log.DEBUG)); // 设置 Debug 级别
        builder.twitterAuthConfig(new TwitterAuthConfig(consumerKey, consumerSecret)); // 设置 Consumer 的 Key 和 Secret
        builder.debug(false);
        Twitter.initialize(builder.build());
        return this;
    }

}
