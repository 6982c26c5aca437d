package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code ListOrderPackageReq}
 */
public  final class ListOrderPackageReq extends
        GeneratedMessageLite<ListOrderPackageReq, ListOrderPackageReq.Builder> implements
        MessageLiteOrBuilder {
    private ListOrderPackageReq() {
        iccid_ = "";
        crcId_ = "";
    }
    public static final int ICCID_FIELD_NUMBER = 1;
    private String iccid_;
    /**
     * <code>string ICCID = 1;</code>
     */
    public String getIccid() {
        return iccid_;
    }
    /**
     * <code>string ICCID = 1;</code>
     */
    public ByteString
    getIccidBytes() {
        return ByteString.copyFromUtf8(iccid_);
    }
    /**
     * <code>string ICCID = 1;</code>
     */
    private void setIccid(
            String value) {
        value.getClass();

        iccid_ = value;
    }
    /**
     * <code>string ICCID = 1;</code>
     */
    private void clearIccid() {

        iccid_ = getDefaultInstance().getIccid();
    }
    /**
     * <code>string ICCID = 1;</code>
     */
    private void setIccidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        iccid_ = value.toStringUtf8();

    }

    public static final int CRC_ID_FIELD_NUMBER = 2;
    private String crcId_;
    /**
     * <code>string crc_id = 2;</code>
     */
    public String getCrcId() {
        return crcId_;
    }
    /**
     * <code>string crc_id = 2;</code>
     */
    public ByteString
    getCrcIdBytes() {
        return ByteString.copyFromUtf8(crcId_);
    }
    /**
     * <code>string crc_id = 2;</code>
     */
    private void setCrcId(
            String value) {
        value.getClass();

        crcId_ = value;
    }
    /**
     * <code>string crc_id = 2;</code>
     */
    private void clearCrcId() {

        crcId_ = getDefaultInstance().getCrcId();
    }
    /**
     * <code>string crc_id = 2;</code>
     */
    private void setCrcIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        crcId_ = value.toStringUtf8();

    }

    public static final int OPERATOR_FIELD_NUMBER = 3;
    private int operator_;
    /**
     * <code>uint32 operator = 3;</code>
     */
    public int getOperator() {
        return operator_;
    }
    /**
     * <code>uint32 operator = 3;</code>
     */
    private void setOperator(int value) {

        operator_ = value;
    }
    /**
     * <code>uint32 operator = 3;</code>
     */
    private void clearOperator() {

        operator_ = 0;
    }

    public static ListOrderPackageReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListOrderPackageReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListOrderPackageReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListOrderPackageReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListOrderPackageReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListOrderPackageReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListOrderPackageReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ListOrderPackageReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListOrderPackageReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListOrderPackageReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListOrderPackageReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ListOrderPackageReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ListOrderPackageReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ListOrderPackageReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ListOrderPackageReq, Builder> implements
            MessageLiteOrBuilder {
        // Construct using ListOrderPackageReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ListOrderPackageReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "iccid_",
                        "crcId_",
                        "operator_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ListOrderPackageReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ListOrderPackageReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ListOrderPackageReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ListOrderPackageReq DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new ListOrderPackageReq();
        GeneratedMessageLite.registerDefaultInstance(
                ListOrderPackageReq.class, DEFAULT_INSTANCE);
    }

    public static ListOrderPackageReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ListOrderPackageReq> PARSER;

    public static com.google.protobuf.Parser<ListOrderPackageReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
