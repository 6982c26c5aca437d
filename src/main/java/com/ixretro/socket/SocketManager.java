/*
 * Keeps one TCP socket and one UDP multicast socket for the whole app and wraps each operation on
 * them in an Observable that runs on the IO scheduler once subscribed. connectTcp hands the shared
 * tcpSocket field to NetworkConnectCallback, which fills it in. After that, sendTcp, sendTcpText
 * and receiveTcp work on that field. connectUdp creates the multicast socket and joins the group
 * that receiveUdp reads from. Each subscription's Disposable goes into a set for its transport, so
 * closeTcp and closeUdp can cancel pending work before they close the socket. The connect, send
 * and receive Observables each emit one value or an error and never complete.
 */
package com.ixretro.socket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashSet;

public class SocketManager {
    /**
     * NetworkConnectCallback reads this through getTag, so its log lines carry the same tag as
     * this class.
     */
    private static final String TAG = "com.ixretro.socket.p0";

    private static SocketManager instance;

    /**
     * Creates the shared manager lazily; the second null check inside the class lock stops two
     * threads that both saw null from each creating one.
     */
    public static SocketManager getInstance(){
        if (instance == null){
            synchronized (SocketManager.class){
                if (instance == null){
                    instance = new SocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * Package-private because NetworkConnectCallback assigns and clears it; null means no
     * connection has been made or the last one was closed.
     */
    Socket tcpSocket;

    private MulticastSocket udpSocket;

    /**
     * One entry is added for each subscription to a TCP Observable; entries are removed only when
     * disposeTcp clears the whole set.
     */
    private HashSet<Disposable> tcpDisposables = new HashSet<>();

    private HashSet<Disposable> udpDisposables = new HashSet<>();

    /**
     * Disposing stops pending subscriptions from delivering further events, so observers of an
     * in-flight send or receive hear nothing after a close.
     */
    private void disposeTcp() {
        for (Disposable disposable : tcpDisposables) {
            disposable.dispose();
        }
        tcpDisposables.clear();
    }

    private void disposeUdp() {
        for (Disposable disposable : udpDisposables) {
            disposable.dispose();
        }
        udpDisposables.clear();
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Fire-and-forget: the close runs on the IO scheduler and its outcome is only logged on the
     * main thread, so a caller cannot wait for it.
     */
    public void closeTcp() {
        Observable
                .create(emitter -> {
                    // Pending TCP work is cancelled first, so its observers do not receive the I/O
                    // errors that closing the streams below would cause.
                    disposeTcp();
                    if (tcpSocket == null) {
                        ABLogUtil.LOGE(TAG, "mSocket == null", false, false);
                        emitter.onError(new Error("socket is null"));
                        return;
                    }
                    try {
                        // Closing a socket's input stream closes the socket itself, so the two
                        // steps after this one mostly run against an already closed socket.
                        tcpSocket.getInputStream().close();
                    } catch (Exception e) {
                    }
                    // On a socket that is already closed, getOutputStream throws a
                    // SocketException; it is ignored here on purpose.
                    try {
                        tcpSocket.getOutputStream().close();
                    } catch (Exception e) {
                    }
                    try {
                        // Socket.close does nothing on a socket that is already closed, so the
                        // field is still reset to null here.
                        tcpSocket.close();
                        tcpSocket = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ABLogUtil.LOGE(TAG, "closeTCP onError : " + e.getMessage(), false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "closeTCP onComplete", false);
                    }
                });
    }

    /**
     * Follows the same pattern as closeTcp: runs on the IO scheduler and only logs its result.
     */
    public void closeUdp() {
        Observable
                .<Boolean>create(emitter -> {
                    disposeUdp();
                    if (udpSocket == null) {
                        ABLogUtil.LOGE(TAG, "closeUDP mMulticastSocket == null", false, false);
                        emitter.onError(new Error("closeUDP MulticastSocket is null"));
                        return;
                    }
                    // getInetAddress gives the address the socket is connected to, or null when it
                    // is not connected; in that case leaving a group is skipped.
                    InetAddress ia = udpSocket.getInetAddress();
                    if (ia != null) {
                        try {
                            udpSocket.leaveGroup(ia);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // After close, the field is reset so that connectUdp builds a new socket next
                    // time.
                    udpSocket.close();
                    udpSocket = null;
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean b) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ABLogUtil.LOGE(TAG, "closeUDP onError : " + e.getMessage(), false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "closeUDP onComplete", false);
                    }
                });
    }

    /**
     * If a connected socket already exists, emits true at once; otherwise the result arrives later
     * from NetworkConnectCallback, on the system callback thread.
     */
    public Observable<Boolean> connectTcp(String ip, int port) {
        return
                Observable
                        .<Boolean>create(emitter -> {
                            if (tcpSocket != null && tcpSocket.isConnected()) {
                                ABLogUtil.LOGI(TAG, "mSocket!=null && mSocket.isConnected()", false);
                                emitter.onNext(true);
                            } else {
                                // Utils.getApp supplies the application context, so no Context has
                                // to be passed in.
                                ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                                // The request matches only Wi-Fi networks. Removing the INTERNET
                                // capability, which a new NetworkRequest.Builder requires by
                                // default, also lets Wi-Fi networks without internet access match.
                                manager.registerNetworkCallback(new NetworkRequest.Builder()
                                                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                                .build(),
                                        new NetworkConnectCallback(this, manager, ip, port, emitter)
                                );

                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> tcpDisposables.add(disposable));
    }

    /**
     * The parameters are logged when the Observable is built, which happens before any
     * subscription and can happen without one.
     */
    public Observable<Boolean> connectUdp(String ip, int port) {
        ABLogUtil.LOGI(TAG, "ip=" + ip + "port=" + port, false);
        return
                Observable
                        .<Boolean>create(emitter -> {
                            // When the socket is already connected, it is reused as is and no
                            // group is joined again.
                            if (udpSocket != null && udpSocket.isConnected()) {
                                ABLogUtil.LOGI(TAG, "mSocket!=null && mSocket.isConnected()", false);
                                emitter.onNext(true);
                                return;
                            }

                            // A closed socket is left and dropped so that a new one is created
                            // below.
                            if (udpSocket != null && udpSocket.isClosed()) {
                                ABLogUtil.LOGI(TAG, "mSocket!=null && mSocket.isClosed()", false);
                                InetAddress ia = udpSocket.getInetAddress();
                                if (ia != null) {
                                    try {
                                        udpSocket.leaveGroup(ia);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                udpSocket.close();
                                udpSocket = null;
                            }
                            // address stays null until the group name resolves, so the catch block
                            // tries to leave a group only when a join may have happened.
                            InetAddress address = null;
                            try {
                                if (udpSocket == null) {
                                    ABLogUtil.LOGI(TAG, "connectUDP mMulticastSocket == null so new one", false);
                                    // Binding to the given port and then joining the group at ip
                                    // means ip must be a multicast address, or joinGroup throws an
                                    // IOException that lands in the catch block.
                                    udpSocket = new MulticastSocket(port);
                                    // With this timeout, a receiveUdp call that gets no datagram
                                    // within 30000 ms fails with a SocketTimeoutException.
                                    udpSocket.setSoTimeout(30000);
                                    address = InetAddress.getByName(ip);
                                    udpSocket.joinGroup(address);
                                }
                                // This is reached either after a new socket joined or with an
                                // existing socket that is neither connected nor closed, which is
                                // reused without joining again.
                                ABLogUtil.LOGI(TAG, "connectUDP onNext", false);

                                emitter.onNext(true);
                            } catch (IOException e) {
                                if (address != null) {
                                    try {
                                        udpSocket.leaveGroup(address);
                                    } catch (IOException ioException) {
                                        ioException.printStackTrace();
                                    }
                                }
                                udpSocket.close();
                                udpSocket = null;
                                e.printStackTrace();
                                ABLogUtil.LOGE(TAG, "connectUDP onError", false, true);
                                emitter.onError(e);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> udpDisposables.add(disposable));
    }

    /**
     * Fills data from the shared TCP stream and emits false once at least one byte has been
     * copied. An empty read, end of stream before any data, or a read that times out after the
     * 5000 ms set at connect becomes an error.
     */
    public Observable<Boolean> receiveTcp(byte[] data) {
        return
                Observable
                        .<Boolean>create(emitter -> {
                            try {
                                if (tcpSocket == null) {
                                    ABLogUtil.LOGE(TAG, "mSocket == null", false, false);
                                    emitter.onError(new Error("socket is null"));
                                    return;
                                }
                                // 获得该通道的读取流; read as is, since a buffer made per call would
                                // lose the bytes it read ahead past data when the call ends.
                                InputStream in = tcpSocket.getInputStream();
                                int length = 0;
                                int len = 0;
                                byte[] buff = new byte[1024];
                                // Reads continue only while a read returns a full 1024-byte chunk.
                                // For example, with data of 3000 bytes and reads returning 1024
                                // and then 476, the loop stops after 1500 bytes; with data of 2048
                                // bytes and two full reads, remaining reaches 0 and the loop
                                // breaks.
                                do {
                                    int remaining = data.length - length;
                                    if (remaining <= 0) {
                                        break;
                                    }
                                    // Each read is capped at the space left in data, so the copy
                                    // below never writes past its end.
                                    len = in.read(buff, 0, Math.min(buff.length, remaining));
                                    // -1 means the peer closed its side; if this happens before
                                    // any byte arrives, length stays 0 and an error is emitted.
                                    if (len == -1) {
                                        break;
                                    }
                                    System.arraycopy(buff, 0, data, length, len);
                                    length += len;
                                } while (len >= 1024);
                                if (length == 0)
                                {
                                    ABLogUtil.LOGE(TAG, "receiveTCP result is null", false, true);
                                    emitter.onError(new Error(" receiveTCP result is null !"));
                                }
                                else {
                                    emitter.onNext(false);
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                                ABLogUtil.LOGE(TAG, "sTCPResult :" + e.getMessage(), false, true);
                                emitter.onError(e);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> tcpDisposables.add(disposable));
    }

    /**
     * Blocks for one datagram on the multicast socket, for up to the 30000 ms timeout set in
     * connectUdp. It emits true when the text is not blank and an error otherwise.
     */
    public Observable<Boolean> receiveUdp(byte[] data) {
        return Observable
                .<Boolean>create(emitter -> {
                    if (udpSocket == null) {
                        ABLogUtil.LOGE(TAG, "receiveUDP mMulticastSocket == null", false, false);
                        emitter.onError(new Error("receiveUDP MulticastSocket is null"));
                        return;
                    }
                    // The whole of data serves as the receive buffer; a datagram longer than
                    // data.length is cut to fit, and the rest of it is discarded.
                    DatagramPacket packet = new DatagramPacket(data, data.length);
                    try {
                        udpSocket.receive(packet);
                        // data may be reused: zeros after the datagram end it there, so bytes of a
                        // longer earlier one are not read as part of it.
                        Arrays.fill(data, packet.getLength(), data.length, (byte) 0);
                        // trim strips every char up to space, so a datagram of only zeros or
                        // whitespace counts as empty.
                        String receinfo = new String(data, 0, packet.getLength()).trim();
                        // The text is decoded with the platform default charset; if it is
                        // non-empty, it is logged in full before true is emitted.
                        if (receinfo.equals("")) {
                            ABLogUtil.LOGE(TAG, "receiveUDP result is null", false, false);
                            emitter.onError(new Error("" +
                                    " receive result is null !"));
                        } else {
                            ABLogUtil.LOGI(TAG, "receiveUDP onNext : " + receinfo, false);
                            emitter.onNext(true);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ABLogUtil.LOGE(TAG, "receiveUDP onError : " + e.getMessage(), false, true);
                        emitter.onError(e);
                    }

                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> udpDisposables.add(disposable));
    }

    /**
     * Writes all of buffer to the shared TCP stream and emits true once flush returns; a write on
     * a closed or reset socket throws and becomes an error.
     */
    public Observable<Boolean> sendTcp(byte[] buffer) {
        return Observable
                .<Boolean>create(emitter -> {
                    if (tcpSocket == null) {
                        ABLogUtil.LOGE(TAG, "mSocket == null", false, false);
                        emitter.onError(new Error("socket is null"));
                        return;
                    }
                    try {
                        // A new wrapper is made on each call and flushed before the call returns,
                        // so no bytes wait between calls. The wrapper is never closed, because
                        // closing it would close the socket as well.
                        BufferedOutputStream out = new BufferedOutputStream(tcpSocket.getOutputStream());
                        out.write(buffer);
                        out.flush();
                        ABLogUtil.LOGI(TAG, "sendTCP onNext", false);
                        emitter.onNext(true);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ABLogUtil.LOGE(TAG, "sendTCP onError", false, true);
                        emitter.onError(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> tcpDisposables.add(disposable));
    }

    /**
     * Works like sendTcp for text, with the string turned into bytes by getBytes, which uses the
     * platform default charset.
     */
    public Observable<Boolean> sendTcpText(String buffer) {
        return Observable
                .<Boolean>create(emitter -> {
                    if (tcpSocket == null) {
                        ABLogUtil.LOGE(TAG, "mSocket == null", false, false);
                        emitter.onError(new Error("socket is null"));
                        return;
                    }
                    try {
                        BufferedOutputStream out = new BufferedOutputStream(tcpSocket.getOutputStream());
                        // Whatever the peer reads depends on that default charset, because no
                        // encoding is named here.
                        out.write(buffer.getBytes());
                        out.flush();
                        ABLogUtil.LOGI(TAG, "sendTCP onNext", false);
                        emitter.onNext(true);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ABLogUtil.LOGE(TAG, "sendTCP onError", false, true);
                        emitter.onError(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> tcpDisposables.add(disposable));
    }
}
