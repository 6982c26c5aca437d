package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final  class AddGuestRes extends
        GeneratedMessageLite<AddGuestRes, AddGuestRes.Builder> implements
        MessageLiteOrBuilder{
    private AddGuestRes() {
        image_ = "";
        remarkName_ = "";
        nickName_ = "";
    }
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * <code>uint64 uid = 1;</code>
     * @return The uid.
     */
    public long getUid() {
        return uid_;
    }
    /**
     * <code>uint64 uid = 1;</code>
     * @param value The uid to set.
     */
    private void setUid(long value) {

        uid_ = value;
    }
    /**
     * <code>uint64 uid = 1;</code>
     */
    private void clearUid() {

        uid_ = 0L;
    }

    public static final int IMAGE_FIELD_NUMBER = 2;
    private String image_;
    /**
     * <code>string image = 2;</code>
     * @return The image.
     */
    public String getImage() {
        return image_;
    }
    /**
     * <code>string image = 2;</code>
     * @return The bytes for image.
     */
    public ByteString
    getImageBytes() {
        return ByteString.copyFromUtf8(image_);
    }
    /**
     * <code>string image = 2;</code>
     * @param value The image to set.
     */
    private void setImage(
            String value) {
        value.getClass();

        image_ = value;
    }
    /**
     * <code>string image = 2;</code>
     */
    private void clearImage() {

        image_ = getDefaultInstance().getImage();
    }
    /**
     * <code>string image = 2;</code>
     * @param value The bytes for image to set.
     */
    private void setImageBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        image_ = value.toStringUtf8();
    }

    public static final int PERMISSION_FIELD_NUMBER = 3;
    private long permission_;
    /**
     * <code>uint64 permission = 3;</code>
     * @return The permission.
     */
    public long getPermission() {
        return permission_;
    }
    /**
     * <code>uint64 permission = 3;</code>
     * @param value The permission to set.
     */
    private void setPermission(long value) {

        permission_ = value;
    }
    /**
     * <code>uint64 permission = 3;</code>
     */
    private void clearPermission() {

        permission_ = 0L;
    }

    public static final int REMARK_NAME_FIELD_NUMBER = 4;
    private String remarkName_;
    /**
     * <code>string remark_name = 4;</code>
     * @return The remarkName.
     */
    public String getRemarkName() {
        return remarkName_;
    }
    /**
     * <code>string remark_name = 4;</code>
     * @return The bytes for remarkName.
     */
    public ByteString
    getRemarkNameBytes() {
        return ByteString.copyFromUtf8(remarkName_);
    }
    /**
     * <code>string remark_name = 4;</code>
     * @param value The remarkName to set.
     */
    private void setRemarkName(
            String value) {
        value.getClass();

        remarkName_ = value;
    }
    /**
     * <code>string remark_name = 4;</code>
     */
    private void clearRemarkName() {

        remarkName_ = getDefaultInstance().getRemarkName();
    }
    /**
     * <code>string remark_name = 4;</code>
     * @param value The bytes for remarkName to set.
     */
    private void setRemarkNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        remarkName_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 5;
    private int status_;
    /**
     * <code>uint32 status = 5;</code>
     * @return The status.
     */
    public int getStatus() {
        return status_;
    }
    /**
     * <code>uint32 status = 5;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }
    /**
     * <code>uint32 status = 5;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int ADD_TIME_FIELD_NUMBER = 6;
    private long addTime_;
    /**
     * <code>sint64 add_time = 6;</code>
     * @return The addTime.
     */
    public long getAddTime() {
        return addTime_;
    }
    /**
     * <code>sint64 add_time = 6;</code>
     * @param value The addTime to set.
     */
    private void setAddTime(long value) {

        addTime_ = value;
    }
    /**
     * <code>sint64 add_time = 6;</code>
     */
    private void clearAddTime() {

        addTime_ = 0L;
    }

    public static final int NICK_NAME_FIELD_NUMBER = 7;
    private String nickName_;
    /**
     * <code>string nick_name = 7;</code>
     * @return The nickName.
     */
    public String getNickName() {
        return nickName_;
    }
    /**
     * <code>string nick_name = 7;</code>
     * @return The bytes for nickName.
     */
    public ByteString
    getNickNameBytes() {
        return ByteString.copyFromUtf8(nickName_);
    }
    /**
     * <code>string nick_name = 7;</code>
     * @param value The nickName to set.
     */
    private void setNickName(
            String value) {
        value.getClass();

        nickName_ = value;
    }
    /**
     * <code>string nick_name = 7;</code>
     */
    private void clearNickName() {

        nickName_ = getDefaultInstance().getNickName();
    }
    /**
     * <code>string nick_name = 7;</code>
     * @param value The bytes for nickName to set.
     */
    private void setNickNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        nickName_ = value.toStringUtf8();
    }

    public static AddGuestRes parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddGuestRes parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddGuestRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddGuestRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddGuestRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddGuestRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddGuestRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AddGuestRes parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddGuestRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddGuestRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddGuestRes parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AddGuestRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AddGuestRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AddGuestRes, Builder> implements
            MessageLiteOrBuilder{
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
                return new AddGuestRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "image_",
                        "permission_",
                        "remarkName_",
                        "status_",
                        "addTime_",
                        "nickName_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0003"
                                + "\u0002\u0208\u0003\u0003\u0004\u0208\u0005\u000b\u0006\u0010\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AddGuestRes> parser = PARSER;
                if (parser == null) {
                    synchronized (AddGuestRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AddGuestRes>(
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


    private static final AddGuestRes DEFAULT_INSTANCE;
    static {
        AddGuestRes defaultInstance = new AddGuestRes();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AddGuestRes.class, defaultInstance);
    }

    public static AddGuestRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AddGuestRes> PARSER;

    public static Parser<AddGuestRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
