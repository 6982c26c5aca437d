/*
 * Test screen for Twitter sharing: the share button opens the SDK tweet composer filled with a
 * fixed URL and the app's launcher icon as the image. The activity also passes any result carrying
 * the SDK's default auth request code to a lazily created auth client, so that client can handle a
 * login result returned to this screen.
 */
package com.ixretro.login.twitter;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixretro.login.R;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

public class TwitterLoginActivity  extends AppCompatActivity {

    TwitterAuthClient authClient;
    Button shareButton;


    /**
     * Created on the first call; locking on Twitter.class keeps two concurrent first calls from
     * building two clients.
     */
    private TwitterAuthClient getAuthClient() {
        if (authClient == null) {
            synchronized (Twitter.class) {
                if (authClient == null) {
                    authClient = new TwitterAuthClient();
                }
            }
        }
        return authClient;
    }

    private void shareTweet() {
        URL url = null;
        TweetComposer.Builder composer = null;
        try {
            composer = new TweetComposer.Builder(this);
            // The URL constructor declares MalformedURLException, which is why the builder setup
            // sits inside the try block.
            url = new URL("https://www.google.com/");
            composer.url(url);
            // Attaches the icon as the android.resource Uri built by getLauncherIconUri, not as a
            // file path.
            composer.image(getLauncherIconUri());

        } catch (MalformedURLException e) {
            e.printStackTrace();
            composer = null;
        }
        composer.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with the Twitter auth request code go to the auth client; results for any
        // other request code are ignored.
        if ((requestCode == TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE)) {
            getAuthClient().onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twitter_login);

        Button loginButton = findViewById(R.id.btn_test_login);
        shareButton = findViewById(R.id.btn_test_share);
        TextView tvInfo = findViewById(R.id.tv_twitter_info);


        shareButton.setOnClickListener(v -> {
            shareTweet();
        });
    }


    public Uri getLauncherIconUri() {
        // drawable 下的图标 ic_launcher 的资源 Uri
        Resources resources = getApplicationContext().getResources();
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(R.drawable.ic_launcher)
                + '/' + resources.getResourceTypeName(R.drawable.ic_launcher)
                + '/' + resources.getResourceEntryName(R.drawable.ic_launcher));
    }
}
