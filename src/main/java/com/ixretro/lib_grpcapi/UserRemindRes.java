package com.ixretro.lib_grpcapi;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
 * 用户提醒消息内容
 * </pre>
 *
 * Protobuf type {@code UserRemindRes}
 */
public final class UserRemindRes extends
        com.google.protobuf.GeneratedMessageLite<
                UserRemindRes, UserRemindRes.Builder> implements
        // @@protoc_insertion_point(message_implements:UserRemindRes)
        MessageLiteOrBuilder {
    private UserRemindRes() {
    }
    public static final int MSG_REMIND_FIELD_NUMBER = 1;
    private int msgRemind_;
    /**
     * <pre>
     *提醒消息
     * </pre>
     *
     * <code>uint32 msg_remind = 1;</code>
     * @return The msgRemind.
     */
    public int getMsgRemind() {
        return msgRemind_;
    }
    /**
     * <pre>
     *提醒消息
     * </pre>
     *
     * <code>uint32 msg_remind = 1;</code>
     * @param value The msgRemind to set.
     */
    private void setMsgRemind(int value) {

        msgRemind_ = value;
    }
    /**
     * <pre>
     *提醒消息
     * </pre>
     *
     * <code>uint32 msg_remind = 1;</code>
     */
    private void clearMsgRemind() {

        msgRemind_ = 0;
    }

    public static final int MSG_FEEDBACK_FIELD_NUMBER = 2;
    private int msgFeedback_;
    /**
     * <pre>
     *反馈消息
     * </pre>
     *
     * <code>uint32 msg_feedback = 2;</code>
     * @return The msgFeedback.
     */
    public int getMsgFeedback() {
        return msgFeedback_;
    }
    /**
     * <pre>
     *反馈消息
     * </pre>
     *
     * <code>uint32 msg_feedback = 2;</code>
     * @param value The msgFeedback to set.
     */
    private void setMsgFeedback(int value) {

        msgFeedback_ = value;
    }
    /**
     * <pre>
     *反馈消息
     * </pre>
     *
     * <code>uint32 msg_feedback = 2;</code>
     */
    private void clearMsgFeedback() {

        msgFeedback_ = 0;
    }

    public static UserRemindRes parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserRemindRes parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserRemindRes parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserRemindRes parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserRemindRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserRemindRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserRemindRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserRemindRes parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserRemindRes parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserRemindRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserRemindRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserRemindRes parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserRemindRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 用户提醒消息内容
     * </pre>
     *
     * Protobuf type {@code UserRemindRes}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserRemindRes, Builder> implements
            // @@protoc_insertion_point(builder_implements:UserRemindRes)
            MessageLiteOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.UserRemindRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        // @@protoc_insertion_point(builder_scope:UserRemindRes)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserRemindRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "msgRemind_",
                        "msgFeedback_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserRemindRes> parser = PARSER;
                if (parser == null) {
                    synchronized (UserRemindRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserRemindRes>(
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


    // @@protoc_insertion_point(class_scope:UserRemindRes)
    private static final UserRemindRes DEFAULT_INSTANCE;
    static {
        UserRemindRes defaultInstance = new UserRemindRes();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                UserRemindRes.class, defaultInstance);
    }

    public static UserRemindRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserRemindRes> PARSER;

    public static com.google.protobuf.Parser<UserRemindRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
