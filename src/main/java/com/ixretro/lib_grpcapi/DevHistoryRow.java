package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DevHistoryRow extends
        GeneratedMessageLite<DevHistoryRow, DevHistoryRow.Builder> implements
        // @@protoc_insertion_point(message_implements:DevHistoryRow)
        DevHistoryRowOrBuilder {
    private DevHistoryRow() {
        crcId_ = "";
        remark_ = "";
    }
    public static final int CRC_ID_FIELD_NUMBER = 1;
    private String crcId_;
    /**
     * <code>string crcId = 1;</code>
     * @return The crcId.
     */
    public String getCrcId() {
        return crcId_;
    }
    /**
     * <code>string crcId = 1;</code>
     * @return The bytes for crcId.
     */
    public ByteString
    getCrcIdBytes() {
        return ByteString.copyFromUtf8(crcId_);
    }
    /**
     * <code>string crcId = 1;</code>
     * @param value The crcId to set.
     */
    private void setCrcId(
            String value) {
        value.getClass();
        crcId_ = value;
    }
    /**
     * <code>string crcId = 1;</code>
     */
    private void clearCrcId() {

        crcId_ = getDefaultInstance().getCrcId();
    }
    /**
     * <code>string crcId = 1;</code>
     * @param value The bytes for crcId to set.
     */
    private void setCrcIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        crcId_ = value.toStringUtf8();

    }

    public static final int REMARK_FIELD_NUMBER = 2;
    private String remark_;
    /**
     * <code>string remark = 2;</code>
     * @return The remark.
     */
    public String getRemark() {
        return remark_;
    }
    /**
     * <code>string remark = 2;</code>
     * @return The bytes for remark.
     */
    public ByteString
    getRemarkBytes() {
        return ByteString.copyFromUtf8(remark_);
    }
    /**
     * <code>string remark = 2;</code>
     * @param value The remark to set.
     */
    private void setRemark(
            String value) {
        value.getClass();
        remark_ = value;
    }
    /**
     * <code>string remark = 2;</code>
     */
    private void clearRemark() {

        remark_ = getDefaultInstance().getRemark();
    }
    /**
     * <code>string remark = 2;</code>
     * @param value The bytes for remark to set.
     */
    private void setRemarkBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        remark_ = value.toStringUtf8();

    }

    public static DevHistoryRow parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DevHistoryRow parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevHistoryRow parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DevHistoryRow parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevHistoryRow parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DevHistoryRow parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevHistoryRow parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DevHistoryRow parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DevHistoryRow parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DevHistoryRow parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DevHistoryRow parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DevHistoryRow parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DevHistoryRow prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code DevHistoryRow}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DevHistoryRow, Builder> implements
            // @@protoc_insertion_point(builder_implements:DevHistoryRow)
            DevHistoryRowOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.DevHistoryRow.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        // @@protoc_insertion_point(builder_scope:DevHistoryRow)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DevHistoryRow();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "crcId_",
                        "remark_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DevHistoryRow> parser = PARSER;
                if (parser == null) {
                    synchronized (DevHistoryRow.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DevHistoryRow>(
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


    // @@protoc_insertion_point(class_scope:DevHistoryRow)
    private static final DevHistoryRow DEFAULT_INSTANCE;
    static {
        DevHistoryRow defaultInstance = new DevHistoryRow();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DevHistoryRow.class, defaultInstance);
    }

    public static DevHistoryRow getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DevHistoryRow> PARSER;

    public static Parser<DevHistoryRow> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
