package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ServerStateRes extends
        GeneratedMessageLite<ServerStateRes,
                ServerStateRes.ServerStateResBuilder> implements
        MessageLiteOrBuilder {
    private ServerStateRes() {
    }

    public static final int TIME_FIELD_NUMBER = 1;
    private long time_;

    /**
     * @return The time.
     */
    public long getTime() {
        return time_;
    }

    /**
     * @param value The time to set.
     */
    private void setTime(long value) {

        time_ = value;
    }

    private void clearTime() {

        time_ = 0L;
    }

    public static ServerStateRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ServerStateResBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ServerStateResBuilder newBuilder(ServerStateRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ServerStateRes parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ServerStateRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServerStateRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerStateRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerStateRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerStateRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerStateRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerStateRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerStateRes parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ServerStateRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServerStateRes parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ServerStateRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<ServerStateRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ServerStateRes();
            }
            case NEW_BUILDER: {
                return new ServerStateResBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Encoded field layout read by the lite runtime
                Object[] objects = new Object[]{
                        "time_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0010";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ServerStateRes> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerStateRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ServerStateRes>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class ServerStateResBuilder extends
            GeneratedMessageLite.Builder<
                    ServerStateRes, ServerStateResBuilder> implements
            MessageLiteOrBuilder {
        private ServerStateResBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static final ServerStateRes DEFAULT_INSTANCE;
    private static volatile Parser<ServerStateRes> PARSER;

    static {
        ServerStateRes defaultInstance = new ServerStateRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ServerStateRes.class, defaultInstance);
    }

}
