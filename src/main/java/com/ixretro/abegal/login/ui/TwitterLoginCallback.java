/*
 * Receives the Twitter login result for LoginActivity: success hands the session's token and
 * secret to the view model's twitterLogin, and failure shows the login-failed toast.
 */
package com.ixretro.abegal.login.ui;

import com.ixretro.abegal.login.R;
import com.ixretro.core.widget.toast.WidgetToast;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

class TwitterLoginCallback extends Callback<TwitterSession> {
    final LoginActivity loginActivity;

    TwitterLoginCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void success(Result<TwitterSession> result) {
        // Token and secret both come from the session's auth token, and the activity's fragment
        // manager goes along with the request.
        loginActivity.viewModel.twitterLogin(result.data.getAuthToken().token, result.data.getAuthToken().secret, loginActivity.getSupportFragmentManager());
    }

    @Override
    public void failure(TwitterException exception) {
        WidgetToast.showMessage(loginActivity.getString(R.string.login_failed));
    }
}
