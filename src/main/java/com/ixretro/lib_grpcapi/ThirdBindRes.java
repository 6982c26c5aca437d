package com.ixretro.lib_grpcapi;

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

public final class ThirdBindRes extends GeneratedMessageLite<ThirdBindRes, ThirdBindRes.ThirdBindResBuilder> implements MessageLiteOrBuilder {
    private static final ThirdBindRes DEFAULT_INSTANCE;
    public static final int LOGIN_RES_FIELD_NUMBER = 1;
    private static volatile Parser<ThirdBindRes> PARSER;
    public static final int NEED_PASSWORD_FIELD_NUMBER = 9;
    private LoginRes loginRes_;
    private boolean needPassword_;

    static {
        ThirdBindRes thirdBindRes = new ThirdBindRes();
        DEFAULT_INSTANCE = thirdBindRes;
        GeneratedMessageLite.registerDefaultInstance(ThirdBindRes.class, thirdBindRes);
    }

    private ThirdBindRes() {
    }

    private void clearLoginRes() {
        this.loginRes_ = null;
    }

    private void clearNeedPassword() {
        this.needPassword_ = false;
    }

    public static ThirdBindRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeLoginRes(LoginRes value) {
        value.getClass();
        LoginRes loginRes = this.loginRes_;
        if (loginRes == null || loginRes == LoginRes.getDefaultInstance()) {
            this.loginRes_ = value;
        } else {
            this.loginRes_ = LoginRes.newBuilder(this.loginRes_).mergeFrom(value).buildPartial();
        }
    }

    public static ThirdBindResBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ThirdBindRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdBindRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ThirdBindRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLoginRes(LoginRes value) {
        value.getClass();
        this.loginRes_ = value;
    }

    private void setNeedPassword(boolean value) {
        this.needPassword_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ThirdBindRes();
            case NEW_BUILDER:
                return new ThirdBindResBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"loginRes_", "needPassword_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\t\u0002\u0000\u0000\u0000\u0001\t\t\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ThirdBindRes> parser = PARSER;
                Parser<ThirdBindRes> parser2 = parser;
                if (parser == null) {
                    synchronized (ThirdBindRes.class) {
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

    public LoginRes getLoginRes() {
        LoginRes loginRes = this.loginRes_;
        return loginRes == null ? LoginRes.getDefaultInstance() : loginRes;
    }

    public boolean getNeedPassword() {
        return this.needPassword_;
    }

    public boolean hasLoginRes() {
        return this.loginRes_ != null;
    }

    public static final class ThirdBindResBuilder extends GeneratedMessageLite.Builder<ThirdBindRes, ThirdBindResBuilder> implements MessageLiteOrBuilder {
        private ThirdBindResBuilder() {
            super(ThirdBindRes.DEFAULT_INSTANCE);
        }
    }

    public static ThirdBindResBuilder newBuilder(ThirdBindRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ThirdBindRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ThirdBindRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThirdBindRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdBindRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThirdBindRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdBindRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThirdBindRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdBindRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ThirdBindRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdBindRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
