package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class StorageOrderListRes extends GeneratedMessageLite<StorageOrderListRes, StorageOrderListRes.StorageOrderListResBuilder> implements MessageLiteOrBuilder {
    private static final StorageOrderListRes DEFAULT_INSTANCE;
    private static volatile Parser<StorageOrderListRes> PARSER;

    private StorageOrderListRes() {
    }

    public static StorageOrderListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StorageOrderListResBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StorageOrderListResBuilder newBuilder(StorageOrderListRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<StorageOrderListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static StorageOrderListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageOrderListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageOrderListRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class StorageOrderListResBuilder extends GeneratedMessageLite.Builder<StorageOrderListRes, StorageOrderListResBuilder> implements MessageLiteOrBuilder {
        private StorageOrderListResBuilder() {
            super(StorageOrderListRes.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new StorageOrderListResBuilder();
            case NEW_MUTABLE_INSTANCE:
                return new StorageOrderListRes();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<StorageOrderListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (StorageOrderListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        StorageOrderListRes defaultInstance = new StorageOrderListRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StorageOrderListRes.class, defaultInstance);
    }
}
