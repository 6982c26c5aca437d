// Stand-in for ua.naiksoftware.stomp (StompProtocolAndroid, library not served): STOMP 1.2 over an OkHttp WebSocket.
package ua.naiksoftware.stomp;

import java.util.Map;

import okhttp3.OkHttpClient;

public class Stomp {

    public enum ConnectionProvider {
        OKHTTP
    }

    /**
     * @param uri                 ws:// or wss:// address of the STOMP endpoint
     * @param connectHttpHeaders  headers of the WebSocket handshake request, may be null
     * @param okHttpClient        client that opens the WebSocket
     */
    public static StompClient over(ConnectionProvider connectionProvider, String uri,
                                   Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        return new StompClient(uri, connectHttpHeaders, okHttpClient);
    }
}
