package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
 * 消息列表响应
 * </pre>
 */
public final class UserMsgListRes extends
        GeneratedMessageLite<UserMsgListRes, UserMsgListRes.Builder> implements
        MessageLiteOrBuilder {
    private UserMsgListRes() {
        list_ = emptyProtobufList();
    }

    public static final int TOTAL_FIELD_NUMBER = 1;
    private int total_;

    /**
     * <pre>
     * 消息总数
     * </pre>
     */
    public int getTotal() {
        return total_;
    }

    /**
     * <pre>
     * 消息总数
     * </pre>
     */
    private void setTotal(int value) {

        total_ = value;
    }

    /**
     * <pre>
     * 消息总数
     * </pre>
     */
    private void clearTotal() {

        total_ = 0;
    }

    public static final int LIST_FIELD_NUMBER = 2;
    private Internal.ProtobufList<UserMsgRow> list_;

    /**
     * <pre>
     * 消息列表
     * </pre>
     */
    public java.util.List<UserMsgRow> getListList() {
        return list_;
    }

    /**
     * <pre>
     * 消息列表
     * </pre>
     */
    public java.util.List<? extends UserMsgRowOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    /**
     * <pre>
     * 消息列表
     * </pre>
     */
    public int getListCount() {
        return list_.size();
    }

    /**
     * <pre>
     * 消息列表
     * </pre>
     */
    public UserMsgRow getList(int index) {
        return list_.get(index);
    }

    /**
     * <pre>
     * 消息列表
     * </pre>
     */
    public UserMsgRowOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    private void ensureListIsMutable() {
        Internal.ProtobufList<UserMsgRow> tmp = list_;
        if (!tmp.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 消息列表
     * </pre>
     */
    private void setList(
            int index, UserMsgRow value) {
        value.getClass();
        ensureListIsMutable();
        list_.set(index, value);
    }

    /**
     * <pre>
     * 消息列表
     * </pre>
     */
    private void addList(UserMsgRow value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(value);
    }

    /**
     * <pre>
     * 消息列表
     * </pre>
     */
    private void addList(
            int index, UserMsgRow value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(index, value);
    }

    /**
     * <pre>
     * 消息列表
     * </pre>
     */
    private void addAllList(
            Iterable<? extends UserMsgRow> values) {
        ensureListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }

    /**
     * <pre>
     * 消息列表
     * </pre>
     */
    private void clearList() {
        list_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 消息列表
     * </pre>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    public static UserMsgListRes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }


    public static UserMsgListRes parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserMsgListRes parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserMsgListRes parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserMsgListRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserMsgListRes parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserMsgListRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserMsgListRes parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static UserMsgListRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }


    public static UserMsgListRes parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserMsgListRes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserMsgListRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserMsgListRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 消息列表响应
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserMsgListRes, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.UserMsgListRes.newBuilder()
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
                return new UserMsgListRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "total_",
                        "list_",
                        UserMsgRow.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b\u0002" +
                                "\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserMsgListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (UserMsgListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserMsgListRes>(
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


    private static final UserMsgListRes DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserMsgListRes();
        GeneratedMessageLite.registerDefaultInstance(
                UserMsgListRes.class, DEFAULT_INSTANCE);
    }

    public static UserMsgListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserMsgListRes> PARSER;

}
