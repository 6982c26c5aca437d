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

public final class DevLoginReq extends
        GeneratedMessageLite<DevLoginReq, DevLoginReq.DevLoginReqBuilder> implements
        MessageLiteOrBuilder {
    public static final int DID_FIELD_NUMBER = 1;
    private static final DevLoginReq DEFAULT_INSTANCE;
    private static volatile Parser<DevLoginReq> PARSER;
    public static final int TEMP_TOKEN_FIELD_NUMBER = 2;
    public static final int TIME_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 4;
    private long did_;
    private String tempToken_ = "";
    private long time_;
    private int version_;

    private DevLoginReq() {
    }

    private void clearDid() {
        this.did_ = 0;
    }

    private void clearTempToken() {
        this.tempToken_ = getDefaultInstance().getTempToken();
    }

    private void clearTime() {
        this.time_ = 0;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    public static DevLoginReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DevLoginReqBuilder newBuilder() {
        return (DevLoginReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DevLoginReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevLoginReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DevLoginReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDid(long did) {
        this.did_ = did;
    }

    private void setTempToken(String tempToken) {
        tempToken.getClass();
        this.tempToken_ = tempToken;
    }

    private void setTempTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.tempToken_ = byteString.toStringUtf8();
    }

    private void setTime(long time) {
        this.time_ = time;
    }

    private void setVersion(int version) {
        this.version_ = version;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DevLoginReq();
            case NEW_BUILDER:
                return new DevLoginReqBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0003\u0002\u0208\u0003\u0010\u0004\u000b", new Object[]{"did_", "tempToken_", "time_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<DevLoginReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DevLoginReq.class) {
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

    public String getTempToken() {
        return this.tempToken_;
    }

    public ByteString getTempTokenBytes() {
        return ByteString.copyFromUtf8(this.tempToken_);
    }

    public long getTime() {
        return this.time_;
    }

    public int getVersion() {
        return this.version_;
    }

    public static DevLoginReqBuilder newBuilder(DevLoginReq devLoginReq) {
        return DEFAULT_INSTANCE.createBuilder(devLoginReq);
    }

    public static DevLoginReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevLoginReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DevLoginReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DevLoginReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DevLoginReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevLoginReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static DevLoginReq parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevLoginReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevLoginReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DevLoginReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        DevLoginReq devLoginReq = new DevLoginReq();
        DEFAULT_INSTANCE = devLoginReq;
        GeneratedMessageLite.registerDefaultInstance(DevLoginReq.class, devLoginReq);
    }

    public static final class DevLoginReqBuilder extends Builder<DevLoginReq, DevLoginReqBuilder> implements
            MessageLiteOrBuilder {
        private DevLoginReqBuilder() {
            super(DevLoginReq.DEFAULT_INSTANCE);
        }

        public DevLoginReqBuilder setDid(long value) {
            copyOnWrite();
            instance.setDid(value);
            return this;
        }

        public DevLoginReqBuilder setTempToken(String value) {
            copyOnWrite();
            instance.setTempToken(value);
            return this;
        }

        public DevLoginReqBuilder setTime(long value) {
            copyOnWrite();
            instance.setTime(value);
            return this;
        }

        public DevLoginReqBuilder setVersion(int value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }
    }
}
