/*
 * Tears down a logged-in session and refreshes the stored token for the service registered under
 * the router path above. execute() runs the logout steps in a fixed order: it closes and resets
 * the STOMP socket, logs an analytics event, removes the push alias, clears stored settings, exits
 * the link session and destroys native player controllers. It wipes the database last.
 * refreshJavaToken() sends a gRPC request through HttpUtil, parses the JSON in a matching
 * successful reply and writes the tokens back into the stored user and token tables.
 */
package com.ixretro.abegal.main.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.common.service.LoginOutService;
import com.ixretro.database.data.ABToken;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.database.wrapper.ABDataBaseWrapper;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.AccountClient;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;
import com.ixretro.socket.StompSocketManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 *
 * LoginOut Server实现类
 *
 * **/

@Route(path = "/main/LoginOutService")
public class LoginOutServiceImpl implements LoginOutService {

    private Lock mLock = new ReentrantLock(true);

    @Override
    public void execute() {
        // 关闭连接
        StompSocketManager.getInstance().disconnect();
        // reset StompSocket
        StompSocketManager.getInstance().reset();

        // The analytics event is only sent when an application instance is available.
        if (Utils.getApp() != null) {
            MobclickAgent.onEvent(Utils.getApp(), "mob_login_account_logout_all");
        }

        //deleteAlias友盟用户ID
        PushAgent mPushAgent = PushAgent.getInstance(Utils.getApp());
        // The user is read here because ABDataBaseWrapper.clearAll() runs at the end of execute().
        // Reading it after that call would leave no id for the alias removal.
        final ABUser currentUser = ABUserWrapper.getInstance().obtainUserInfo();
        if (currentUser != null && !TextUtils.isEmpty(currentUser.getId())) {
            // The callback is asynchronous and only logs the result, so logout continues without
            // waiting for the alias removal to finish.
            mPushAgent.deleteAlias(currentUser.getId(), "USER_ID", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    if (b) {
                        ABLogUtil.LOGI("PushHelper", "uMeng用户ID=====" + currentUser.getId() + "deleteAlias等于true=====" + s, false);
                    } else {
                        ABLogUtil.LOGI("PushHelper", "uMeng用户ID=====" + currentUser.getId() + "deleteAlias等于false=====" + s, false);
                    }
                }
            });
        }

        // Sets the alias flag to false to match the deleteAlias call above; it is set even when
        // there was no user to remove.
        SPUtils.getInstance("APPCONFIGURE").put("IS_SET_ALIAS", false);

        //关闭Link
        TocoLinkManager.getInstance().exitLink();

        // Writing an empty string clears the saved Wi-Fi name and the platform token without
        // deleting the keys.
        SPUtils.getInstance("APPCONFIGURE").put("BEFORE_WIFINAME", "");
        SPUtils.getInstance().put("new_platform_app_token", "");

        ABLogUtil.LOGI("LoginOutServiceImpl","断开连接", false);

        // Native player controllers are destroyed before the database is cleared.
        ABPlayer.destroyAllController();

        // clear database
        ABDataBaseWrapper.clearAll();

    }

    @Override
    public void refreshJavaToken() {
        ABLogUtil.LOGI("LoginOutServiceImpl","init refresh java token by kim ", false);
        HttpUtil.getInstance()
                .subscribe(AccountClient.getInstance().getJavaToken())
                .notLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp reply) {
                        // Any other data case or any non-zero code is ignored, and nothing is
                        // changed.
                        if(reply.getDataCase().getNumber() ==  57 && reply.getCode() == 0 ) { //DATA_GET_JAVA_TOKEN_RES
                            // The payload bytes are decoded as UTF-8 and parsed by Gson into a
                            // LoginResultBean.
                            LoginResultBean loginBean = new Gson().fromJson(reply.getDataGetJavaTokenRes().getJavaData().toStringUtf8(), LoginResultBean.class);
                            ABUser userInfo = ABUserWrapper.getInstance().obtainUserInfo();
                            // With no stored user, the method returns before any write, so even
                            // the auth token is not inserted.
                            if (userInfo == null) {
                                return;
                            }
                            // The auth token goes into the token table. The user's own token comes
                            // from the nested user object in the same reply.
                            ABTokenWrapper.getInstance().insertToken(new ABToken(loginBean.getAuthToken()));
                            userInfo.setToken(loginBean.getUser().getToken());
                            ABUserWrapper.getInstance().updateUserInfo(userInfo);
                            SPUtils.getInstance().put("has_old_platform_device", true);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException obj) {

                    }
                });

    }

    @Override
    public void init(Context context) {

    }
}
