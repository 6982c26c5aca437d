/*
 * Sends a finished command's message back to the web page.
 */
package calvavel;

/**
 * 把命令结果回传给网页
 */
public interface CallbackDispatcher {

    void dispatch(BridgeMessage message);
}
