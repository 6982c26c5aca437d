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

public final class DevTypeConfigReq extends GeneratedMessageLite<DevTypeConfigReq, DevTypeConfigReq.ReqBuilder> implements MessageLiteOrBuilder {
    private static final DevTypeConfigReq DEFAULT_INSTANCE = new DevTypeConfigReq();
    public static final int DEV_TYPE_NAME_FIELD_NUMBER = 1;
    public static final int DID_FIELD_NUMBER = 3;
    private static volatile Parser<DevTypeConfigReq> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
    private long did_;
    private String devTypeName_ = "";
    private int version_;

    private DevTypeConfigReq() {
    }

    private void clearDevTypeName() {
        this.devTypeName_ = getDefaultInstance().getDevTypeName();
    }

    private void setDevTypeName(String value) {
        value.getClass();
        this.devTypeName_ = value;
    }

    private void clearDid() {
        this.did_ = 0;
    }

    private void setDid(long value) {
        this.did_ = value;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    public String getDevTypeName() {
        return this.devTypeName_;
    }

    public ByteString getDevTypeNameBytes() {
        return ByteString.copyFromUtf8(this.devTypeName_);
    }

    private void setDevTypeNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.devTypeName_ = value.toStringUtf8();
    }

    public long getDid() {
        return this.did_;
    }

    public int getVersion() {
        return this.version_;
    }

    public static DevTypeConfigReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevTypeConfigReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevTypeConfigReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevTypeConfigReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevTypeConfigReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevTypeConfigReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevTypeConfigReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevTypeConfigReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevTypeConfigReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DevTypeConfigReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevTypeConfigReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevTypeConfigReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReqBuilder newBuilder() {
        return (ReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ReqBuilder newBuilder(DevTypeConfigReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ReqBuilder extends GeneratedMessageLite.Builder<DevTypeConfigReq, ReqBuilder> implements MessageLiteOrBuilder {
        private ReqBuilder() {
            super(DevTypeConfigReq.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DevTypeConfigReq();
            case NEW_BUILDER:
                return new ReqBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf lite runtime.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\u000b\u0003\u0003", new Object[]{"devTypeName_", "version_", "did_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DevTypeConfigReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DevTypeConfigReq.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DevTypeConfigReq.class, DEFAULT_INSTANCE);
    }

    public static DevTypeConfigReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DevTypeConfigReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
