package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class WeiDianAccessTokenReq extends GeneratedMessageLite<WeiDianAccessTokenReq, WeiDianAccessTokenReq.Builder> implements MessageLiteOrBuilder {
    public static final int NEED_FRESH_FIELD_NUMBER = 1;
    private static final WeiDianAccessTokenReq DEFAULT_INSTANCE;
    private static volatile Parser<WeiDianAccessTokenReq> PARSER;
    private boolean needFresh_;

    private WeiDianAccessTokenReq() {
    }

    public boolean getNeedFresh() {
        return this.needFresh_;
    }

    private void setNeedFresh(boolean value) {
        this.needFresh_ = value;
    }

    public static WeiDianAccessTokenReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WeiDianAccessTokenReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<WeiDianAccessTokenReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static WeiDianAccessTokenReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WeiDianAccessTokenReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WeiDianAccessTokenReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WeiDianAccessTokenReq, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(WeiDianAccessTokenReq.DEFAULT_INSTANCE);
        }

        public Builder setNeedFresh(boolean value) {
            copyOnWrite();
            this.instance.setNeedFresh(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new WeiDianAccessTokenReq();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"needFresh_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<WeiDianAccessTokenReq> parser = PARSER;
                if (parser == null) {
                    synchronized (WeiDianAccessTokenReq.class) {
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
        WeiDianAccessTokenReq defaultInstance = new WeiDianAccessTokenReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WeiDianAccessTokenReq.class, defaultInstance);
    }
}
