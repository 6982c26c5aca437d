/*
 * Keeps one shared gRPC channel that uses client-certificate TLS, plus the header values sent with
 * each call. connect must run first: it loads the key stores from the app assets, builds the
 * channel and turns the app version name into a numeric version header. getChannel hands that
 * channel out and rebuilds it if it has failed or been shut down. The attach methods wrap stubs
 * with metadata built from the shared language, version, appid, token and clientid state, which
 * connect, setToken and setClientId update.
 */
package com.ixretro.lib_grpcapi;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import io.grpc.ConnectivityState;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.android.AndroidChannelBuilder;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.MetadataUtils;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class GrpcChannelManager {
    /**
     * Created on the first getInstance call. volatile makes the write visible to other threads.
     */
    private static volatile GrpcChannelManager instance;
    /**
     * Holds the factory from the last createSslSocketFactory call, or null if that call failed.
     * rebuildChannel reuses it, so a rebuild needs no Context.
     */
    private static javax.net.ssl.SSLSocketFactory sslSocketFactory;
    private ManagedChannel channel;
    private String appId = "YOUR_APP_ID";
    private String language = "zh-Hans";
    /**
     * Set by setToken. While it is null or empty, attachAuthHeaders reads a stored token from
     * SPUtils instead.
     */
    private String token = null;
    private String host = null;
    /**
     * Holds the numeric version text set by connect. While it is null, both attach methods send a
     * fixed fallback value.
     */
    private String version = null;
    private String clientId = null;

    /**
     * Returns the single instance and creates it under the class lock on the first call.
     */
    public static GrpcChannelManager getInstance() {
        synchronized (GrpcChannelManager.class) {
            if (instance == null) {
                synchronized (GrpcChannelManager.class) {
                    if (instance == null) {
                        instance = new GrpcChannelManager();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Loads client.bks as the key store the client presents and ca.bks as the trusted CAs, both as
     * BKS stores. Any exception, such as a missing asset or a wrong password, is swallowed, so the
     * method returns null and the static field stays null.
     */
    public static SSLSocketFactory createSslSocketFactory(Context context) {
        // Cleared first so that a failed attempt never leaves an earlier factory in place.
        sslSocketFactory = null;
        try {
            KeyStore clientKs = KeyStore.getInstance("BKS");
            KeyStore trustKs = KeyStore.getInstance("BKS");
            // try-with-resources closes both asset streams even when loading throws.
            try (InputStream ksIn = context.getAssets().open("client.bks");
                 InputStream tsIn = context.getAssets().open("ca.bks")) {
                clientKs.load(ksIn, "123456".toCharArray());
                trustKs.load(tsIn, "123456".toCharArray());
            }

            SSLContext sslContext = SSLContext.getInstance("SSL");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
            tmf.init(trustKs);
            keyManagerFactory.init(clientKs, "123456".toCharArray());
            sslContext.init(keyManagerFactory.getKeyManagers(), tmf.getTrustManagers(), null);

            //创建SSLSocketFactory
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
        }
        return sslSocketFactory;
    }

    /**
     * Rebuilds with the same target, authority override and keepalive as connect. If no factory
     * was ever built, the channel field is left unchanged.
     */
    private void rebuildChannel() {
        if (sslSocketFactory != null) {
            channel = AndroidChannelBuilder.usingBuilder(
                    OkHttpChannelBuilder.forTarget(host).sslSocketFactory(sslSocketFactory)
                            .overrideAuthority("server.example")
                            .keepAliveTime(1, TimeUnit.SECONDS)).build();
        }
    }

    /**
     * Returns a stub that sends language, version, appid and token, plus clientid when set, on
     * every call.
     */
    public <T extends AbstractStub<T>> T attachAuthHeaders(T stub) {
        Metadata metadataWithHeader = new Metadata();

        Metadata.Key<String> key = Metadata.Key.of("language", Metadata.ASCII_STRING_MARSHALLER);
        metadataWithHeader.put(key, language);

        if (version != null) {
            Metadata.Key<String> keyVersion = Metadata.Key.of("version", Metadata.ASCII_STRING_MARSHALLER);
            metadataWithHeader.put(keyVersion, version);
        } else {
            Metadata.Key<String> keyVersion = Metadata.Key.of("version", Metadata.ASCII_STRING_MARSHALLER);
            metadataWithHeader.put(keyVersion, "59");
        }

        Metadata.Key<String> keyAppId = Metadata.Key.of("appid", Metadata.ASCII_STRING_MARSHALLER);
        metadataWithHeader.put(keyAppId, appId);

        // The local token declared here shadows the field, so the header carries the value stored
        // in SPUtils.
        if (token == null || TextUtils.isEmpty(token)){
            String token = SPUtils.getInstance().getString("new_platform_app_token");
            Metadata.Key<String> keyToken = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER);
            metadataWithHeader.put(keyToken, token);
        } else {
            Metadata.Key<String> keyToken = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER);
            metadataWithHeader.put(keyToken, token);
        }

        // 添加 clientid
        if (!TextUtils.isEmpty(clientId)) {
            Metadata.Key<String> keyClientId = Metadata.Key.of("clientid", Metadata.ASCII_STRING_MARSHALLER);
            metadataWithHeader.put(keyClientId, clientId);
        }

        return MetadataUtils.attachHeaders(stub, metadataWithHeader);
    }

    /**
     * Sends the same language, version and appid headers as attachAuthHeaders. The token is always
     * empty and clientid is never sent.
     */
    public <T extends AbstractStub<T>> T attachBasicHeaders(T stub) {
        Metadata metadataWithHeader = new Metadata();

        Metadata.Key<String> key = Metadata.Key.of("language", Metadata.ASCII_STRING_MARSHALLER);
        metadataWithHeader.put(key, language);

        if (version != null) {
            Metadata.Key<String> keyVersion = Metadata.Key.of("version", Metadata.ASCII_STRING_MARSHALLER);
            metadataWithHeader.put(keyVersion, version);
        } else {
            Metadata.Key<String> keyVersion = Metadata.Key.of("version", Metadata.ASCII_STRING_MARSHALLER);
            metadataWithHeader.put(keyVersion, "59");
        }

        Metadata.Key<String> keyAppId = Metadata.Key.of("appid", Metadata.ASCII_STRING_MARSHALLER);
        metadataWithHeader.put(keyAppId, appId);

        Metadata.Key<String> keyToken = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER);
        metadataWithHeader.put(keyToken, "");

        return MetadataUtils.attachHeaders(stub, metadataWithHeader);
    }

    public String getToken() {
        return token;
    }

    /**
     * getState(false) reads the state without starting a connection. A failed or shut-down channel
     * is closed at once and rebuilt before it is returned. connect must have run first, since the
     * channel starts null.
     */
    public synchronized ManagedChannel getChannel() {
        if (channel.getState(false) == ConnectivityState.TRANSIENT_FAILURE ||
                channel.getState(false) == ConnectivityState.SHUTDOWN) {
            channel.shutdownNow();
            rebuildChannel();
        }
        return channel;
    }

    /**
     * Stores host and language, then builds a new channel with a fresh socket factory from the
     * assets. Example: "1.2.3-debug" contains "debug", so only "1.2.3" is parsed, giving 16909056.
     */
    public synchronized void connect(String host, Context context, String versionName, String appId, String language) {
        this.host = host;
        this.language = language;
        // The authority override makes TLS check the server name against server.example rather
        // than the host string. Keepalive time is one second.
        channel = AndroidChannelBuilder.usingBuilder(
                OkHttpChannelBuilder.forTarget(host).sslSocketFactory(createSslSocketFactory(context))
                        .overrideAuthority("server.example")
                        .keepAliveTime(1, TimeUnit.SECONDS)).build();

        Long dCode;
        if (versionName.contains("debug")) {
            String versionNameVal = versionName.split("-")[0];
            dCode = parseVersionCode(versionNameVal);
        } else {
            dCode = parseVersionCode(versionName);
        }
        this.appId = appId;
        // Stored as the decimal text of the long, for example "16909056".
        this.version = dCode + "";
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Shuts the old channel down gracefully and connects to host again. It reuses the current
     * appId and language, so both survive the reconnect.
     */
    public synchronized void reconnect(Context context, String host, String appVersionName) {
        if (null != channel) {
            channel.shutdown();
            channel = null;
        }
        connect(host, context, appVersionName, appId, language);
    }

    /**
     * Its checks return without throwing for any chain, and it lists no accepted issuers.
     */
    public static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Packs the dotted parts into bytes, major part highest. For "1.2.3": (1<<24)|(2<<16)|(3<<8) =
     * 16777216+131072+768 = 16909056. A part that is not a number throws NumberFormatException.
     */
    public long parseVersionCode(String name) {
        long ver = 0;
        String sV = name;
        String[] sVList = sV.split("\\.");
        // With fewer than three parts, for example "1.2", the result is 0.
        if (sVList.length <= 2) {// 不合法的版本号，忽略
            return 0;
        } else if (sVList.length == 3) {
            // The shifts are done in int and then widened to long. Each part should fit in its own
            // byte.
            ver = Integer.parseInt(sVList[0]) << 24;
            ver |= Integer.parseInt(sVList[1]) << 16;
            ver |= Integer.parseInt(sVList[2]) << 8;
        } else {
            ver = Integer.parseInt(sVList[0]) << 24;
            ver |= Integer.parseInt(sVList[1]) << 16;
            ver |= Integer.parseInt(sVList[2]) << 8;
            ver |= Integer.parseInt(sVList[3]);
        }
        return ver;
    }
}
