package calvavel;

/**
 * 监听 JS 桥收到的消息
 */
public interface BridgeListener {

    void onMessage(BridgeMessage message);
}
