package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class CheckVerifyCodeRes extends GeneratedMessageLite<CheckVerifyCodeRes, CheckVerifyCodeRes.Builder> implements MessageLiteOrBuilder {
    public static final int CHECK_RESULT_FIELD_NUMBER = 1;
    private static final CheckVerifyCodeRes DEFAULT_INSTANCE;
    private static volatile Parser<CheckVerifyCodeRes> PARSER;
    private boolean checkResult_;

    private CheckVerifyCodeRes() {
    }

    public boolean getCheckResult() {
        return this.checkResult_;
    }

    private void setCheckResult(boolean value) {
        this.checkResult_ = value;
    }

    public static CheckVerifyCodeRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CheckVerifyCodeRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<CheckVerifyCodeRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CheckVerifyCodeRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckVerifyCodeRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckVerifyCodeRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CheckVerifyCodeRes, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(CheckVerifyCodeRes.DEFAULT_INSTANCE);
        }

        public Builder setCheckResult(boolean value) {
            copyOnWrite();
            this.instance.setCheckResult(value);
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
                return new CheckVerifyCodeRes();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"checkResult_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<CheckVerifyCodeRes> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckVerifyCodeRes.class) {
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
        CheckVerifyCodeRes defaultInstance = new CheckVerifyCodeRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CheckVerifyCodeRes.class, defaultInstance);
    }
}
