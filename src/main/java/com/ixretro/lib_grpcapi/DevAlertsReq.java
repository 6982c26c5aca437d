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

public final class DevAlertsReq extends GeneratedMessageLite<DevAlertsReq, DevAlertsReq.DevAlertsReqBuilder> implements MessageLiteOrBuilder {
    public static final int PAGE_INDEX_FIELD_NUMBER = 1;
    private int pageIndex_;
    public static final int PAGE_SIZE_FIELD_NUMBER = 2;
    private int pageSize_;
    public static final int START_DATE_FIELD_NUMBER = 3;
    private long startDate_;
    public static final int END_DATE_FIELD_NUMBER = 4;
    private long endDate_;
    public static final int DEVICE_TOKEN_FIELD_NUMBER = 5;
    private String deviceToken_ = "";
    public static final int DID_FIELD_NUMBER = 6;
    private long did_;
    private static final DevAlertsReq DEFAULT_INSTANCE = new DevAlertsReq();
    private static volatile Parser<DevAlertsReq> PARSER;

    private DevAlertsReq() {
    }

    public int getPageIndex() {
        return this.pageIndex_;
    }

    private void setPageIndex(int value) {
        this.pageIndex_ = value;
    }

    private void clearPageIndex() {
        this.pageIndex_ = 0;
    }

    public int getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    public long getStartDate() {
        return this.startDate_;
    }

    private void setStartDate(long value) {
        this.startDate_ = value;
    }

    private void clearStartDate() {
        this.startDate_ = 0L;
    }

    public long getEndDate() {
        return this.endDate_;
    }

    private void setEndDate(long value) {
        this.endDate_ = value;
    }

    private void clearEndDate() {
        this.endDate_ = 0L;
    }

    public String getDeviceToken() {
        return this.deviceToken_;
    }

    public ByteString getDeviceTokenBytes() {
        return ByteString.copyFromUtf8(this.deviceToken_);
    }

    private void setDeviceToken(String value) {
        if (value == null) {
            throw null;
        } else {
            this.deviceToken_ = value;
        }
    }

    private void setDeviceTokenBytes(ByteString value) {
        if (value == null) {
            throw null;
        } else {
            checkByteStringIsUtf8(value);
            this.deviceToken_ = value.toStringUtf8();
        }
    }

    private void clearDeviceToken() {
        this.deviceToken_ = getDefaultInstance().getDeviceToken();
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

    public static DevAlertsReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevAlertsReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevAlertsReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevAlertsReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevAlertsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevAlertsReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevAlertsReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevAlertsReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevAlertsReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DevAlertsReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevAlertsReq parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevAlertsReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevAlertsReq.DevAlertsReqBuilder newBuilder() {
        return (DevAlertsReq.DevAlertsReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DevAlertsReq.DevAlertsReqBuilder newBuilder(DevAlertsReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DevAlertsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DevAlertsReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
        case NEW_MUTABLE_INSTANCE:
            return new DevAlertsReq();
        case NEW_BUILDER:
            return new DevAlertsReq.DevAlertsReqBuilder();
        case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"pageIndex_", "pageSize_", "startDate_", "endDate_", "deviceToken_", "did_"};
            // Field layout descriptor read by the protobuf lite runtime
            String info = "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u000b\u0002\u000b\u0003\u0010\u0004\u0010\u0005\u0208\u0006\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            Parser<DevAlertsReq> parser = PARSER;
            if (parser == null) {
                synchronized(DevAlertsReq.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DevAlertsReq.class, DEFAULT_INSTANCE);
    }

    public static final class DevAlertsReqBuilder extends Builder<DevAlertsReq, DevAlertsReq.DevAlertsReqBuilder> implements MessageLiteOrBuilder {
        public DevAlertsReqBuilder setDeviceToken(String value) {
            copyOnWrite();
            instance.setDeviceToken(value);
            return this;
        }

        public DevAlertsReqBuilder setDid(long value) {
            copyOnWrite();
            instance.setDid(value);
            return this;
        }

        public DevAlertsReqBuilder setEndDate(long value) {
            copyOnWrite();
            instance.setEndDate(value);
            return this;
        }

        public DevAlertsReqBuilder setPageIndex(int value) {
            copyOnWrite();
            instance.setPageIndex(value);
            return this;
        }

        public DevAlertsReqBuilder setPageSize(int value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }

        public DevAlertsReqBuilder setStartDate(long value) {
            copyOnWrite();
            instance.setStartDate(value);
            return this;
        }

        private DevAlertsReqBuilder() {
            super(DevAlertsReq.DEFAULT_INSTANCE);
        }
    }
}
