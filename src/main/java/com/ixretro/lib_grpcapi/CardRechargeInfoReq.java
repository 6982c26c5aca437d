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

public final class CardRechargeInfoReq extends GeneratedMessageLite<CardRechargeInfoReq, CardRechargeInfoReq.Builder> implements MessageLiteOrBuilder {
    public static final int CRC_ID_FIELD_NUMBER = 1;
    private static final CardRechargeInfoReq DEFAULT_INSTANCE;
    public static final int ICCID_FIELD_NUMBER = 2;
    private static volatile Parser<CardRechargeInfoReq> PARSER = null;
    private String crcId_;
    private String iccid_;

    private void clearCrcId() {
        this.crcId_ = getDefaultInstance().getCrcId();
    }

    private void clearIccid() {
        this.iccid_ = getDefaultInstance().getIccid();
    }

    public static CardRechargeInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CardRechargeInfoReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CardRechargeInfoReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<CardRechargeInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCrcId(String value) {
        Objects.requireNonNull(value);
        this.crcId_ = value;
    }

    private void setCrcIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.crcId_ = value.toStringUtf8();
    }

    private void setIccid(String value) {
        Objects.requireNonNull(value);
        this.iccid_ = value;
    }

    private void setIccidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.iccid_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CardRechargeInfoReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"crcId_", "iccid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CardRechargeInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (CardRechargeInfoReq.class) {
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

    public String getCrcId() {
        return this.crcId_;
    }

    public ByteString getCrcIdBytes() {
        return ByteString.copyFromUtf8(this.crcId_);
    }

    public String getIccid() {
        return this.iccid_;
    }

    public ByteString getIccidBytes() {
        return ByteString.copyFromUtf8(this.iccid_);
    }

    private CardRechargeInfoReq() {
        this.crcId_ = "";
        this.iccid_ = "";
    }

    public static Builder newBuilder(CardRechargeInfoReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CardRechargeInfoReq, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(CardRechargeInfoReq.DEFAULT_INSTANCE);
        }
    }

    public static CardRechargeInfoReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardRechargeInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardRechargeInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardRechargeInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CardRechargeInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardRechargeInfoReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CardRechargeInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardRechargeInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardRechargeInfoReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CardRechargeInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        CardRechargeInfoReq defaultInstance = new CardRechargeInfoReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CardRechargeInfoReq.class, defaultInstance);
    }
}
