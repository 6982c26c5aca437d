package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ThirdBindReq extends GeneratedMessageLite<ThirdBindReq, ThirdBindReq.ThirdBindReqBuilder> implements MessageLiteOrBuilder {
    public static final int ACCOUNT_FIELD_NUMBER = 1;
    private static final ThirdBindReq DEFAULT_INSTANCE;
    public static final int BIND_TOKEN_FIELD_NUMBER = 2;
    public static final int LOGIN_APP_INFO_FIELD_NUMBER = 4;
    private static volatile Parser<ThirdBindReq> PARSER;
    public static final int VERIFY_CODE_FIELD_NUMBER = 3;
    private LoginAppInfo loginAppInfo_;
    private String account_ = "";
    private String bindToken_ = "";
    private String verifyCode_ = "";

    static {
        ThirdBindReq thirdBindReq = new ThirdBindReq();
        DEFAULT_INSTANCE = thirdBindReq;
        GeneratedMessageLite.registerDefaultInstance(ThirdBindReq.class, thirdBindReq);
    }

    private ThirdBindReq() {
    }

    private void clearAccount() {
        this.account_ = getDefaultInstance().getAccount();
    }

    private void clearBindToken() {
        this.bindToken_ = getDefaultInstance().getBindToken();
    }

    private void clearLoginAppInfo() {
        this.loginAppInfo_ = null;
    }

    private void clearVerifyCode() {
        this.verifyCode_ = getDefaultInstance().getVerifyCode();
    }

    public static ThirdBindReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeLoginAppInfo(LoginAppInfo value) {
        value.getClass();
        LoginAppInfo loginAppInfo = this.loginAppInfo_;
        if (loginAppInfo == null || loginAppInfo == LoginAppInfo.getDefaultInstance()) {
            this.loginAppInfo_ = value;
        } else {
            this.loginAppInfo_ = LoginAppInfo.newBuilder(this.loginAppInfo_).mergeFrom(value).buildPartial();
        }
    }

    public static ThirdBindReqBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ThirdBindReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdBindReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ThirdBindReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAccount(String value) {
        value.getClass();
        this.account_ = value;
    }

    private void setAccountBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.account_ = value.toStringUtf8();
    }

    private void setBindToken(String value) {
        value.getClass();
        this.bindToken_ = value;
    }

    private void setBindTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bindToken_ = value.toStringUtf8();
    }

    private void setLoginAppInfo(LoginAppInfo value) {
        value.getClass();
        this.loginAppInfo_ = value;
    }

    private void setVerifyCode(String value) {
        value.getClass();
        this.verifyCode_ = value;
    }

    private void setVerifyCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.verifyCode_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ThirdBindReq();
            case NEW_BUILDER:
                return new ThirdBindReqBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"account_", "bindToken_", "verifyCode_", "loginAppInfo_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ThirdBindReq> parser = PARSER;
                Parser<ThirdBindReq> parser2 = parser;
                if (parser == null) {
                    synchronized (ThirdBindReq.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAccount() {
        return this.account_;
    }

    public ByteString getAccountBytes() {
        return ByteString.copyFromUtf8(this.account_);
    }

    public String getBindToken() {
        return this.bindToken_;
    }

    public ByteString getBindTokenBytes() {
        return ByteString.copyFromUtf8(this.bindToken_);
    }

    public LoginAppInfo getLoginAppInfo() {
        LoginAppInfo loginAppInfo = this.loginAppInfo_;
        return loginAppInfo == null ? LoginAppInfo.getDefaultInstance() : loginAppInfo;
    }

    public String getVerifyCode() {
        return this.verifyCode_;
    }

    public ByteString getVerifyCodeBytes() {
        return ByteString.copyFromUtf8(this.verifyCode_);
    }

    public boolean hasLoginAppInfo() {
        return this.loginAppInfo_ != null;
    }

    public static final class ThirdBindReqBuilder extends GeneratedMessageLite.Builder<ThirdBindReq, ThirdBindReqBuilder> implements MessageLiteOrBuilder {
        private ThirdBindReqBuilder() {
            super(ThirdBindReq.DEFAULT_INSTANCE);
        }

        public ThirdBindReqBuilder setAccount(String value) {
            copyOnWrite();
            this.instance.setAccount(value);
            return this;
        }

        public ThirdBindReqBuilder setBindToken(String value) {
            copyOnWrite();
            this.instance.setBindToken(value);
            return this;
        }

        public ThirdBindReqBuilder setLoginAppInfo(LoginAppInfo.LoginAppInfoBuilder builderForValue) {
            copyOnWrite();
            this.instance.setLoginAppInfo(builderForValue.build());
            return this;
        }

        public ThirdBindReqBuilder setVerifyCode(String value) {
            copyOnWrite();
            this.instance.setVerifyCode(value);
            return this;
        }
    }

    public static ThirdBindReqBuilder newBuilder(ThirdBindReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ThirdBindReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ThirdBindReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThirdBindReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdBindReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThirdBindReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdBindReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThirdBindReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdBindReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ThirdBindReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdBindReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
