package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * 用户消息
 * </pre>
 */
public final class UserMsgRow extends
        GeneratedMessageLite<UserMsgRow, UserMsgRow.Builder> implements
        UserMsgRowOrBuilder {
    private UserMsgRow() {
        title_ = "";
        content_ = "";
        params_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private int id_;

    /**
     * <pre>
     * 消息ID
     * </pre>
     */
    public int getId() {
        return id_;
    }

    /**
     * <pre>
     * 消息ID
     * </pre>
     */
    private void setId(int value) {

        id_ = value;
    }

    /**
     * <pre>
     * 消息ID
     * </pre>
     */
    private void clearId() {

        id_ = 0;
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;

    /**
     * <pre>
     * 标题
     * </pre>
     */
    public String getTitle() {
        return title_;
    }

    /**
     * <pre>
     * 标题
     * </pre>
     */
    public com.google.protobuf.ByteString
    getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    /**
     * <pre>
     * 标题
     * </pre>
     */
    private void setTitle(
            String value) {
        value.getClass();

        title_ = value;
    }

    /**
     * <pre>
     * 标题
     * </pre>
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <pre>
     * 标题
     * </pre>
     */
    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    private String content_;

    /**
     * <pre>
     * 消息内容
     * </pre>
     */
    public String getContent() {
        return content_;
    }

    /**
     * <pre>
     * 消息内容
     * </pre>
     */
    public com.google.protobuf.ByteString
    getContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }

    /**
     * <pre>
     * 消息内容
     * </pre>
     */
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }

    /**
     * <pre>
     * 消息内容
     * </pre>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }

    /**
     * <pre>
     * 消息内容
     * </pre>
     */
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int PARAMS_FIELD_NUMBER = 4;
    private String params_;

    /**
     * <pre>
     * 消息参数
     * </pre>
     */
    public String getParams() {
        return params_;
    }

    /**
     * <pre>
     * 消息参数
     * </pre>
     */
    public com.google.protobuf.ByteString
    getParamsBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(params_);
    }

    /**
     * <pre>
     * 消息参数
     * </pre>
     */
    private void setParams(
            String value) {
        value.getClass();

        params_ = value;
    }

    /**
     * <pre>
     * 消息参数
     * </pre>
     */
    private void clearParams() {

        params_ = getDefaultInstance().getParams();
    }

    /**
     * <pre>
     * 消息参数
     * </pre>
     */
    private void setParamsBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        params_ = value.toStringUtf8();

    }

    public static final int MSG_TYPE_FIELD_NUMBER = 5;
    private int msgType_;

    /**
     * <pre>
     * 消息类型
     * </pre>
     */
    public int getMsgType() {
        return msgType_;
    }

    /**
     * <pre>
     * 消息类型
     * </pre>
     */
    private void setMsgType(int value) {

        msgType_ = value;
    }

    /**
     * <pre>
     * 消息类型
     * </pre>
     */
    private void clearMsgType() {

        msgType_ = 0;
    }

    public static final int READ_FIELD_NUMBER = 6;
    private boolean read_;

    /**
     * <pre>
     * 消息已读
     * </pre>
     */
    public boolean getRead() {
        return read_;
    }

    /**
     * <pre>
     * 消息已读
     * </pre>
     */
    private void setRead(boolean value) {

        read_ = value;
    }

    /**
     * <pre>
     * 消息已读
     * </pre>
     */
    private void clearRead() {

        read_ = false;
    }

    public static final int CREATE_TIME_FIELD_NUMBER = 7;
    private long createTime_;

    /**
     * <pre>
     * 创建时间
     * </pre>
     */
    public long getCreateTime() {
        return createTime_;
    }

    /**
     * <pre>
     * 创建时间
     * </pre>
     */
    private void setCreateTime(long value) {

        createTime_ = value;
    }

    /**
     * <pre>
     * 创建时间
     * </pre>
     */
    private void clearCreateTime() {

        createTime_ = 0L;
    }

    public static UserMsgRow parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserMsgRow parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserMsgRow parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserMsgRow parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserMsgRow parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserMsgRow parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserMsgRow parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserMsgRow parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static UserMsgRow parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }


    public static UserMsgRow parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserMsgRow parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserMsgRow parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserMsgRow prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 用户消息
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserMsgRow, Builder> implements
            UserMsgRowOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.UserMsgRow.newBuilder()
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
                return new UserMsgRow();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "title_",
                        "content_",
                        "params_",
                        "msgType_",
                        "read_",
                        "createTime_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u000b\u0006\u0007\u0007\u0010";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserMsgRow> parser = PARSER;
                if (parser == null) {
                    synchronized (UserMsgRow.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserMsgRow>(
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


    private static final UserMsgRow DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserMsgRow();
        GeneratedMessageLite.registerDefaultInstance(
                UserMsgRow.class, DEFAULT_INSTANCE);
    }

    public static UserMsgRow getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserMsgRow> PARSER;

}
