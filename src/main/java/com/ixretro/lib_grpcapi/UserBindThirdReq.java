package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class UserBindThirdReq extends GeneratedMessageLite<UserBindThirdReq, UserBindThirdReq.Builder> implements MessageLiteOrBuilder {
    public static final int AUTH_CODE_FIELD_NUMBER = 1;
    public static final int LOGIN_TYPE_FIELD_NUMBER = 2;
    private static final UserBindThirdReq DEFAULT_INSTANCE;
    private static volatile Parser<UserBindThirdReq> PARSER;
    private String authCode_ = "";
    private int loginType_;

    private UserBindThirdReq() {
    }

    public String getAuthCode() {
        return this.authCode_;
    }

    public ByteString getAuthCodeBytes() {
        return ByteString.copyFromUtf8(this.authCode_);
    }

    private void setAuthCode(String value) {
        value.getClass();
        this.authCode_ = value;
    }

    public int getLoginTypeValue() {
        return this.loginType_;
    }

    public LoginType getLoginType() {
        LoginType result = LoginType.forNumber(this.loginType_);
        return result == null ? LoginType.UNRECOGNIZED : result;
    }

    private void setLoginTypeValue(int value) {
        this.loginType_ = value;
    }

    private void setLoginType(LoginType value) {
        this.loginType_ = value.getNumber();
    }

    public static UserBindThirdReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserBindThirdReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<UserBindThirdReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserBindThirdReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserBindThirdReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserBindThirdReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserBindThirdReq, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(UserBindThirdReq.DEFAULT_INSTANCE);
        }

        public Builder setAuthCode(String value) {
            copyOnWrite();
            this.instance.setAuthCode(value);
            return this;
        }

        public Builder setLoginType(LoginType value) {
            copyOnWrite();
            this.instance.setLoginType(value);
            return this;
        }

        public Builder setLoginTypeValue(int value) {
            copyOnWrite();
            this.instance.setLoginTypeValue(value);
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
                return new UserBindThirdReq();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u000c", new Object[]{"authCode_", "loginType_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<UserBindThirdReq> parser = PARSER;
                if (parser == null) {
                    synchronized (UserBindThirdReq.class) {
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
        UserBindThirdReq defaultInstance = new UserBindThirdReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserBindThirdReq.class, defaultInstance);
    }
}
