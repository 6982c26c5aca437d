/*
 * Replaces OkHttp's process-wide Platform through install(), which wraps the platform then found
 * and does nothing if it is already wrapped; trustManager reads the X509TrustManager from the
 * factory's sslParameters field by reflection, falling back to the wrapped platform, and every
 * other override delegates.
 */
package stubs.server;

import java.lang.reflect.Field;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

/**
 * Stand-in for OkHttp's Android platform under Robolectric: on a device OkHttp reads the trust
 * manager out of the platform's Conscrypt socket factory, so the app's
 * builder.sslSocketFactory(SSLSocketFactory) works; on the JVM OkHttp's Conscrypt platform
 * refuses. Everything else is left to the platform OkHttp found.
 */
final class DevicePlatform extends Platform {
    private final Platform jvm;

    private DevicePlatform(Platform jvm) {
        this.jvm = jvm;
    }

    static synchronized void install() {
        if (!(Platform.get() instanceof DevicePlatform)) {
            Platform.Companion.resetForTests(new DevicePlatform(Platform.get()));
        }
    }

    @Override
    public X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        try {
            Object params = read(sslSocketFactory, "sslParameters");
            Object tm = params == null ? null : read(params, "x509TrustManager");
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return jvm.trustManager(sslSocketFactory);
    }

    private static Object read(Object o, String name) throws ReflectiveOperationException {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    @Override
    public SSLContext newSSLContext() {
        return jvm.newSSLContext();
    }

    @Override
    public X509TrustManager platformTrustManager() {
        return jvm.platformTrustManager();
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        jvm.configureTlsExtensions(sslSocket, hostname, protocols);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        return jvm.getSelectedProtocol(sslSocket);
    }

    @Override
    public SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
        return jvm.newSslSocketFactory(trustManager);
    }
}
