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
import java.nio.ByteBuffer;

/**
 * <pre>
 ***************************************************************************************************
 *                                          Auto Login Response
 ***************************************************************************************************
 * </pre>
 * <p>
 * Protobuf type {@code AutoLoginRes}
 */
public final class AutoLoginRes extends
        GeneratedMessageLite<AutoLoginRes, AutoLoginRes.Builder> implements
        MessageLiteOrBuilder {
    private AutoLoginRes() {
        token_ = "";
        javaData_ = ByteString.EMPTY;
        image_ = "";
        nickname_ = "";
    }

    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    /**
     * <pre>
     * 用户id
     * </pre>
     * <p>
     * <code>int64 uid = 1;</code>
     */
    public long getUid() {
        return uid_;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     * <p>
     * <code>int64 uid = 1;</code>
     */
    private void setUid(long value) {

        uid_ = value;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     * <p>
     * <code>int64 uid = 1;</code>
     */
    private void clearUid() {

        uid_ = 0L;
    }

    public static final int TOKEN_FIELD_NUMBER = 2;
    private String token_;

    /**
     * <pre>
     * 用户携带的token
     * </pre>
     * <p>
     * <code>string token = 2;</code>
     */
    public String getToken() {
        return token_;
    }

    /**
     * <pre>
     * 用户携带的token
     * </pre>
     * <p>
     * <code>string token = 2;</code>
     */
    public ByteString
    getTokenBytes() {
        return ByteString.copyFromUtf8(token_);
    }

    /**
     * <pre>
     * 用户携带的token
     * </pre>
     * <p>
     * <code>string token = 2;</code>
     */
    private void setToken(
            String value) {
        value.getClass();

        token_ = value;
    }

    /**
     * <pre>
     * 用户携带的token
     * </pre>
     * <p>
     * <code>string token = 2;</code>
     */
    private void clearToken() {

        token_ = getDefaultInstance().getToken();
    }

    /**
     * <pre>
     * 用户携带的token
     * </pre>
     * <p>
     * <code>string token = 2;</code>
     */
    private void setTokenBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();

    }

    public static final int JAVA_DATA_FIELD_NUMBER = 4;
    private ByteString javaData_;

    /**
     * <pre>
     * javaData
     * </pre>
     * <p>
     * <code>bytes javaData = 4;</code>
     */
    public ByteString getJavaData() {
        return javaData_;
    }

    /**
     * <pre>
     * javaData
     * </pre>
     * <p>
     * <code>bytes javaData = 4;</code>
     */
    private void setJavaData(ByteString value) {
        value.getClass();

        javaData_ = value;
    }

    /**
     * <pre>
     * javaData
     * </pre>
     * <p>
     * <code>bytes javaData = 4;</code>
     */
    private void clearJavaData() {

        javaData_ = getDefaultInstance().getJavaData();
    }

    public static final int HAS_OLD_DEVICE_FIELD_NUMBER = 5;
    private boolean hasOldDevice_;

    /**
     * <pre>
     * 是否有老设备(true:是,false:否)
     * </pre>
     * <p>
     * <code>bool hasOldDevice = 5;</code>
     */
    public boolean getHasOldDevice() {
        return hasOldDevice_;
    }

    /**
     * <pre>
     * 是否有老设备(true:是,false:否)
     * </pre>
     * <p>
     * <code>bool hasOldDevice = 5;</code>
     */
    private void setHasOldDevice(boolean value) {

        hasOldDevice_ = value;
    }

    /**
     * <pre>
     * 是否有老设备(true:是,false:否)
     * </pre>
     * <p>
     * <code>bool hasOldDevice = 5;</code>
     */
    private void clearHasOldDevice() {

        hasOldDevice_ = false;
    }

    public static final int EXPIRATION_FIELD_NUMBER = 6;
    private long expiration_;

    /**
     * <pre>
     * 到期时间
     * </pre>
     * <p>
     * <code>int64 expiration = 6;</code>
     */
    public long getExpiration() {
        return expiration_;
    }

    /**
     * <pre>
     * 到期时间
     * </pre>
     * <p>
     * <code>int64 expiration = 6;</code>
     */
    private void setExpiration(long value) {

        expiration_ = value;
    }

    /**
     * <pre>
     * 到期时间
     * </pre>
     * <p>
     * <code>int64 expiration = 6;</code>
     */
    private void clearExpiration() {

        expiration_ = 0L;
    }

    public static final int IMAGE_FIELD_NUMBER = 7;
    private String image_;

    /**
     * <pre>
     * 头像
     * </pre>
     * <p>
     * <code>string image = 7;</code>
     */
    public String getImage() {
        return image_;
    }

    /**
     * <pre>
     * 头像
     * </pre>
     * <p>
     * <code>string image = 7;</code>
     */
    public ByteString
    getImageBytes() {
        return ByteString.copyFromUtf8(image_);
    }

    /**
     * <pre>
     * 头像
     * </pre>
     * <p>
     * <code>string image = 7;</code>
     */
    private void setImage(
            String value) {
        value.getClass();

        image_ = value;
    }

    /**
     * <pre>
     * 头像
     * </pre>
     * <p>
     * <code>string image = 7;</code>
     */
    private void clearImage() {

        image_ = getDefaultInstance().getImage();
    }

    /**
     * <pre>
     * 头像
     * </pre>
     * <p>
     * <code>string image = 7;</code>
     */
    private void setImageBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        image_ = value.toStringUtf8();

    }

    public static final int NICKNAME_FIELD_NUMBER = 8;
    private String nickname_;

    /**
     * <pre>
     * 昵称
     * </pre>
     * <p>
     * <code>string nickname = 8;</code>
     */
    public String getNickname() {
        return nickname_;
    }

    /**
     * <pre>
     * 昵称
     * </pre>
     * <p>
     * <code>string nickname = 8;</code>
     */
    public ByteString
    getNicknameBytes() {
        return ByteString.copyFromUtf8(nickname_);
    }

    /**
     * <pre>
     * 昵称
     * </pre>
     * <p>
     * <code>string nickname = 8;</code>
     */
    private void setNickname(
            String value) {
        value.getClass();

        nickname_ = value;
    }

    /**
     * <pre>
     * 昵称
     * </pre>
     * <p>
     * <code>string nickname = 8;</code>
     */
    private void clearNickname() {

        nickname_ = getDefaultInstance().getNickname();
    }

    /**
     * <pre>
     * 昵称
     * </pre>
     * <p>
     * <code>string nickname = 8;</code>
     */
    private void setNicknameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nickname_ = value.toStringUtf8();

    }

    public static final int HAS_PASSWORD_FIELD_NUMBER = 9;
    private boolean hasPassword_;

    /**
     * <pre>
     * 是否设置过密码(true:是,false:否)
     * </pre>
     * <p>
     * <code>bool hasPassword = 9;</code>
     */
    public boolean getHasPassword() {
        return hasPassword_;
    }

    /**
     * <pre>
     * 是否设置过密码(true:是,false:否)
     * </pre>
     * <p>
     * <code>bool hasPassword = 9;</code>
     */
    private void setHasPassword(boolean value) {

        hasPassword_ = value;
    }

    /**
     * <pre>
     * 是否设置过密码(true:是,false:否)
     * </pre>
     * <p>
     * <code>bool hasPassword = 9;</code>
     */
    private void clearHasPassword() {

        hasPassword_ = false;
    }

    public static AutoLoginRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoLoginRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoLoginRes parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoLoginRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoLoginRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoLoginRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoLoginRes parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoLoginRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoLoginRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoLoginRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoLoginRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoLoginRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AutoLoginRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AutoLoginRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "token_",
                        "javaData_",
                        "hasOldDevice_",
                        "expiration_",
                        "image_",
                        "nickname_",
                        "hasPassword_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\t\b\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0004\n\u0005" +
                                "\u0007\u0006\u0010\u0007\u0208\b\u0208\t\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AutoLoginRes> parser = PARSER;
                if (parser == null) {
                    synchronized (AutoLoginRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<>(
                                                    DEFAULT_INSTANCE);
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

    private static final AutoLoginRes DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AutoLoginRes();
        GeneratedMessageLite.registerDefaultInstance(
                AutoLoginRes.class, DEFAULT_INSTANCE);
    }

    public static AutoLoginRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AutoLoginRes> PARSER;

    public static Parser<AutoLoginRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <pre>
     ***************************************************************************************************
     *                                          Auto Login Response
     ***************************************************************************************************
     * </pre>
     * <p>
     * Protobuf type {@code AutoLoginRes}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AutoLoginRes, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.AutoLoginRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
