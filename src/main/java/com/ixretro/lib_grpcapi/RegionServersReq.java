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

public final class RegionServersReq extends GeneratedMessageLite<RegionServersReq, RegionServersReq.RegionServersReqBuilder> implements MessageLiteOrBuilder {
    private static final RegionServersReq DEFAULT_INSTANCE;
    private static volatile Parser<RegionServersReq> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    static {
        RegionServersReq regionServersReq = new RegionServersReq();
        DEFAULT_INSTANCE = regionServersReq;
        GeneratedMessageLite.registerDefaultInstance(RegionServersReq.class, regionServersReq);
    }

    private RegionServersReq() {
    }

    public static RegionServersReqBuilder newBuilder() {
        return (RegionServersReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RegionServersReqBuilder newBuilder(RegionServersReq regionServersReq) {
        return DEFAULT_INSTANCE.createBuilder(regionServersReq);
    }

    public static RegionServersReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RegionServersReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RegionServersReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RegionServersReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RegionServersReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RegionServersReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RegionServersReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RegionServersReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static RegionServersReq parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RegionServersReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RegionServersReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RegionServersReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<RegionServersReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    public static RegionServersReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setVersion(int i) {
        this.version_ = i;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RegionServersReq();
            case NEW_BUILDER:
                return new RegionServersReqBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"version_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RegionServersReq> parser = PARSER;
                if (parser == null) {
                    synchronized (RegionServersReq.class) {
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

    public int getVersion() {
        return this.version_;
    }

    public static final class RegionServersReqBuilder extends GeneratedMessageLite.Builder<RegionServersReq, RegionServersReqBuilder> implements MessageLiteOrBuilder {
        private RegionServersReqBuilder() {
            super(RegionServersReq.DEFAULT_INSTANCE);
        }

        public RegionServersReqBuilder setVersion(int i) {
            copyOnWrite();
            this.instance.setVersion(i);
            return this;
        }
    }
}
