package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code MasterBindReq}
 */
public final class MasterBindReq extends
        GeneratedMessageLite<MasterBindReq, MasterBindReq.Builder> implements
        MessageLiteOrBuilder {
    private MasterBindReq() {
        deviceToken_ = "";
        devName_ = "";
        keyCode_ = "";
    }
    public static final int DEVICE_TOKEN_FIELD_NUMBER = 1;
    private String deviceToken_;
    /**
     * <code>string device_token = 1;</code>
     * @return The deviceToken.
     */
    public String getDeviceToken() {
        return deviceToken_;
    }
    /**
     * <code>string device_token = 1;</code>
     * @return The bytes for deviceToken.
     */
    public com.google.protobuf.ByteString
    getDeviceTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceToken_);
    }
    /**
     * <code>string device_token = 1;</code>
     * @param value The deviceToken to set.
     */
    private void setDeviceToken(
            String value) {
        value.getClass();
        deviceToken_ = value;
    }
    /**
     * <code>string device_token = 1;</code>
     */
    private void clearDeviceToken() {

        deviceToken_ = getDefaultInstance().getDeviceToken();
    }
    /**
     * <code>string device_token = 1;</code>
     * @param value The bytes for deviceToken to set.
     */
    private void setDeviceTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceToken_ = value.toStringUtf8();

    }

    public static final int GROUP_ID_FIELD_NUMBER = 2;
    private int groupId_;
    /**
     * <code>uint32 group_id = 2;</code>
     * @return The groupId.
     */
    public int getGroupId() {
        return groupId_;
    }
    /**
     * <code>uint32 group_id = 2;</code>
     * @param value The groupId to set.
     */
    private void setGroupId(int value) {

        groupId_ = value;
    }
    /**
     * <code>uint32 group_id = 2;</code>
     */
    private void clearGroupId() {

        groupId_ = 0;
    }

    public static final int DEV_NAME_FIELD_NUMBER = 3;
    private String devName_;
    /**
     * <code>string dev_name = 3;</code>
     * @return The devName.
     */
    public String getDevName() {
        return devName_;
    }
    /**
     * <code>string dev_name = 3;</code>
     * @return The bytes for devName.
     */
    public com.google.protobuf.ByteString
    getDevNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(devName_);
    }
    /**
     * <code>string dev_name = 3;</code>
     * @param value The devName to set.
     */
    private void setDevName(
            String value) {
        value.getClass();
        devName_ = value;
    }
    /**
     * <code>string dev_name = 3;</code>
     */
    private void clearDevName() {

        devName_ = getDefaultInstance().getDevName();
    }
    /**
     * <code>string dev_name = 3;</code>
     * @param value The bytes for devName to set.
     */
    private void setDevNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        devName_ = value.toStringUtf8();

    }

    public static final int KEY_CODE_FIELD_NUMBER = 4;
    private String keyCode_;
    /**
     * <code>string key_code = 4;</code>
     * @return The keyCode.
     */
    public String getKeyCode() {
        return keyCode_;
    }
    /**
     * <code>string key_code = 4;</code>
     * @return The bytes for keyCode.
     */
    public com.google.protobuf.ByteString
    getKeyCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(keyCode_);
    }
    /**
     * <code>string key_code = 4;</code>
     * @param value The keyCode to set.
     */
    private void setKeyCode(
            String value) {
        value.getClass();
        keyCode_ = value;
    }
    /**
     * <code>string key_code = 4;</code>
     */
    private void clearKeyCode() {

        keyCode_ = getDefaultInstance().getKeyCode();
    }
    /**
     * <code>string key_code = 4;</code>
     * @param value The bytes for keyCode to set.
     */
    private void setKeyCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        keyCode_ = value.toStringUtf8();

    }

    public static final int KEY_EXPIRE_TIME_FIELD_NUMBER = 5;
    private long keyExpireTime_;
    /**
     * <code>sint64 key_expire_time = 5;</code>
     * @return The keyExpireTime.
     */
    public long getKeyExpireTime() {
        return keyExpireTime_;
    }
    /**
     * <code>sint64 key_expire_time = 5;</code>
     * @param value The keyExpireTime to set.
     */
    private void setKeyExpireTime(long value) {

        keyExpireTime_ = value;
    }
    /**
     * <code>sint64 key_expire_time = 5;</code>
     */
    private void clearKeyExpireTime() {

        keyExpireTime_ = 0L;
    }

    public static MasterBindReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MasterBindReq parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterBindReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MasterBindReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterBindReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MasterBindReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterBindReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MasterBindReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MasterBindReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MasterBindReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MasterBindReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MasterBindReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MasterBindReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code MasterBindReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MasterBindReq, Builder> implements
            MessageLiteOrBuilder {
        // Construct using MasterBindReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        /**
         * <code>string device_token = 1;</code>
         * @param value The deviceToken to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceToken(
                String value) {
            copyOnWrite();
            instance.setDeviceToken(value);
            return this;
        }

        /**
         * <code>uint32 group_id = 2;</code>
         * @param value The groupId to set.
         * @return This builder for chaining.
         */
        public Builder setGroupId(int value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        /**
         * <code>string dev_name = 3;</code>
         * @param value The devName to set.
         * @return This builder for chaining.
         */
        public Builder setDevName(
                String value) {
            copyOnWrite();
            instance.setDevName(value);
            return this;
        }

        /**
         * <code>string key_code = 4;</code>
         * @param value The keyCode to set.
         * @return This builder for chaining.
         */
        public Builder setKeyCode(
                String value) {
            copyOnWrite();
            instance.setKeyCode(value);
            return this;
        }

        /**
         * <code>sint64 key_expire_time = 5;</code>
         * @param value The keyExpireTime to set.
         * @return This builder for chaining.
         */
        public Builder setKeyExpireTime(long value) {
            copyOnWrite();
            instance.setKeyExpireTime(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MasterBindReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "deviceToken_",
                        "groupId_",
                        "devName_",
                        "keyCode_",
                        "keyExpireTime_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u000b\u0003\u0208\u0004\u0208\u0005" +
                                "\u0010";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MasterBindReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MasterBindReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MasterBindReq>(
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


    private static final MasterBindReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MasterBindReq();
        GeneratedMessageLite.registerDefaultInstance(
                MasterBindReq.class, DEFAULT_INSTANCE);
    }

    public static MasterBindReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MasterBindReq> PARSER;

    public static com.google.protobuf.Parser<MasterBindReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
