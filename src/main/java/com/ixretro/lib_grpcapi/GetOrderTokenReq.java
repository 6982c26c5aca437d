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

public final class GetOrderTokenReq extends GeneratedMessageLite<GetOrderTokenReq, GetOrderTokenReq.Builder> implements MessageLiteOrBuilder {
    public static final int EXT_FIELD_NUMBER = 6;
    public static final int GOODS_NAME_FIELD_NUMBER = 4;
    public static final int GOODS_NO_FIELD_NUMBER = 3;
    private static final GetOrderTokenReq DEFAULT_INSTANCE = new GetOrderTokenReq();
    private static volatile Parser<GetOrderTokenReq> PARSER;
    public static final int PAY_TYPE_FIELD_NUMBER = 1;
    public static final int PRODUCT_CODE_FIELD_NUMBER = 2;
    public static final int SOURCE_FIELD_NUMBER = 5;
    private MapFieldLite<String, String> ext_ = MapFieldLite.emptyMapField();
    private String goodsName_ = "";
    private String goodsNo_ = "";
    private String payType_ = "";
    private String productCode_ = "";
    private String source_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GetOrderTokenReq.class, DEFAULT_INSTANCE);
    }

    private GetOrderTokenReq() {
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

    public static GetOrderTokenReq getDefaultInstance() {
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetOrderTokenReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOrderTokenReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetOrderTokenReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGoodsName(String value) {
        if (value != null) {
            this.goodsName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setGoodsNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.goodsName_ = value.toStringUtf8();
    }

    private void setGoodsNo(String value) {
        if (value != null) {
            this.goodsNo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setGoodsNoBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.goodsNo_ = value.toStringUtf8();
    }

    private void setPayType(String value) {
        if (value != null) {
            this.payType_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setPayTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.payType_ = value.toStringUtf8();
    }

    private void setProductCode(String value) {
        if (value != null) {
            this.productCode_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setProductCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.productCode_ = value.toStringUtf8();
    }

    private void setSource(String value) {
        if (value != null) {
            this.source_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    public boolean containsExt(String key) {
        if (key != null) {
            return internalGetExt().containsKey(key);
        }
        throw new NullPointerException();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetOrderTokenReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u00062", new Object[]{"payType_", "productCode_", "goodsNo_", "goodsName_", "source_", "ext_", ExtEntryHolder.extDefaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetOrderTokenReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOrderTokenReq.class) {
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
        if (key != null) {
            Map<String, String> map = internalGetExt();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        throw new NullPointerException();
    }

    public String getExtOrThrow(String key) {
        if (key != null) {
            Map<String, String> map = internalGetExt();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetOrderTokenReq, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(GetOrderTokenReq.DEFAULT_INSTANCE);
        }
    }

    private static final class ExtEntryHolder {
        static final MapEntryLite<String, String> extDefaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    public static Builder newBuilder(GetOrderTokenReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetOrderTokenReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOrderTokenReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOrderTokenReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOrderTokenReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOrderTokenReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOrderTokenReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOrderTokenReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOrderTokenReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOrderTokenReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOrderTokenReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
