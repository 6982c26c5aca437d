/*
 * Turns any throwable from a request into a NetWorkException carrying local text. The instanceof
 * chain is tested in order and the first match wins. Server errors keep their code and take their
 * text from ErrorMessages, and gRPC status errors get a code derived from the status. Transport
 * and runtime failures get the generic network tip, and anything else depends on the network type.
 */
package com.ixretro.common.net;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.R;
import com.ixretro.network.exception.ExceedException;
import com.ixretro.network.exception.NetWorkException;

import io.grpc.StatusRuntimeException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * @Description 将异常转换为带本地化提示的网络错误
 */

public class NetworkErrors {

    public static NetWorkException toNetWorkException(Throwable error) {
        NetWorkException err = null;
        if (error instanceof ExceedException) {
            String message = Utils.getApp().getApplicationContext().getString(R.string.login_expired);
            // Tested before the NetWorkException branch; the code is fixed at -20403 whatever the
            // original carried.
            err = new NetWorkException(message,-20403);
        }else if (error instanceof NetWorkException) {
            NetWorkException e = (NetWorkException) error;
            // The code is kept; the text comes from ErrorMessages, or the exception's own message
            // when the code has no entry.
            err = new NetWorkException(ErrorMessages.getMessage(e.getErrorCode(), e.getMessage()), e.getErrorCode());
        } else if(error instanceof StatusRuntimeException) {
            StatusRuntimeException exception = (StatusRuntimeException) error;
            String message = Utils.getApp().getApplicationContext().getString(R.string.S0165);
            // The code is 30020200 plus the gRPC status code's numeric value, e.g. UNAVAILABLE
            // (14) gives 30020214.
            err = new NetWorkException(message, 30020200 + exception.getStatus().getCode().value());
        } else if (error instanceof UnknownHostException) {
            err = new NetWorkException(ABResourcesUtil.getString(R.string.network_error_tips));
        } else if (error instanceof ConnectTimeoutException) {
            err = new NetWorkException(ABResourcesUtil.getString(R.string.network_error_tips));
        } else if (error instanceof SocketTimeoutException) {
            err = new NetWorkException(ABResourcesUtil.getString(R.string.network_error_tips));
        } else if (error instanceof NoRouteToHostException) {
            err = new NetWorkException(ABResourcesUtil.getString(R.string.network_error_tips));
        } else if (error instanceof SSLException || error instanceof InterruptedIOException) {
            err = new NetWorkException(ABResourcesUtil.getString(R.string.network_error_tips));
        } else if (error instanceof IOException || error instanceof RuntimeException) {
            // Any other IOException or RuntimeException lands here, including runtime failures
            // with no network cause.
            err = new NetWorkException(ABResourcesUtil.getString(R.string.network_error_tips));
        }else if (error instanceof SocketException ){
            err = new NetWorkException(ABResourcesUtil.getString(R.string.network_error_tips));
        }

        else {
            // Reached only for throwables that are neither IOException nor RuntimeException. A
            // network type of 1 selects the generic tip, and any other value keeps the throwable's
            // own message, which may be null.
            int connectionType = ABNetworkUtil.getNetWorkType(Utils.getApp());
            String message;
            if (connectionType == 1) {
                message = ABResourcesUtil.getString(R.string.network_error_tips);
            } else {
                message = error.getMessage();
            }
            err = new NetWorkException(message);
        }
        return err;
    }
}
