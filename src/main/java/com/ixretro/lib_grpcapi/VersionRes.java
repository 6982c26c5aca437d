package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class VersionRes extends GeneratedMessageLite<VersionRes, VersionRes.VersionResBuilder> implements MessageLiteOrBuilder {
    private static final VersionRes DEFAULT_INSTANCE;
    private static volatile Parser<VersionRes> PARSER;

    private VersionRes() {
    }

    public static VersionRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionResBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionResBuilder newBuilder(VersionRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<VersionRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VersionRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class VersionResBuilder extends GeneratedMessageLite.Builder<VersionRes, VersionResBuilder> implements MessageLiteOrBuilder {
        private VersionResBuilder() {
            super(VersionRes.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new VersionResBuilder();
            case NEW_MUTABLE_INSTANCE:
                return new VersionRes();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<VersionRes> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionRes.class) {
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
        VersionRes defaultInstance = new VersionRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionRes.class, defaultInstance);
    }
}
