package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class PaymentPrepareReq extends
        GeneratedMessageLite<PaymentPrepareReq, PaymentPrepareReq.PaymentPrepareReqBuilder> implements MessageLiteOrBuilder {
    public static final int CLIENT_NONCE_FIELD_NUMBER = 7;
    public static final int DEVICE_DATA_FIELD_NUMBER = 8;
    public static final int EXT_FIELD_NUMBER = 6;
    public static final int GOODS_NAME_FIELD_NUMBER = 4;
    public static final int GOODS_NO_FIELD_NUMBER = 3;

    public static final class PaymentPrepareReqBuilder extends GeneratedMessageLite.Builder<PaymentPrepareReq, PaymentPrepareReqBuilder>
            implements MessageLiteOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.PaymentPrepareReq.newBuilder()
        private PaymentPrepareReqBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static final class ExtDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultExtEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    public static final int PAY_TYPE_FIELD_NUMBER = 1;
    public static final int PRODUCT_CODE_FIELD_NUMBER = 2;
    public static final int SOURCE_FIELD_NUMBER = 5;
    private static final PaymentPrepareReq DEFAULT_INSTANCE = new PaymentPrepareReq();
    private static volatile Parser<PaymentPrepareReq> PARSER;
    private String clientNonce_;
    private String deviceData_;
    private MapFieldLite<String, String> ext_;
    private String goodsName_;
    private String goodsNo_;
    private String payType_;
    private String productCode_;
    private String source_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PaymentPrepareReq.class, DEFAULT_INSTANCE);
    }

    private PaymentPrepareReq() {
        this.ext_ = MapFieldLite.emptyMapField();
        this.payType_ = "";
        this.productCode_ = "";
        this.goodsNo_ = "";
        this.goodsName_ = "";
        this.source_ = "";
        this.clientNonce_ = "";
        this.deviceData_ = "";
    }

    private void clearClientNonce() {
        this.clientNonce_ = getDefaultInstance().getClientNonce();
    }

    private void clearDeviceData() {
        this.deviceData_ = getDefaultInstance().getDeviceData();
    }

    private void clearGoodsName() {
        this.goodsName_ = getDefaultInstance().getGoodsName();
    }

    private void clearGoodsNo() {
        this.goodsNo_ = getDefaultInstance().getGoodsNo();
    }

    private void clearPayType() {
        this.payType_ = getDefaultInstance().getPayType();
    }

    private void clearProductCode() {
        this.productCode_ = getDefaultInstance().getProductCode();
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    public static PaymentPrepareReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, String> getMutableExtMap() {
        return internalGetMutableExt();
    }

    private MapFieldLite<String, String> internalGetExt() {
        return this.ext_;
    }

    private MapFieldLite<String, String> internalGetMutableExt() {
        if (!this.ext_.isMutable()) {
            this.ext_ = this.ext_.mutableCopy();
        }
        return this.ext_;
    }

    public static PaymentPrepareReqBuilder newBuilder() {
        return (PaymentPrepareReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PaymentPrepareReqBuilder newBuilder(PaymentPrepareReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PaymentPrepareReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentPrepareReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentPrepareReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentPrepareReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentPrepareReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentPrepareReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentPrepareReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentPrepareReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentPrepareReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentPrepareReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<PaymentPrepareReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PaymentPrepareReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentPrepareReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setClientNonce(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.clientNonce_ = value;
    }

    private void setClientNonceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.clientNonce_ = value.toStringUtf8();
    }

    private void setDeviceData(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.deviceData_ = value;
    }

    private void setDeviceDataBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceData_ = value.toStringUtf8();
    }

    private void setGoodsName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.goodsName_ = value;
    }

    private void setGoodsNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.goodsName_ = value.toStringUtf8();
    }

    private void setGoodsNo(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.goodsNo_ = value;
    }

    private void setGoodsNoBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.goodsNo_ = value.toStringUtf8();
    }

    private void setPayType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.payType_ = value;
    }

    private void setPayTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.payType_ = value.toStringUtf8();
    }

    private void setProductCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.productCode_ = value;
    }

    private void setProductCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.productCode_ = value.toStringUtf8();
    }

    private void setSource(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.source_ = value;
    }

    private void setSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    public boolean containsExt(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        return internalGetExt().containsKey(key);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PaymentPrepareReq();
            case NEW_BUILDER:
                return new PaymentPrepareReqBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"payType_", "productCode_", "goodsNo_", "goodsName_", "source_", "ext_", ExtDefaultEntryHolder.defaultExtEntry, "clientNonce_", "deviceData_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\u0001\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u00062\u0007\u0208\b\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PaymentPrepareReq> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentPrepareReq.class) {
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

    public String getClientNonce() {
        return this.clientNonce_;
    }

    public ByteString getClientNonceBytes() {
        return ByteString.copyFromUtf8(this.clientNonce_);
    }

    public String getDeviceData() {
        return this.deviceData_;
    }

    public ByteString getDeviceDataBytes() {
        return ByteString.copyFromUtf8(this.deviceData_);
    }

    @Deprecated
    public Map<String, String> getExt() {
        return getExtMap();
    }

    public int getExtCount() {
        return internalGetExt().size();
    }

    public Map<String, String> getExtMap() {
        return Collections.unmodifiableMap(internalGetExt());
    }

    public String getExtOrDefault(String key, String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = internalGetExt();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public String getExtOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = internalGetExt();
        if (map.containsKey(key)) {
            return map.get(key);
        }
        throw new IllegalArgumentException();
    }

    public String getGoodsName() {
        return this.goodsName_;
    }

    public ByteString getGoodsNameBytes() {
        return ByteString.copyFromUtf8(this.goodsName_);
    }

    public String getGoodsNo() {
        return this.goodsNo_;
    }

    public ByteString getGoodsNoBytes() {
        return ByteString.copyFromUtf8(this.goodsNo_);
    }

    public String getPayType() {
        return this.payType_;
    }

    public ByteString getPayTypeBytes() {
        return ByteString.copyFromUtf8(this.payType_);
    }

    public String getProductCode() {
        return this.productCode_;
    }

    public ByteString getProductCodeBytes() {
        return ByteString.copyFromUtf8(this.productCode_);
    }

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }
}
