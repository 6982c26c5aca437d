package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class StorageOrderInfoRes extends GeneratedMessageLite<StorageOrderInfoRes, StorageOrderInfoRes.StorageOrderInfoResBuilder> implements MessageLiteOrBuilder {
    private static final StorageOrderInfoRes DEFAULT_INSTANCE;
    private static volatile Parser<StorageOrderInfoRes> PARSER;

    private StorageOrderInfoRes() {
    }

    public static StorageOrderInfoRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StorageOrderInfoResBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StorageOrderInfoResBuilder newBuilder(StorageOrderInfoRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<StorageOrderInfoRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static StorageOrderInfoRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageOrderInfoRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageOrderInfoRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class StorageOrderInfoResBuilder extends GeneratedMessageLite.Builder<StorageOrderInfoRes, StorageOrderInfoResBuilder> implements MessageLiteOrBuilder {
        private StorageOrderInfoResBuilder() {
            super(StorageOrderInfoRes.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new StorageOrderInfoResBuilder();
            case NEW_MUTABLE_INSTANCE:
                return new StorageOrderInfoRes();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<StorageOrderInfoRes> parser = PARSER;
                if (parser == null) {
                    synchronized (StorageOrderInfoRes.class) {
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
        StorageOrderInfoRes defaultInstance = new StorageOrderInfoRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StorageOrderInfoRes.class, defaultInstance);
    }
}
