/*
 * Receives a raw HTTP response body or a failure message.
 */
package calvavel;

/**
 * 原始响应回调
 */
public interface ResponseListener {

    void onFailure(String msg);

    void onResponse(String body);
}
