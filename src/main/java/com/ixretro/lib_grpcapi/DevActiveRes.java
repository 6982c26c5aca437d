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

public final class DevActiveRes extends GeneratedMessageLite<DevActiveRes, DevActiveRes.DevActiveResBuilder> implements MessageLiteOrBuilder {
    public static final int SURPLUS_FIELD_NUMBER = 3;
    private int surplus_;
    public static final int PUBLIC_IP_FIELD_NUMBER = 4;
    private String publicIp_ = "";
    public static final int DID_FIELD_NUMBER = 5;
    private long did_;
    public static final int DEV_NAME_FIELD_NUMBER = 6;
    private String devName_ = "";
    public static final int DEV_PASSWORD_FIELD_NUMBER = 7;
    private String devPassword_ = "";
    public static final int DEV_TYPE_NAME_FIELD_NUMBER = 8;
    private String devTypeName_ = "";
    public static final int SYSTEM_TIME_FIELD_NUMBER = 9;
    private long systemTime_;
    private static final DevActiveRes DEFAULT_INSTANCE = new DevActiveRes();
    private static volatile Parser<DevActiveRes> PARSER;

    private DevActiveRes() {
    }

    public int getSurplus() {
        return this.surplus_;
    }

    private void setSurplus(int value) {
        this.surplus_ = value;
    }

    private void clearSurplus() {
        this.surplus_ = 0;
    }

    public String getPublicIp() {
        return this.publicIp_;
    }

    public ByteString getPublicIpBytes() {
        return ByteString.copyFromUtf8(this.publicIp_);
    }

    private void setPublicIp(String value) {
        if (value == null) {
            throw null;
        } else {
            this.publicIp_ = value;
        }
    }

    private void setPublicIpBytes(ByteString value) {
        if (value == null) {
            throw null;
        } else {
            checkByteStringIsUtf8(value);
            this.publicIp_ = value.toStringUtf8();
        }
    }

    private void clearPublicIp() {
        this.publicIp_ = getDefaultInstance().getPublicIp();
    }

    public long getDid() {
        return this.did_;
    }

    private void setDid(long value) {
        this.did_ = value;
    }

    private void clearDid() {
        this.did_ = 0L;
    }

    public String getDevName() {
        return this.devName_;
    }

    public ByteString getDevNameBytes() {
        return ByteString.copyFromUtf8(this.devName_);
    }

    private void setDevName(String value) {
        if (value == null) {
            throw null;
        } else {
            this.devName_ = value;
        }
    }

    private void setDevNameBytes(ByteString value) {
        if (value == null) {
            throw null;
        } else {
            checkByteStringIsUtf8(value);
            this.devName_ = value.toStringUtf8();
        }
    }

    private void clearDevName() {
        this.devName_ = getDefaultInstance().getDevName();
    }

    public String getDevPassword() {
        return this.devPassword_;
    }

    public ByteString getDevPasswordBytes() {
        return ByteString.copyFromUtf8(this.devPassword_);
    }

    private void setDevPassword(String value) {
        if (value == null) {
            throw null;
        } else {
            this.devPassword_ = value;
        }
    }

    private void setDevPasswordBytes(ByteString value) {
        if (value == null) {
            throw null;
        } else {
            checkByteStringIsUtf8(value);
            this.devPassword_ = value.toStringUtf8();
        }
    }

    private void clearDevPassword() {
        this.devPassword_ = getDefaultInstance().getDevPassword();
    }

    public String getDevTypeName() {
        return this.devTypeName_;
    }

    public ByteString getDevTypeNameBytes() {
        return ByteString.copyFromUtf8(this.devTypeName_);
    }

    private void setDevTypeName(String value) {
        if (value == null) {
            throw null;
        } else {
            this.devTypeName_ = value;
        }
    }

    private void setDevTypeNameBytes(ByteString value) {
        if (value == null) {
            throw null;
        } else {
            checkByteStringIsUtf8(value);
            this.devTypeName_ = value.toStringUtf8();
        }
    }

    private void clearDevTypeName() {
        this.devTypeName_ = getDefaultInstance().getDevTypeName();
    }

    public long getSystemTime() {
        return this.systemTime_;
    }

    private void setSystemTime(long value) {
        this.systemTime_ = value;
    }

    private void clearSystemTime() {
        this.systemTime_ = 0L;
    }

    public static DevActiveRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevActiveRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevActiveRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevActiveRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevActiveRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevActiveRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevActiveRes parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevActiveRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevActiveRes parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DevActiveRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevActiveRes parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevActiveRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevActiveRes.DevActiveResBuilder newBuilder() {
        return (DevActiveRes.DevActiveResBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DevActiveRes.DevActiveResBuilder newBuilder(DevActiveRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DevActiveRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DevActiveRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
        case NEW_MUTABLE_INSTANCE:
            return new DevActiveRes();
        case NEW_BUILDER:
            return new DevActiveRes.DevActiveResBuilder();
        case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"surplus_", "publicIp_", "did_", "devName_", "devPassword_", "devTypeName_", "systemTime_"};
            // Field layout descriptor read by the protobuf lite runtime
            String info = "\0\u0007\0\0\u0003\t\u0007\0\0\0\u0003\u000f\u0004\u0208\u0005\u0003\u0006\u0208\u0007\u0208\b\u0208\t\u0010";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            Parser<DevActiveRes> parser = PARSER;
            if (parser == null) {
                synchronized(DevActiveRes.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }

            return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
        case SET_MEMOIZED_IS_INITIALIZED:
            return null;
        default:
            throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DevActiveRes.class, DEFAULT_INSTANCE);
    }

    public static final class DevActiveResBuilder extends Builder<DevActiveRes, DevActiveRes.DevActiveResBuilder> implements MessageLiteOrBuilder {
        private DevActiveResBuilder() {
            super(DevActiveRes.DEFAULT_INSTANCE);
        }
    }
}
