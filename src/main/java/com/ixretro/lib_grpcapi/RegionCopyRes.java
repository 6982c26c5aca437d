package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class RegionCopyRes extends GeneratedMessageLite<RegionCopyRes, RegionCopyRes.Builder> implements MessageLiteOrBuilder {
    public static final int LOGIN_RES_FIELD_NUMBER = 1;
    private static final RegionCopyRes DEFAULT_INSTANCE;
    private static volatile Parser<RegionCopyRes> PARSER;
    private LoginRes loginRes_;

    private RegionCopyRes() {
    }

    public boolean hasLoginRes() {
        return this.loginRes_ != null;
    }

    public LoginRes getLoginRes() {
        return this.loginRes_ == null ? LoginRes.getDefaultInstance() : this.loginRes_;
    }

    private void setLoginRes(LoginRes value) {
        value.getClass();
        this.loginRes_ = value;
    }

    public static RegionCopyRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegionCopyRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<RegionCopyRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RegionCopyRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegionCopyRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegionCopyRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RegionCopyRes, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(RegionCopyRes.DEFAULT_INSTANCE);
        }

        public Builder setLoginRes(LoginRes value) {
            copyOnWrite();
            this.instance.setLoginRes(value);
            return this;
        }

        public Builder setLoginRes(LoginRes.Builder builderForValue) {
            copyOnWrite();
            this.instance.setLoginRes(builderForValue.build());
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
                return new RegionCopyRes();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"loginRes_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<RegionCopyRes> parser = PARSER;
                if (parser == null) {
                    synchronized (RegionCopyRes.class) {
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
        RegionCopyRes defaultInstance = new RegionCopyRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RegionCopyRes.class, defaultInstance);
    }
}
