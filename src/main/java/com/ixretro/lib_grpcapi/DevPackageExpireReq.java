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

public final class DevPackageExpireReq extends
        GeneratedMessageLite<DevPackageExpireReq, DevPackageExpireReq.DevPackageExpireReqBuilder> implements
        MessageLiteOrBuilder {
    public static final int DID_FIELD_NUMBER = 1;
    private static final DevPackageExpireReq DEFAULT_INSTANCE;
    public static final int EXPIRE_FIELD_NUMBER = 2;
    private static volatile Parser<DevPackageExpireReq> PARSER;
    private long did_;
    private long expire_;

    private DevPackageExpireReq() {
    }

    private void clearDid() {
        this.did_ = 0;
    }

    private void clearExpire() {
        this.expire_ = 0;
    }

    public static DevPackageExpireReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DevPackageExpireReqBuilder newBuilder() {
        return (DevPackageExpireReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DevPackageExpireReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevPackageExpireReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DevPackageExpireReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDid(long did) {
        this.did_ = did;
    }

    private void setExpire(long expire) {
        this.expire_ = expire;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DevPackageExpireReq();
            case NEW_BUILDER:
                return new DevPackageExpireReqBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0003\u0002\u0010", new Object[]{"did_", "expire_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<DevPackageExpireReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DevPackageExpireReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getDid() {
        return this.did_;
    }

    public long getExpire() {
        return this.expire_;
    }

    public static DevPackageExpireReqBuilder newBuilder(DevPackageExpireReq devPackageExpireReq) {
        return DEFAULT_INSTANCE.createBuilder(devPackageExpireReq);
    }

    public static DevPackageExpireReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevPackageExpireReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DevPackageExpireReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DevPackageExpireReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DevPackageExpireReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevPackageExpireReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static DevPackageExpireReq parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevPackageExpireReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevPackageExpireReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DevPackageExpireReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        DevPackageExpireReq devPackageExpireReq = new DevPackageExpireReq();
        DEFAULT_INSTANCE = devPackageExpireReq;
        GeneratedMessageLite.registerDefaultInstance(DevPackageExpireReq.class, devPackageExpireReq);
    }

    public static final class DevPackageExpireReqBuilder extends Builder<DevPackageExpireReq, DevPackageExpireReqBuilder> implements
            MessageLiteOrBuilder {
        private DevPackageExpireReqBuilder() {
            super(DevPackageExpireReq.DEFAULT_INSTANCE);
        }
    }
}
