/*
 * Adapts an android.net.http.SslError to the com.tencent.smtt SslError interface. Every method
 * forwards straight to the wrapped error, so the error codes, certificate and URL are those of the
 * platform object.
 */
package calvavel;

import android.net.http.SslCertificate;

import com.tencent.smtt.export.external.interfaces.SslError;

public final class SslErrorAdapter implements SslError {
    public final android.net.http.SslError sslError;

    public SslErrorAdapter(android.net.http.SslError sslError) {
        this.sslError = sslError;
    }

    public boolean addError(int error) {
        return sslError.addError(error);
    }

    public SslCertificate getCertificate() {
        return sslError.getCertificate();
    }

    public int getPrimaryError() {
        return sslError.getPrimaryError();
    }

    public String getUrl() {
        return sslError.getUrl();
    }

    public boolean hasError(int error) {
        return sslError.hasError(error);
    }
}
