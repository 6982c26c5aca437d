package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class TocoLinkAddrListRes extends GeneratedMessageLite<TocoLinkAddrListRes, TocoLinkAddrListRes.TocoLinkAddrListResBuilder> implements MessageLiteOrBuilder {
    private static final TocoLinkAddrListRes DEFAULT_INSTANCE;
    private static volatile Parser<TocoLinkAddrListRes> PARSER;

    private TocoLinkAddrListRes() {
    }

    public static TocoLinkAddrListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TocoLinkAddrListResBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TocoLinkAddrListResBuilder newBuilder(TocoLinkAddrListRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<TocoLinkAddrListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TocoLinkAddrListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TocoLinkAddrListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TocoLinkAddrListRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class TocoLinkAddrListResBuilder extends GeneratedMessageLite.Builder<TocoLinkAddrListRes, TocoLinkAddrListResBuilder> implements MessageLiteOrBuilder {
        private TocoLinkAddrListResBuilder() {
            super(TocoLinkAddrListRes.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new TocoLinkAddrListResBuilder();
            case NEW_MUTABLE_INSTANCE:
                return new TocoLinkAddrListRes();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<TocoLinkAddrListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (TocoLinkAddrListRes.class) {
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
        TocoLinkAddrListRes defaultInstance = new TocoLinkAddrListRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TocoLinkAddrListRes.class, defaultInstance);
    }
}
