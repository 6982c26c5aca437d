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

public final class ActionGetServiceAddr extends
        GeneratedMessageLite<ActionGetServiceAddr, ActionGetServiceAddr.ServiceAddrBuilder> implements
        // @@protoc_insertion_point(message_implements:ActionGetServiceAddr)
        MessageLiteOrBuilder {
    private ActionGetServiceAddr() {
        filterAddress_ = emptyProtobufList();
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <pre>
     * 服务器类型
     * </pre>
     *
     * <code>.ServerType type = 1;</code>
     */
    public int getTypeValue() {
        return type_;
    }
    /**
     * <pre>
     * 服务器类型
     * </pre>
     *
     * <code>.ServerType type = 1;</code>
     */
    public ServerType getType() {
        ServerType result = ServerType.forNumber(type_);
        return result == null ? ServerType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 服务器类型
     * </pre>
     *
     * <code>.ServerType type = 1;</code>
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <pre>
     * 服务器类型
     * </pre>
     *
     * <code>.ServerType type = 1;</code>
     */
    private void setType(ServerType value) {
        type_ = value.getNumber();

    }
    /**
     * <pre>
     * 服务器类型
     * </pre>
     *
     * <code>.ServerType type = 1;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int FILTER_ADDRESS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<String> filterAddress_;
    /**
     * <pre>
     * 过滤地址
     * </pre>
     *
     * <code>repeated string filter_address = 2;</code>
     */
    public List<String> getFilterAddressList() {
        return filterAddress_;
    }
    /**
     * <pre>
     * 过滤地址
     * </pre>
     *
     * <code>repeated string filter_address = 2;</code>
     */
    public int getFilterAddressCount() {
        return filterAddress_.size();
    }
    /**
     * <pre>
     * 过滤地址
     * </pre>
     *
     * <code>repeated string filter_address = 2;</code>
     */
    public String getFilterAddress(int index) {
        return filterAddress_.get(index);
    }
    /**
     * <pre>
     * 过滤地址
     * </pre>
     *
     * <code>repeated string filter_address = 2;</code>
     */
    public ByteString
    getFilterAddressBytes(int index) {
        return ByteString.copyFromUtf8(
                filterAddress_.get(index));
    }
    private void ensureFilterAddressIsMutable() {
        Internal.ProtobufList<String> tmp = filterAddress_;
        if (!tmp.isModifiable()) {
            filterAddress_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     * 过滤地址
     * </pre>
     *
     * <code>repeated string filter_address = 2;</code>
     */
    private void setFilterAddress(
            int index, String value) {
        value.getClass();
        ensureFilterAddressIsMutable();
        filterAddress_.set(index, value);
    }
    /**
     * <pre>
     * 过滤地址
     * </pre>
     *
     * <code>repeated string filter_address = 2;</code>
     */
    private void addFilterAddress(
            String value) {
        value.getClass();
        ensureFilterAddressIsMutable();
        filterAddress_.add(value);
    }
    /**
     * <pre>
     * 过滤地址
     * </pre>
     *
     * <code>repeated string filter_address = 2;</code>
     */
    private void addAllFilterAddress(
            Iterable<String> values) {
        ensureFilterAddressIsMutable();
        AbstractMessageLite.addAll(
                values, filterAddress_);
    }

    private void addFilterAddressBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureFilterAddressIsMutable();
        filterAddress_.add(value.toStringUtf8());
    }

    /**
     * <pre>
     * 过滤地址
     * </pre>
     *
     * <code>repeated string filter_address = 2;</code>
     */
    private void clearFilterAddress() {
        filterAddress_ = emptyProtobufList();
    }

    public static final int NUM_FIELD_NUMBER = 3;
    private int num_;
    /**
     * <pre>
     * 数量
     * </pre>
     *
     * <code>uint32 num = 3;</code>
     */
    public int getNum() {
        return num_;
    }
    /**
     * <pre>
     * 数量
     * </pre>
     *
     * <code>uint32 num = 3;</code>
     */
    private void setNum(int value) {

        num_ = value;
    }
    /**
     * <pre>
     * 数量
     * </pre>
     *
     * <code>uint32 num = 3;</code>
     */
    private void clearNum() {

        num_ = 0;
    }

    public static ActionGetServiceAddr parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ActionGetServiceAddr parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ActionGetServiceAddr parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ActionGetServiceAddr parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ActionGetServiceAddr parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ActionGetServiceAddr parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ActionGetServiceAddr parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ActionGetServiceAddr parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ActionGetServiceAddr parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ActionGetServiceAddr parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ActionGetServiceAddr parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ActionGetServiceAddr parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServiceAddrBuilder newBuilder() {
        return (ServiceAddrBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ServiceAddrBuilder newBuilder(ActionGetServiceAddr prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ActionGetServiceAddr}
     */
    public static final class ServiceAddrBuilder extends
            GeneratedMessageLite.Builder<
                    ActionGetServiceAddr, ServiceAddrBuilder> implements
            // @@protoc_insertion_point(builder_implements:ActionGetServiceAddr)
            MessageLiteOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.ActionGetServiceAddr.newBuilder()
        private ServiceAddrBuilder() {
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
                return new ActionGetServiceAddr();
            }
            case NEW_BUILDER: {
                return new ServiceAddrBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "type_",
                        "filterAddress_",
                        "num_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001" +
                                "\f\u0002\u021a\u0003\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ActionGetServiceAddr> parser = PARSER;
                if (parser == null) {
                    synchronized (ActionGetServiceAddr.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ActionGetServiceAddr>(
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


    public static ActionGetServiceAddr getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // @@protoc_insertion_point(class_scope:ActionGetServiceAddr)
    private static final ActionGetServiceAddr DEFAULT_INSTANCE;
    static {
        ActionGetServiceAddr defaultInstance = new ActionGetServiceAddr();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ActionGetServiceAddr.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<ActionGetServiceAddr> PARSER;

    public static Parser<ActionGetServiceAddr> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
