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

public final class RegisterSupport extends
        GeneratedMessageLite<RegisterSupport, RegisterSupport.RegisterSupportBuilder> implements
        MessageLiteOrBuilder {
    private static final RegisterSupport DEFAULT_INSTANCE;
    public static final int SUPPORT_EMAIL_FIELD_NUMBER = 2;
    public static final int SUPPORT_PHONE_FIELD_NUMBER = 1;
    private static volatile Parser<RegisterSupport> PARSER;
    private boolean supportEmail_;
    private boolean supportPhone_;

    static {
        RegisterSupport defaultInstance = new RegisterSupport();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RegisterSupport.class, DEFAULT_INSTANCE);
    }

    private RegisterSupport() {
    }

    private void clearSupportEmail() {
        this.supportEmail_ = false;
    }

    private void clearSupportPhone() {
        this.supportPhone_ = false;
    }

    public static RegisterSupport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RegisterSupportBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RegisterSupport parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterSupport parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<RegisterSupport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSupportEmail(boolean z) {
        this.supportEmail_ = z;
    }

    private void setSupportPhone(boolean z) {
        this.supportPhone_ = z;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RegisterSupport();
            case NEW_BUILDER:
                return new RegisterSupportBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"supportPhone_", "supportEmail_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterSupport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public boolean getSupportEmail() {
        return this.supportEmail_;
    }

    public boolean getSupportPhone() {
        return this.supportPhone_;
    }

    public static final class RegisterSupportBuilder extends GeneratedMessageLite.Builder<RegisterSupport, RegisterSupportBuilder> implements
            MessageLiteOrBuilder {
        private RegisterSupportBuilder() {
            super(RegisterSupport.DEFAULT_INSTANCE);
        }
    }

    public static RegisterSupportBuilder newBuilder(RegisterSupport prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RegisterSupport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterSupport parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterSupport parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterSupport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterSupport parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterSupport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterSupport parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterSupport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterSupport parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterSupport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
