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

public final class AlarmSummaryReq extends GeneratedMessageLite<AlarmSummaryReq, AlarmSummaryReq.AlarmSummaryReqBuilder> implements MessageLiteOrBuilder {
    public static final int BEGIN_TIME_FIELD_NUMBER = 1;
    private static final AlarmSummaryReq DEFAULT_INSTANCE;
    public static final int DEVICE_TOKEN_FIELD_NUMBER = 7;
    public static final int DID_FIELD_NUMBER = 6;
    public static final int END_TIME_FIELD_NUMBER = 2;
    private static volatile Parser<AlarmSummaryReq> PARSER = null;
    private long beginTime_;
    private String deviceToken_ = "";
    private long did_;
    private long endTime_;

    private AlarmSummaryReq() {
    }

    private void clearBeginTime() {
        this.beginTime_ = 0;
    }

    private void clearDeviceToken() {
        this.deviceToken_ = getDefaultInstance().getDeviceToken();
    }

    private void clearDid() {
        this.did_ = 0;
    }

    private void clearEndTime() {
        this.endTime_ = 0;
    }

    public static AlarmSummaryReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AlarmSummaryReqBuilder newBuilder() {
        return (AlarmSummaryReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AlarmSummaryReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AlarmSummaryReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<AlarmSummaryReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBeginTime(long value) {
        this.beginTime_ = value;
    }

    private void setDeviceToken(String value) {
        value.getClass();
        this.deviceToken_ = value;
    }

    private void setDeviceTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceToken_ = value.toStringUtf8();
    }

    private void setDid(long value) {
        this.did_ = value;
    }

    private void setEndTime(long value) {
        this.endTime_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<AlarmSummaryReq> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AlarmSummaryReq();
            case NEW_BUILDER:
                return new AlarmSummaryReqBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"beginTime_", "endTime_", "did_", "deviceToken_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0007\u0004\u0000\u0000\u0000\u0001\u0010\u0002\u0010\u0006\u0003\u0007\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AlarmSummaryReq> parser2 = PARSER;
                parser = parser2;
                if (parser2 == null) {
                    Class cls = AlarmSummaryReq.class;
                    synchronized (cls) {
                        Parser<AlarmSummaryReq> parser3 = PARSER;
                        parser = parser3;
                        if (parser3 == null) {
                            DefaultInstanceBasedParser<AlarmSummaryReq> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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

    public long getBeginTime() {
        return this.beginTime_;
    }

    public String getDeviceToken() {
        return this.deviceToken_;
    }

    public ByteString getDeviceTokenBytes() {
        return ByteString.copyFromUtf8(this.deviceToken_);
    }

    public long getDid() {
        return this.did_;
    }

    public long getEndTime() {
        return this.endTime_;
    }

    public static final class AlarmSummaryReqBuilder extends GeneratedMessageLite.Builder<AlarmSummaryReq, AlarmSummaryReqBuilder> implements MessageLiteOrBuilder {
        private AlarmSummaryReqBuilder() {
            super(AlarmSummaryReq.DEFAULT_INSTANCE);
        }

        public AlarmSummaryReqBuilder setEndTime2(long value) {
            copyOnWrite();
            this.instance.setEndTime(value);
            return this;
        }

        public AlarmSummaryReqBuilder setDid2(long value) {
            copyOnWrite();
            this.instance.setDid(value);
            return this;
        }

        public AlarmSummaryReqBuilder setDeviceToken2(String value) {
            copyOnWrite();
            this.instance.setDeviceToken(value);
            return this;
        }

        public AlarmSummaryReqBuilder setBeginTime2(long value) {
            copyOnWrite();
            this.instance.setBeginTime(value);
            return this;
        }
    }

    public static AlarmSummaryReqBuilder newBuilder(AlarmSummaryReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AlarmSummaryReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlarmSummaryReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlarmSummaryReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlarmSummaryReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlarmSummaryReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlarmSummaryReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlarmSummaryReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlarmSummaryReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlarmSummaryReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlarmSummaryReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        AlarmSummaryReq defaultInstance = new AlarmSummaryReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AlarmSummaryReq.class, defaultInstance);
    }
}
