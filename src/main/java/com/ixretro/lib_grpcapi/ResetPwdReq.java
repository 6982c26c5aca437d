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

public final class ResetPwdReq extends GeneratedMessageLite<ResetPwdReq, ResetPwdReq.ResetPwdReqBuilder> implements MessageLiteOrBuilder {
    public static final int ACCOUNT_FIELD_NUMBER = 1;
    private static final ResetPwdReq DEFAULT_INSTANCE = new ResetPwdReq();
    public static final int NEW_PWD_FIELD_NUMBER = 3;
    private static volatile Parser<ResetPwdReq> PARSER = null;
    public static final int VERIFY_CODE_FIELD_NUMBER = 2;
    private String account_ = "";
    private String verifyCode_ = "";
    private String newPwd_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ResetPwdReq.class, DEFAULT_INSTANCE);
    }

    private ResetPwdReq() {
    }

    public String getAccount() {
        return this.account_;
    }

    public ByteString getAccountBytes() {
        return ByteString.copyFromUtf8(this.account_);
    }

    private void setAccount(String value) {
        value.getClass();
        this.account_ = value;
    }

    private void clearAccount() {
        this.account_ = getDefaultInstance().getAccount();
    }

    private void setAccountBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.account_ = value.toStringUtf8();
    }

    public String getVerifyCode() {
        return this.verifyCode_;
    }

    public ByteString getVerifyCodeBytes() {
        return ByteString.copyFromUtf8(this.verifyCode_);
    }

    private void setVerifyCode(String value) {
        value.getClass();
        this.verifyCode_ = value;
    }

    private void clearVerifyCode() {
        this.verifyCode_ = getDefaultInstance().getVerifyCode();
    }

    private void setVerifyCodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.verifyCode_ = value.toStringUtf8();
    }

    public String getNewPwd() {
        return this.newPwd_;
    }

    public ByteString getNewPwdBytes() {
        return ByteString.copyFromUtf8(this.newPwd_);
    }

    private void setNewPwd(String value) {
        value.getClass();
        this.newPwd_ = value;
    }

    private void clearNewPwd() {
        this.newPwd_ = getDefaultInstance().getNewPwd();
    }

    private void setNewPwdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.newPwd_ = value.toStringUtf8();
    }

    public static ResetPwdReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class ResetPwdReqBuilder extends GeneratedMessageLite.Builder<ResetPwdReq, ResetPwdReqBuilder> implements MessageLiteOrBuilder {
        private ResetPwdReqBuilder() {
            super(ResetPwdReq.DEFAULT_INSTANCE);
        }

        public ResetPwdReqBuilder setAccount(String value) {
            copyOnWrite();
            this.instance.setAccount(value);
            return this;
        }

        public ResetPwdReqBuilder setVerifyCode(String value) {
            copyOnWrite();
            this.instance.setVerifyCode(value);
            return this;
        }

        public ResetPwdReqBuilder setNewPwd(String value) {
            copyOnWrite();
            this.instance.setNewPwd(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResetPwdReq();
            case NEW_BUILDER:
                return new ResetPwdReqBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"account_", "verifyCode_", "newPwd_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ResetPwdReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ResetPwdReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ResetPwdReqBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ResetPwdReqBuilder newBuilder(ResetPwdReq from) {
        return DEFAULT_INSTANCE.createBuilder(from);
    }

    public static ResetPwdReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResetPwdReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResetPwdReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResetPwdReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResetPwdReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResetPwdReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResetPwdReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ResetPwdReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResetPwdReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResetPwdReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResetPwdReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResetPwdReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ResetPwdReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
