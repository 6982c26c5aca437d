package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class UserStorageRes extends GeneratedMessageLite<UserStorageRes, UserStorageRes.UserStorageResBuilder> implements MessageLiteOrBuilder {
    private static final UserStorageRes DEFAULT_INSTANCE;
    private static volatile Parser<UserStorageRes> PARSER;

    private UserStorageRes() {
    }

    public static UserStorageRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserStorageResBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UserStorageResBuilder newBuilder(UserStorageRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<UserStorageRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserStorageRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserStorageRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserStorageRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class UserStorageResBuilder extends GeneratedMessageLite.Builder<UserStorageRes, UserStorageResBuilder> implements MessageLiteOrBuilder {
        private UserStorageResBuilder() {
            super(UserStorageRes.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new UserStorageResBuilder();
            case NEW_MUTABLE_INSTANCE:
                return new UserStorageRes();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<UserStorageRes> parser = PARSER;
                if (parser == null) {
                    synchronized (UserStorageRes.class) {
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
        UserStorageRes defaultInstance = new UserStorageRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserStorageRes.class, defaultInstance);
    }
}
