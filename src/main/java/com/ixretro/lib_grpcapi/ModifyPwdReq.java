package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ModifyPwdReq extends GeneratedMessageLite<ModifyPwdReq, ModifyPwdReq.Builder> implements MessageLiteOrBuilder {
    public static final int NEW_PWD_FIELD_NUMBER = 1;
    public static final int OLD_PWD_FIELD_NUMBER = 2;
    private static final ModifyPwdReq DEFAULT_INSTANCE;
    private static volatile Parser<ModifyPwdReq> PARSER;
    private String newPwd_ = "";
    private String oldPwd_ = "";

    private ModifyPwdReq() {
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

    public String getOldPwd() {
        return this.oldPwd_;
    }

    public ByteString getOldPwdBytes() {
        return ByteString.copyFromUtf8(this.oldPwd_);
    }

    private void setOldPwd(String value) {
        value.getClass();
        this.oldPwd_ = value;
    }

    public static ModifyPwdReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ModifyPwdReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ModifyPwdReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ModifyPwdReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModifyPwdReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModifyPwdReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ModifyPwdReq, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ModifyPwdReq.DEFAULT_INSTANCE);
        }

        public Builder setNewPwd(String value) {
            copyOnWrite();
            this.instance.setNewPwd(value);
            return this;
        }

        public Builder setOldPwd(String value) {
            copyOnWrite();
            this.instance.setOldPwd(value);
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
                return new ModifyPwdReq();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"newPwd_", "oldPwd_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<ModifyPwdReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ModifyPwdReq.class) {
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
        ModifyPwdReq defaultInstance = new ModifyPwdReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ModifyPwdReq.class, defaultInstance);
    }
}
