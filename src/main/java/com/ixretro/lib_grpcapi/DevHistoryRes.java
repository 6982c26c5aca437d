package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DevHistoryRes extends
        GeneratedMessageLite<DevHistoryRes, DevHistoryRes.Builder> implements
        // @@protoc_insertion_point(message_implements:DevHistoryRes)
        MessageLiteOrBuilder {
    private DevHistoryRes() {
        list_ = emptyProtobufList();
    }
    public static final int LIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<DevHistoryRow> list_;
    /**
     * <code>repeated .DevHistoryRow list = 1;</code>
     */
    public List<DevHistoryRow> getListList() {
        return list_;
    }
    /**
     * <code>repeated .DevHistoryRow list = 1;</code>
     */
    public List<? extends DevHistoryRowOrBuilder>
    getListOrBuilderList() {
        return list_;
    }
    /**
     * <code>repeated .DevHistoryRow list = 1;</code>
     */
    public int getListCount() {
        return list_.size();
    }
    /**
     * <code>repeated .DevHistoryRow list = 1;</code>
     */
    public DevHistoryRow getList(int index) {
        return list_.get(index);
    }
    /**
     * <code>repeated .DevHistoryRow list = 1;</code>
     */
    public DevHistoryRowOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }
    private void ensureListIsMutable() {
        Internal.ProtobufList<DevHistoryRow> tmp = list_;
        if (!tmp.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .DevHistoryRow list = 1;</code>
     */
    private void setList(
            int index, DevHistoryRow value) {
        value.getClass();
        ensureListIsMutable();
        list_.set(index, value);
    }
    /**
     * <code>repeated .DevHistoryRow list = 1;</code>
     */
    private void addList(DevHistoryRow value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(value);
    }
    /**
     * <code>repeated .DevHistoryRow list = 1;</code>
     */
    private void addList(
            int index, DevHistoryRow value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(index, value);
    }
    /**
     * <code>repeated .DevHistoryRow list = 1;</code>
     */
    private void addAllList(
            Iterable<? extends DevHistoryRow> values) {
        ensureListIsMutable();
        AbstractMessageLite.addAll(
                values, list_);
    }
    /**
     * <code>repeated .DevHistoryRow list = 1;</code>
     */
    private void clearList() {
        list_ = emptyProtobufList();
    }
    /**
     * <code>repeated .DevHistoryRow list = 1;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    public static DevHistoryRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DevHistoryRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevHistoryRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DevHistoryRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevHistoryRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DevHistoryRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevHistoryRes parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DevHistoryRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DevHistoryRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DevHistoryRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DevHistoryRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DevHistoryRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DevHistoryRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code DevHistoryRes}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DevHistoryRes, Builder> implements
            // @@protoc_insertion_point(builder_implements:DevHistoryRes)
            MessageLiteOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.DevHistoryRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        // @@protoc_insertion_point(builder_scope:DevHistoryRes)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DevHistoryRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "list_",
                        DevHistoryRow.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DevHistoryRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DevHistoryRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DevHistoryRes>(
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


    // @@protoc_insertion_point(class_scope:DevHistoryRes)
    private static final DevHistoryRes DEFAULT_INSTANCE;
    static {
        DevHistoryRes defaultInstance = new DevHistoryRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DevHistoryRes.class, defaultInstance);
    }

    public static DevHistoryRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DevHistoryRes> PARSER;

    public static Parser<DevHistoryRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
