/*
 * A one-shot network callback that opens the TCP socket shared through the owning SocketManager
 * once a matching network appears. On the first onAvailable it unregisters itself, replaces a
 * socket that is closed, binds the socket to that network, then connects and reports true or the
 * error to the emitter. If the network is lost instead, the emitter gets an error.
 */
package com.ixretro.socket;

import android.net.ConnectivityManager;
import android.net.Network;

import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

class NetworkConnectCallback extends ConnectivityManager.NetworkCallback {
    final SocketManager owner;
    final ConnectivityManager connectivityManager;
    final String host;
    final int port;
    final ObservableEmitter emitter;

    NetworkConnectCallback(SocketManager owner, ConnectivityManager connectivityManager, String host, int port, ObservableEmitter emitter) {
        this.owner = owner;
        this.connectivityManager = connectivityManager;
        this.host = host;
        this.port = port;
        this.emitter = emitter;
    }

    @Override
    public void onAvailable(Network network) {
        ABLogUtil.LOGI(SocketManager.getTag(), "registerNetworkCallbac onAvailable : " + network.toString(), false);
        // Unregistering before anything else keeps later availability events from starting a
        // second connect on the same emitter.
        connectivityManager.unregisterNetworkCallback(this);
        // A closed Socket cannot be connected again, so it is dropped and a new one is made below.
        if (owner.tcpSocket != null && owner.tcpSocket.isClosed()) {
            ABLogUtil.LOGI(SocketManager.getTag(), "mSocket!=null && mSocket.isClosed()", false);
            try {
                owner.tcpSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            owner.tcpSocket = null;
        }
        if (owner.tcpSocket == null) {
            owner.tcpSocket = new Socket();
        }
        try {
            // Binding sends this socket's traffic over the matched network even when it has no
            // internet access and another network is the default.
            network.bindSocket(owner.tcpSocket);
            // Connecting fails with an IOException after 3000 ms; a read timeout of 5000 ms is
            // then set, so a later read that waits too long throws a SocketTimeoutException.
            owner.tcpSocket.connect(new InetSocketAddress(host, port), 3000);
            owner.tcpSocket.setSoTimeout(5000);
            ABLogUtil.LOGI(SocketManager.getTag(), "connectTCP onNext", false);
            emitter.onNext(true);
        } catch (IOException e) {
            // The socket is cleared so that the next connectTcp call builds a new one rather than
            // reusing a failed one.
            try {
                owner.tcpSocket.close();
                owner.tcpSocket = null;
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
            ABLogUtil.LOGE(SocketManager.getTag(), "connectTCP onError : " + e.getMessage(), false, true);
            emitter.onError(e);
        }
    }

    @Override
    public void onLost(Network network) {
        ABLogUtil.LOGE(SocketManager.getTag(), "registerNetworkCallback onLost " + network.toString(), false, true);
        // The error goes out before the callback is unregistered, so the subscriber learns of the
        // loss even if unregistering fails.
        emitter.onError(new Throwable("registerNetworkCallback onLost " + network.toString()));
        connectivityManager.unregisterNetworkCallback(this);
    }
}
