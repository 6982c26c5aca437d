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

public final class ThirdUnbindReq extends GeneratedMessageLite<ThirdUnbindReq, ThirdUnbindReq.ThirdUnbindReqBuilder> implements MessageLiteOrBuilder {
    private static final ThirdUnbindReq DEFAULT_INSTANCE = new ThirdUnbindReq();
    private static volatile Parser<ThirdUnbindReq> PARSER = null;
    public static final int UNBIND_TYPE_FIELD_NUMBER = 2;
    private int unbindType_;

    private ThirdUnbindReq() {
    }

    public int getUnbindTypeValue() {
        return this.unbindType_;
    }

    public LoginType getUnbindType() {
        LoginType result = LoginType.forNumber(this.unbindType_);
        return result == null ? LoginType.UNRECOGNIZED : result;
    }

    private void setUnbindTypeValue(int value) {
        this.unbindType_ = value;
    }

    private void setUnbindType(LoginType value) {
        this.unbindType_ = value.getNumber();
    }

    private void clearUnbindType() {
        this.unbindType_ = 0;
    }

    public static ThirdUnbindReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdUnbindReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThirdUnbindReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdUnbindReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThirdUnbindReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdUnbindReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThirdUnbindReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdUnbindReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ThirdUnbindReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdUnbindReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ThirdUnbindReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ThirdUnbindReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ThirdUnbindReq();
            case NEW_BUILDER:
                return new ThirdUnbindReqBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\f", new Object[]{"unbindType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ThirdUnbindReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ThirdUnbindReq.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(ThirdUnbindReq.class, DEFAULT_INSTANCE);
    }

    public static ThirdUnbindReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ThirdUnbindReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ThirdUnbindReqBuilder newBuilder() {
        return (ThirdUnbindReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ThirdUnbindReqBuilder newBuilder(ThirdUnbindReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ThirdUnbindReqBuilder extends GeneratedMessageLite.Builder<ThirdUnbindReq, ThirdUnbindReqBuilder> implements MessageLiteOrBuilder {
        private ThirdUnbindReqBuilder() {
            super(ThirdUnbindReq.DEFAULT_INSTANCE);
        }

        public ThirdUnbindReqBuilder setUnbindTypeValue(int value) {
            copyOnWrite();
            this.instance.setUnbindTypeValue(value);
            return this;
        }
    }
}
