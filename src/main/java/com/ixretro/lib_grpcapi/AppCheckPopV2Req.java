package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class AppCheckPopV2Req extends GeneratedMessageLite<AppCheckPopV2Req, AppCheckPopV2Req.Builder> implements MessageLiteOrBuilder {
    public static final int DID_FIELD_NUMBER = 1;
    public static final int POP_TYPE_FIELD_NUMBER = 2;
    private static final AppCheckPopV2Req DEFAULT_INSTANCE;
    private static volatile Parser<AppCheckPopV2Req> PARSER;
    private long did_;
    private int popType_;

    private AppCheckPopV2Req() {
    }

    public long getDid() {
        return this.did_;
    }

    private void setDid(long value) {
        this.did_ = value;
    }

    public int getPopType() {
        return this.popType_;
    }

    private void setPopType(int value) {
        this.popType_ = value;
    }

    public static AppCheckPopV2Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AppCheckPopV2Req prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<AppCheckPopV2Req> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AppCheckPopV2Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppCheckPopV2Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppCheckPopV2Req parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppCheckPopV2Req, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(AppCheckPopV2Req.DEFAULT_INSTANCE);
        }

        public Builder setDid(long value) {
            copyOnWrite();
            this.instance.setDid(value);
            return this;
        }

        public Builder setPopType(int value) {
            copyOnWrite();
            this.instance.setPopType(value);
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
                return new AppCheckPopV2Req();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u000b", new Object[]{"did_", "popType_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<AppCheckPopV2Req> parser = PARSER;
                if (parser == null) {
                    synchronized (AppCheckPopV2Req.class) {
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
        AppCheckPopV2Req defaultInstance = new AppCheckPopV2Req();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AppCheckPopV2Req.class, defaultInstance);
    }
}
