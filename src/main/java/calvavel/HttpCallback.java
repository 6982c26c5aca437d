package calvavel;

/**
 * 网络请求结果
 */
public interface HttpCallback {

    /**
     * @param response 解析后的结果
     * @param body     原始响应
     */
    void onSuccess(Object response, String body);

    void onFailure(String msg);
}
