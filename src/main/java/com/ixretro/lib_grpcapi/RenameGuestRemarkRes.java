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

public final class RenameGuestRemarkRes extends GeneratedMessageLite<RenameGuestRemarkRes, RenameGuestRemarkRes.RenameGuestRemarkResBuilder> implements MessageLiteOrBuilder {
    private static final RenameGuestRemarkRes DEFAULT_INSTANCE = new RenameGuestRemarkRes();
    private static volatile Parser<RenameGuestRemarkRes> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(RenameGuestRemarkRes.class, DEFAULT_INSTANCE);
    }

    private RenameGuestRemarkRes() {
    }

    public static RenameGuestRemarkRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class RenameGuestRemarkResBuilder extends GeneratedMessageLite.Builder<RenameGuestRemarkRes, RenameGuestRemarkResBuilder> implements MessageLiteOrBuilder {
        private RenameGuestRemarkResBuilder() {
            super(RenameGuestRemarkRes.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RenameGuestRemarkRes();
            case NEW_BUILDER:
                return new RenameGuestRemarkResBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RenameGuestRemarkRes> parser = PARSER;
                if (parser == null) {
                    synchronized (RenameGuestRemarkRes.class) {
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

    public static RenameGuestRemarkResBuilder newBuilder() {
        return (RenameGuestRemarkResBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RenameGuestRemarkResBuilder newBuilder(RenameGuestRemarkRes from) {
        return DEFAULT_INSTANCE.createBuilder(from);
    }

    public static RenameGuestRemarkRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RenameGuestRemarkRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RenameGuestRemarkRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RenameGuestRemarkRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RenameGuestRemarkRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RenameGuestRemarkRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RenameGuestRemarkRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RenameGuestRemarkRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RenameGuestRemarkRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RenameGuestRemarkRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RenameGuestRemarkRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RenameGuestRemarkRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<RenameGuestRemarkRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
