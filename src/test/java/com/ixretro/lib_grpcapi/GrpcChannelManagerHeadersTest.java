/*
 * Checks the request headers GrpcChannelManager adds to a stub by sending a real login call over
 * an in-process gRPC channel to a fake UserService, whose interceptor stores each call's metadata
 * in seen. setUp starts a new server and channel named "headers" before each test, and tearDown
 * shuts both down. Both use directExecutor, so the call runs on the calling thread and seen is
 * already set when the blocking login returns. Token and client id are set on the manager from
 * getInstance, and the second test clears the token before it checks the saved one.
 */
package com.ixretro.lib_grpcapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.ServerCalls;

/** The headers GrpcChannelManager puts on every stub (backend: language, version, appid, token, clientid). */
@RunWith(RobolectricTestRunner.class)
public class GrpcChannelManagerHeadersTest {

    /**
     * Holds only the latest call's headers: each login replaces the value, so every assertion
     * reads the metadata of the call just made.
     */
    private final AtomicReference<Metadata> seen = new AtomicReference<>();
    private Server server;
    private ManagedChannel channel;

    @Before
    public void setUp() throws Exception {
        // The service name has to equal the service part of getLoginMethod()'s full name, or
        // addMethod rejects the method.
        ServerServiceDefinition service = ServerServiceDefinition.builder("pb.rest.UserService")
                .addMethod(UserServiceGrpc.getLoginMethod(), ServerCalls.asyncUnaryCall((req, obs) -> {
                    // Answers with an empty CommonResp so the blocking login returns normally
                    // instead of throwing.
                    obs.onNext(CommonResp.getDefaultInstance());
                    obs.onCompleted();
                })).build();
        ServerInterceptor capture = new ServerInterceptor() {
            @Override
            public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
                // Headers are stored before the call goes on to the handler, so they are captured
                // even if the handler fails.
                seen.set(headers);
                return next.startCall(call, headers);
            }
        };
        server = InProcessServerBuilder.forName("headers").directExecutor()
                .addService(ServerInterceptors.intercept(service, capture)).build().start();
        // The stubs below go over this in-process channel, not to the address given to connect, so
        // only the headers the manager adds come from it.
        channel = InProcessChannelBuilder.forName("headers").directExecutor().build();
    }

    @After
    public void tearDown() {
        channel.shutdownNow();
        server.shutdownNow();
    }

    private static String header(Metadata m, String name) {
        // Metadata.get gives null when the header is absent, which the clientid check after
        // attachBasicHeaders relies on.
        return m.get(Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER));
    }

    @Test
    public void authHeadersCarryVersionTokenAndClientId() {
        GrpcChannelManager manager = GrpcChannelManager.getInstance();
        manager.connect("dns:///127.0.0.1:1", RuntimeEnvironment.getApplication(), "1.2.3-debug", "app-1", "en");
        manager.setToken("tok-9");
        manager.setClientId("cid-7");

        manager.attachAuthHeaders(UserServiceGrpc.newBlockingStub(channel)).login(LoginReq.getDefaultInstance());
        Metadata m = seen.get();
        assertEquals("en", header(m, "language"));
        // "1.2.3-debug" is expected as (1<<24)|(2<<16)|(3<<8) = 16777216 + 131072 + 768 =
        // 16909056, with the suffix dropped.
        assertEquals(String.valueOf((1 << 24) | (2 << 16) | (3 << 8)), header(m, "version"));
        assertEquals("app-1", header(m, "appid"));
        assertEquals("tok-9", header(m, "token"));
        assertEquals("cid-7", header(m, "clientid"));

        manager.attachBasicHeaders(UserServiceGrpc.newBlockingStub(channel)).login(LoginReq.getDefaultInstance());
        // Basic headers still carry a token key, sent as an empty string, but no clientid key at
        // all.
        assertEquals("", header(seen.get(), "token"));
        assertNull(header(seen.get(), "clientid"));
    }

    @Test
    public void withoutATokenTheSavedOneIsSent() {
        GrpcChannelManager manager = GrpcChannelManager.getInstance();
        // With the in-memory token cleared, the value has to come from the preference saved under
        // "new_platform_app_token".
        manager.setToken(null);
        SPUtils.getInstance().put("new_platform_app_token", "saved-tok");

        manager.attachAuthHeaders(UserServiceGrpc.newBlockingStub(channel)).login(LoginReq.getDefaultInstance());
        assertEquals("saved-tok", header(seen.get(), "token"));
    }
}
