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

public final class PaymentPrepareRes extends
        GeneratedMessageLite<PaymentPrepareRes, PaymentPrepareRes.PaymentPrepareResBuilder> implements MessageLiteOrBuilder {

    public static final class PaymentPrepareResBuilder extends GeneratedMessageLite.Builder<PaymentPrepareRes, PaymentPrepareResBuilder>
            implements MessageLiteOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.PaymentPrepareRes.newBuilder()
        private PaymentPrepareResBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static final int ORDER_NO_FIELD_NUMBER = 2;
    public static final int SIGN_DATA_FIELD_NUMBER = 1;
    private static final PaymentPrepareRes DEFAULT_INSTANCE = new PaymentPrepareRes();
    private static volatile Parser<PaymentPrepareRes> PARSER;
    private String orderNo_;
    private String signData_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PaymentPrepareRes.class, DEFAULT_INSTANCE);
    }

    private PaymentPrepareRes() {
        this.signData_ = "";
        this.orderNo_ = "";
    }

    private void clearOrderNo() {
        this.orderNo_ = getDefaultInstance().getOrderNo();
    }

    private void clearSignData() {
        this.signData_ = getDefaultInstance().getSignData();
    }

    public static PaymentPrepareRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentPrepareResBuilder newBuilder() {
        return (PaymentPrepareResBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PaymentPrepareResBuilder newBuilder(PaymentPrepareRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PaymentPrepareRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentPrepareRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentPrepareRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentPrepareRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentPrepareRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentPrepareRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentPrepareRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentPrepareRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentPrepareRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentPrepareRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<PaymentPrepareRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PaymentPrepareRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentPrepareRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setOrderNo(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.orderNo_ = value;
    }

    private void setOrderNoBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.orderNo_ = value.toStringUtf8();
    }

    private void setSignData(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.signData_ = value;
    }

    private void setSignDataBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.signData_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentPrepareRes();
            case NEW_BUILDER:
                return new PaymentPrepareResBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"signData_", "orderNo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PaymentPrepareRes> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentPrepareRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getOrderNo() {
        return this.orderNo_;
    }

    public ByteString getOrderNoBytes() {
        return ByteString.copyFromUtf8(this.orderNo_);
    }

    public String getSignData() {
        return this.signData_;
    }

    public ByteString getSignDataBytes() {
        return ByteString.copyFromUtf8(this.signData_);
    }
}
