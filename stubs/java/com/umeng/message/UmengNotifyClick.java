// Stand-in for com.umeng.message.UmengNotifyClick (newer UMeng push SDK; the served push 6.0.1 lacks it):
// reads a UMeng notification click from the launching intent and hands its message to onMessage.
// Without a push channel no intent carries one, so onMessage is only called for intents with a
// "body" extra holding the message JSON.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public abstract class UmengNotifyClick {

    public abstract void onMessage(UMessage msg);

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (body == null) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
