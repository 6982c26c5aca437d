/*
 * Feeds pushes straight into the app's entry points: FCMMessagingService.onMessageReceived and
 * onNewToken, the UMeng message handler's dealWithCustomMessage, and UMengReceiver.onReceive. FCM
 * payloads are Base64 JSON under "custom_content", and UMeng payloads sit in body.custom. The
 * results are read from Robolectric's shadow NotificationManager, the stored message count in
 * ABPMWrapper, the token in ABPushWrapper and the legacy server's pushTokens. Each test starts a
 * fresh harness in setUp and stops it in tearDown.
 */
package com.ixretro.abegal.push;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.google.firebase.messaging.RemoteMessage;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.PushHelper;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.main.receiver.UMengReceiver;
import com.ixretro.abegal.push.foreign.fcm.FCMMessagingService;
import com.ixretro.database.wrapper.ABPMWrapper;
import com.ixretro.database.wrapper.ABPushWrapper;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Pushes as the SDKs deliver them. An FCM data message (and a UMeng custom message) is decoded, shown as a system
 * notification whose tap is a "DEVICE SYSTEM" broadcast to PushReceiver, and kept with the
 * received messages; a refreshed FCM token is stored; the UMeng device token is registered with the
 * server (legacy POST push).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class PushReceiveTest {

    private LoginTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    private static RemoteMessage fcm(String json) {
        Bundle data = new Bundle();
        // NO_WRAP keeps the Base64 on one line; the JSON is encoded as UTF-8 bytes first.
        data.putString("custom_content", Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        return new RemoteMessage(data);
    }

    private List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) t.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow returns every notification posted so far, so list size counts how many were
        // shown.
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void anFcmSystemPushIsShownOnceAndStored() {
        // create() runs the service's onCreate before any message is delivered.
        FCMMessagingService service = Robolectric.buildService(FCMMessagingService.class).create().get();
        // The count is taken first and the checks compare against it, so any messages already
        // stored do not matter.
        int stored = ABPMWrapper.getInstance().obtainPushMessageSize();
        service.onMessageReceived(fcm("{\"type\":\"share\",\"deviceToken\":\"SN0000001\",\"ts\":1700000000}"));

        waitFor("a notification", () -> notifications().size() == 1);
        Notification shown = notifications().get(0);
        assertEquals(t.app.getString(com.ixretro.abegal.push.R.string.push_internal_system_message),
                shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(t.app.getString(com.ixretro.abegal.push.R.string.push_message_system_share),
                shown.extras.getString(Notification.EXTRA_TEXT));
        // Tapping it is a broadcast to PushReceiver for the system messages.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("DEVICE SYSTEM", tap.getStringExtra("PUSH_TYPE"));
        assertEquals("com.ixretro.abegal.main.receiver.PushReceiver", tap.getComponent().getClassName());
        waitFor("the message stored", () -> ABPMWrapper.getInstance().obtainPushMessageSize() == stored + 1);

        // The same push arriving again through another channel is not shown twice.
        service.onMessageReceived(fcm("{\"type\":\"share\",\"deviceToken\":\"SN0000001\",\"ts\":1700000000}"));
        assertEquals(1, notifications().size());
    }

    @Test
    public void aUmengMessageIsShownAndStored() throws Exception {
        // init must run before getMessageHandler, which is then cast to the UmengMessageHandler it
        // set.
        PushHelper.init(t.app);
        UmengMessageHandler handler = (UmengMessageHandler) PushAgent.getInstance(t.app).getMessageHandler();
        int stored = ABPMWrapper.getInstance().obtainPushMessageSize();
        String payload = Base64.encodeToString("{\"type\":\"share\",\"deviceToken\":\"SN0000003\",\"ts\":1700000100}"
                .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // A custom UMessage needs msg_id and display_type; the Base64 payload goes under
        // body.custom.
        handler.dealWithCustomMessage(t.app, new UMessage(new JSONObject()
                .put("msg_id", "um-1").put("display_type", "custom").put("body", new JSONObject().put("custom", payload))));
        waitFor("a notification", () -> notifications().size() == 1);
        assertEquals("DEVICE SYSTEM", shadowOf(notifications().get(0).contentIntent).getSavedIntent().getStringExtra("PUSH_TYPE"));
        waitFor("the message stored", () -> ABPMWrapper.getInstance().obtainPushMessageSize() == stored + 1);
    }

    @Test
    public void pushesTheAppCannotReadAreIgnored() throws Exception {
        FCMMessagingService service = Robolectric.buildService(FCMMessagingService.class).create().get();
        // Three FCM cases: an empty bundle, a payload that is not JSON, and JSON with no
        // deviceToken.
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        service.onMessageReceived(fcm("not json, no type"));
        service.onMessageReceived(fcm("{\"type\":\"share\",\"ts\":1}"));
        // A UMeng message with an extra but no data in it.
        PushHelper.init(t.app);
        UmengMessageHandler handler = (UmengMessageHandler) PushAgent.getInstance(t.app).getMessageHandler();
        handler.dealWithCustomMessage(t.app, new UMessage(new JSONObject().put("msg_id", "um-3")
                .put("display_type", "custom").put("body", new JSONObject()).put("extra", new JSONObject().put("type", 1))));
        // None of the four unreadable pushes posts a notification.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void aNewFcmTokenIsKept() {
        FCMMessagingService service = Robolectric.buildService(FCMMessagingService.class).create().get();
        service.onNewToken("fcm-token-1");
        // The stored token is read back from type 1, the slot this test expects onNewToken to
        // fill.
        waitFor("the token stored", () -> "fcm-token-1".equals(ABPushWrapper.getInstance().obtainTokenByType(1)));
    }

    @Test
    public void theUmengTokenIsRegisteredWithTheServer() {
        // The token arrives in the "umeng_devicetoken" extra and is sent to the legacy server.
        new UMengReceiver().onReceive(t.app, new Intent().putExtra("umeng_devicetoken", "um-token-1"));
        waitFor("the token registered", () -> t.standIns.legacy.pushTokens.contains("um-token-1"));

        // A broadcast without a token sends nothing.
        new UMengReceiver().onReceive(t.app, new Intent());
        // A second broadcast with no extra adds nothing: no null entry, and still exactly one
        // token.
        assertFalse(t.standIns.legacy.pushTokens.contains(null));
        assertEquals(1, t.standIns.legacy.pushTokens.size());
    }
}
