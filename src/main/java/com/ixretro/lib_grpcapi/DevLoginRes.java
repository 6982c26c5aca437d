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

public final class DevLoginRes extends
        GeneratedMessageLite<DevLoginRes, DevLoginRes.DevLoginResBuilder> implements
        MessageLiteOrBuilder {
    public static final int CHECKSUM_TOKEN_FIELD_NUMBER = 2;
    public static final int EXPIRE_TIME_FIELD_NUMBER = 3;
    private static final DevLoginRes DEFAULT_INSTANCE;
    private static volatile Parser<DevLoginRes> PARSER;
    public static final int TOKEN_FIELD_NUMBER = 1;
    private String checksumToken_ = "";
    private long expireTime_;
    private String token_ = "";

    private DevLoginRes() {
    }

    private void clearChecksumToken() {
        this.checksumToken_ = getDefaultInstance().getChecksumToken();
    }

    private void clearExpireTime() {
        this.expireTime_ = 0;
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    public static DevLoginRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DevLoginResBuilder newBuilder() {
        return (DevLoginResBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DevLoginRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevLoginRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DevLoginRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setChecksumToken(String checksumToken) {
        checksumToken.getClass();
        this.checksumToken_ = checksumToken;
    }

    private void setChecksumTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.checksumToken_ = byteString.toStringUtf8();
    }

    private void setExpireTime(long expireTime) {
        this.expireTime_ = expireTime;
    }

    private void setToken(String token) {
        token.getClass();
        this.token_ = token;
    }

    private void setTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.token_ = byteString.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DevLoginRes();
            case NEW_BUILDER:
                return new DevLoginResBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0010", new Object[]{"token_", "checksumToken_", "expireTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<DevLoginRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DevLoginRes.class) {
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

    public String getChecksumToken() {
        return this.checksumToken_;
    }

    public ByteString getChecksumTokenBytes() {
        return ByteString.copyFromUtf8(this.checksumToken_);
    }

    public long getExpireTime() {
        return this.expireTime_;
    }

    public String getToken() {
        return this.token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    public static DevLoginResBuilder newBuilder(DevLoginRes devLoginRes) {
        return DEFAULT_INSTANCE.createBuilder(devLoginRes);
    }

    public static DevLoginRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevLoginRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DevLoginRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DevLoginRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DevLoginRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevLoginRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static DevLoginRes parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevLoginRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevLoginRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DevLoginRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        DevLoginRes devLoginRes = new DevLoginRes();
        DEFAULT_INSTANCE = devLoginRes;
        GeneratedMessageLite.registerDefaultInstance(DevLoginRes.class, devLoginRes);
    }

    public static final class DevLoginResBuilder extends Builder<DevLoginRes, DevLoginResBuilder> implements
            MessageLiteOrBuilder {
        private DevLoginResBuilder() {
            super(DevLoginRes.DEFAULT_INSTANCE);
        }
    }
}
