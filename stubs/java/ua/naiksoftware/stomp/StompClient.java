// Stand-in for ua.naiksoftware.stomp (StompProtocolAndroid, library not served): STOMP 1.2 client over an OkHttp WebSocket.
package ua.naiksoftware.stomp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {
    private final String uri;
    private final Map<String, String> connectHttpHeaders;
    private final OkHttpClient okHttpClient;

    private final PublishSubject<LifecycleEvent> lifecycle = PublishSubject.create();
    private final PublishSubject<StompMessage> messages = PublishSubject.create();
    /** true once the server answered CONNECTED; sends wait for it. */
    private final BehaviorSubject<Boolean> connectionComplete = BehaviorSubject.createDefault(false);
    /** destination → subscription id of the topics currently subscribed. */
    private final Map<String, String> topics = new ConcurrentHashMap<>();
    private final Map<String, Flowable<StompMessage>> streams = new ConcurrentHashMap<>();
    private final CompositeDisposable heartBeats = new CompositeDisposable();

    private volatile WebSocket webSocket;
    private volatile long lastServerData;
    private int clientHeartbeat;
    private int serverHeartbeat;

    StompClient(String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        this.uri = uri;
        this.connectHttpHeaders = connectHttpHeaders;
        this.okHttpClient = okHttpClient;
    }

    /** Milliseconds between the heart-beats this client offers to send (0 = none). */
    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    /** Milliseconds between the heart-beats this client asks the server for (0 = none). */
    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle.toFlowable(BackpressureStrategy.BUFFER);
    }

    public boolean isConnected() {
        return Boolean.TRUE.equals(connectionComplete.getValue());
    }

    /**
     * Opens the WebSocket and sends CONNECT; does nothing while already connected. A socket still
     * connecting is dropped for a new one (its events are no longer reported).
     */
    public synchronized void connect() {
        if (isConnected()) {
            return;
        }
        if (webSocket != null) {
            webSocket.cancel();
        }
        Request.Builder request = new Request.Builder().url(uri);
        if (connectHttpHeaders != null) {
            for (Map.Entry<String, String> h : connectHttpHeaders.entrySet()) {
                request.addHeader(h.getKey(), h.getValue());
            }
        }
        webSocket = okHttpClient.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                List<StompHeader> headers = new ArrayList<>();
                headers.add(new StompHeader("accept-version", "1.1,1.2"));
                headers.add(new StompHeader("heart-beat", clientHeartbeat + "," + serverHeartbeat));
                ws.send(new StompMessage("CONNECT", headers, null).compile());
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                onFrame(ws, text);
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                if (closed(ws)) {
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
                }
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                if (closed(ws)) {
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                            t instanceof Exception ? (Exception) t : new Exception(t)));
                }
            }
        });
    }

    private void onFrame(WebSocket ws, String text) {
        lastServerData = System.currentTimeMillis();
        StompMessage frame = StompMessage.from(text);
        if (frame == null) {
            return;
        }
        if ("CONNECTED".equals(frame.getStompCommand())) {
            startHeartBeats(ws, frame.findHeader("heart-beat"));
            connectionComplete.onNext(true);
            for (Map.Entry<String, String> t : topics.entrySet()) {
                ws.send(subscribeFrame(t.getKey(), t.getValue()));
            }
        }
        messages.onNext(frame);
    }

    /** Forgets the socket if it is the current one; events of an older socket are dropped. */
    private synchronized boolean closed(WebSocket ws) {
        if (webSocket != ws) {
            return false;
        }
        webSocket = null;
        heartBeats.clear();
        connectionComplete.onNext(false);
        return true;
    }

    /** Negotiated heart-beats: "cx,cy" from the server against this client's settings. */
    private void startHeartBeats(WebSocket ws, String serverHeader) {
        int sx = 0;
        int sy = 0;
        if (serverHeader != null && serverHeader.contains(",")) {
            String[] p = serverHeader.split(",");
            sx = Integer.parseInt(p[0].trim());
            sy = Integer.parseInt(p[1].trim());
        }
        if (clientHeartbeat > 0 && sy > 0) {
            long every = Math.max(clientHeartbeat, sy);
            heartBeats.add(Observable.interval(every, every, TimeUnit.MILLISECONDS).subscribe(i -> ws.send("\n")));
        }
        if (serverHeartbeat > 0 && sx > 0) {
            long every = Math.max(serverHeartbeat, sx);
            heartBeats.add(Observable.interval(every, every, TimeUnit.MILLISECONDS).subscribe(i -> {
                if (System.currentTimeMillis() - lastServerData > every * 3) {
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT,
                            new Exception("no server heart-beat for " + every * 3 + " ms")));
                }
            }));
        }
    }

    /** Sends DISCONNECT, closes the socket and reports CLOSED on the lifecycle stream. */
    public synchronized void disconnect() {
        WebSocket ws = webSocket;
        if (ws != null && closed(ws)) {
            List<StompHeader> headers = new ArrayList<>();
            headers.add(new StompHeader("receipt", UUID.randomUUID().toString()));
            ws.send(new StompMessage("DISCONNECT", headers, null).compile());
            ws.close(1000, "");
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
        }
    }

    /** Messages of one destination; SUBSCRIBE is sent with the first subscriber, UNSUBSCRIBE after the last. */
    public Flowable<StompMessage> topic(String destinationPath) {
        return streams.computeIfAbsent(destinationPath, dest -> messages
                .filter(m -> "MESSAGE".equals(m.getStompCommand()) && dest.equals(m.findHeader("destination")))
                .toFlowable(BackpressureStrategy.BUFFER)
                .doOnSubscribe(s -> subscribePath(dest))
                .doFinally(() -> unsubscribePath(dest))
                .share());
    }

    private String subscribeFrame(String dest, String id) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("id", id));
        headers.add(new StompHeader("destination", dest));
        headers.add(new StompHeader("ack", "auto"));
        return new StompMessage("SUBSCRIBE", headers, null).compile();
    }

    private void subscribePath(String dest) {
        String id = UUID.randomUUID().toString();
        topics.put(dest, id);
        WebSocket ws = webSocket;
        if (ws != null && isConnected()) {
            ws.send(subscribeFrame(dest, id));
        }
    }

    private void unsubscribePath(String dest) {
        String id = topics.remove(dest);
        WebSocket ws = webSocket;
        if (id != null && ws != null && isConnected()) {
            List<StompHeader> headers = new ArrayList<>();
            headers.add(new StompHeader("id", id));
            ws.send(new StompMessage("UNSUBSCRIBE", headers, null).compile());
        }
    }

    /** SEND to a destination; completes once the frame is queued on a connected socket. */
    public Completable send(String destination, String data) {
        return connectionComplete.filter(c -> c).firstElement().ignoreElement()
                .andThen(Completable.fromAction(() -> {
                    List<StompHeader> headers = new ArrayList<>();
                    headers.add(new StompHeader("destination", destination));
                    // This stub adds a JSON content-type header to every SEND, unlike the library,
                    // whose send(destination, data) puts only the destination header on the frame.
                    headers.add(new StompHeader("content-type", "application/json;charset=UTF-8"));
                    WebSocket ws = webSocket;
                    if (ws == null || !ws.send(new StompMessage("SEND", headers, data).compile())) {
                        throw new IllegalStateException("STOMP socket is closed");
                    }
                }));
    }
}
