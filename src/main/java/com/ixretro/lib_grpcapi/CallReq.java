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
import java.util.Objects;

public final class CallReq extends GeneratedMessageLite<CallReq, CallReq.Builder> implements MessageLiteOrBuilder {
    public static final int BODY_FIELD_NUMBER = 2;
    private static final CallReq DEFAULT_INSTANCE;
    public static final int H5_TYPE_FIELD_NUMBER = 3;
    public static final int H5_VERSION_FIELD_NUMBER = 4;
    public static final int METHOD_FIELD_NUMBER = 1;
    private static volatile Parser<CallReq> PARSER = null;
    public static final int PATH_FIELD_NUMBER = 5;
    private ByteString body_;
    private int h5Type_;
    private int h5Version_;
    private int method_;
    private String path_;

    private void clearBody() {
        this.body_ = getDefaultInstance().getBody();
    }

    private void clearH5Type() {
        this.h5Type_ = 0;
    }

    private void clearH5Version() {
        this.h5Version_ = 0;
    }

    private void clearMethod() {
        this.method_ = 0;
    }

    private void clearPath() {
        this.path_ = getDefaultInstance().getPath();
    }

    public static CallReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CallReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CallReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<CallReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBody(ByteString value) {
        Objects.requireNonNull(value);
        this.body_ = value;
    }

    private void setH5Type(int value) {
        this.h5Type_ = value;
    }

    private void setH5Version(int value) {
        this.h5Version_ = value;
    }

    private void setMethod(int value) {
        this.method_ = value;
    }

    private void setPath(String value) {
        Objects.requireNonNull(value);
        this.path_ = value;
    }

    private void setPathBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.path_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CallReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\n\u0003\u000b\u0004\u000b\u0005\u0208", new Object[]{"method_", "body_", "h5Type_", "h5Version_", "path_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CallReq> parser = PARSER;
                if (parser == null) {
                    synchronized (CallReq.class) {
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

    public ByteString getBody() {
        return this.body_;
    }

    public int getH5Type() {
        return this.h5Type_;
    }

    public int getH5Version() {
        return this.h5Version_;
    }

    public int getMethod() {
        return this.method_;
    }

    public String getPath() {
        return this.path_;
    }

    public ByteString getPathBytes() {
        return ByteString.copyFromUtf8(this.path_);
    }

    private CallReq() {
        this.path_ = "";
        this.body_ = ByteString.EMPTY;
    }

    public static Builder newBuilder(CallReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CallReq, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(CallReq.DEFAULT_INSTANCE);
        }

        public Builder setMethod(int value) {
            copyOnWrite();
            this.instance.setMethod(value);
            return this;
        }

        public Builder setPath(String value) {
            copyOnWrite();
            this.instance.setPath(value);
            return this;
        }

        public Builder setBody(ByteString value) {
            copyOnWrite();
            this.instance.setBody(value);
            return this;
        }
    }

    public static CallReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        CallReq defaultInstance = new CallReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CallReq.class, defaultInstance);
    }
}
