package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MasterShareCodeReq extends
        GeneratedMessageLite<MasterShareCodeReq, MasterShareCodeReq.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private MasterShareCodeReq() {
        guestRemark_ = "";
        appendMsg_ = "";
    }

    public static final int DID_FIELD_NUMBER = 1;
    private long did_;

    public long getDid() {
        return did_;
    }

    /**
     * <code>uint64 did = 1;</code>
     *
     * @param value The did to set.
     */
    private void setDid(long value) {

        did_ = value;
    }

    /**
     * <code>uint64 did = 1;</code>
     */
    private void clearDid() {

        did_ = 0L;
    }

    public static final int GUEST_ID_FIELD_NUMBER = 2;
    private long guestId_;

    public long getGuestId() {
        return guestId_;
    }

    /**
     * <code>uint64 guest_id = 2;</code>
     *
     * @param value The guestId to set.
     */
    private void setGuestId(long value) {

        guestId_ = value;
    }

    /**
     * <code>uint64 guest_id = 2;</code>
     */
    private void clearGuestId() {

        guestId_ = 0L;
    }

    public static final int PERMISSION_FIELD_NUMBER = 3;
    private long permission_;

    public long getPermission() {
        return permission_;
    }

    /**
     * <code>uint64 permission = 3;</code>
     *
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

    public static final int GUEST_REMARK_FIELD_NUMBER = 4;
    private String guestRemark_;

    public String getGuestRemark() {
        return guestRemark_;
    }

    public ByteString getGuestRemarkBytes() {
        return ByteString.copyFromUtf8(guestRemark_);
    }

    /**
     * <code>string guest_remark = 4;</code>
     *
     * @param value The guestRemark to set.
     */
    private void setGuestRemark(
            String value) {
        value.getClass();

        guestRemark_ = value;
    }

    /**
     * <code>string guest_remark = 4;</code>
     */
    private void clearGuestRemark() {

        guestRemark_ = getDefaultInstance().getGuestRemark();
    }

    /**
     * <code>string guest_remark = 4;</code>
     *
     * @param value The bytes for guestRemark to set.
     */
    private void setGuestRemarkBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        guestRemark_ = value.toStringUtf8();

    }

    public static final int APPEND_MSG_FIELD_NUMBER = 5;
    private String appendMsg_;

    public String getAppendMsg() {
        return appendMsg_;
    }

    public ByteString getAppendMsgBytes() {
        return ByteString.copyFromUtf8(appendMsg_);
    }

    /**
     * <code>string append_msg = 5;</code>
     *
     * @param value The appendMsg to set.
     */
    private void setAppendMsg(
            String value) {
        value.getClass();

        appendMsg_ = value;
    }

    /**
     * <code>string append_msg = 5;</code>
     */
    private void clearAppendMsg() {

        appendMsg_ = getDefaultInstance().getAppendMsg();
    }

    /**
     * <code>string append_msg = 5;</code>
     *
     * @param value The bytes for appendMsg to set.
     */
    private void setAppendMsgBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        appendMsg_ = value.toStringUtf8();

    }

    public static final int MAX_USE_COUNT_FIELD_NUMBER = 7;
    private int maxUseCount_;

    public int getMaxUseCount() {
        return maxUseCount_;
    }

    /**
     * <code>uint32 max_use_count = 7;</code>
     *
     * @param value The maxUseCount to set.
     */
    private void setMaxUseCount(int value) {

        maxUseCount_ = value;
    }

    /**
     * <code>uint32 max_use_count = 7;</code>
     */
    private void clearMaxUseCount() {

        maxUseCount_ = 0;
    }

    public static MasterShareCodeReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MasterShareCodeReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterShareCodeReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MasterShareCodeReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterShareCodeReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MasterShareCodeReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MasterShareCodeReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MasterShareCodeReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MasterShareCodeReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MasterShareCodeReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MasterShareCodeReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer);
    }

    public static MasterShareCodeReq parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MasterShareCodeReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MasterShareCodeReq, Builder>
            implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint64 did = 1;</code>
         *
         * @param value The did to set.
         * @return This builder for chaining.
         */
        public Builder setDid(long value) {
            copyOnWrite();
            instance.setDid(value);
            return this;
        }


        /**
         * <code>uint64 guest_id = 2;</code>
         *
         * @param value The guestId to set.
         * @return This builder for chaining.
         */
        public Builder setGuestId(long value) {
            copyOnWrite();
            instance.setGuestId(value);
            return this;
        }


        /**
         * <code>uint64 permission = 3;</code>
         *
         * @param value The permission to set.
         * @return This builder for chaining.
         */
        public Builder setPermission(long value) {
            copyOnWrite();
            instance.setPermission(value);
            return this;
        }


        /**
         * <code>string guest_remark = 4;</code>
         *
         * @param value The guestRemark to set.
         * @return This builder for chaining.
         */
        public Builder setGuestRemark(
                String value) {
            copyOnWrite();
            instance.setGuestRemark(value);
            return this;
        }


        /**
         * <code>string append_msg = 5;</code>
         *
         * @param value The appendMsg to set.
         * @return This builder for chaining.
         */
        public Builder setAppendMsg(
                String value) {
            copyOnWrite();
            instance.setAppendMsg(value);
            return this;
        }


        /**
         * <code>uint32 max_use_count = 7;</code>
         *
         * @param value The maxUseCount to set.
         * @return This builder for chaining.
         */
        public Builder setMaxUseCount(int value) {
            copyOnWrite();
            instance.setMaxUseCount(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MasterShareCodeReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "did_",
                        "guestId_",
                        "permission_",
                        "guestRemark_",
                        "appendMsg_",
                        "maxUseCount_",
                };
                // Encoded field layout read by the lite runtime's schema
                String info =
                        "\0\u0006\0\0\u0001\u0007\u0006\0\0\0\u0001\u0003\u0002\u0003\u0003\u0003\u0004\u0208\u0005\u0208\u0007\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MasterShareCodeReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MasterShareCodeReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MasterShareCodeReq>(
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

    public static MasterShareCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final MasterShareCodeReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MasterShareCodeReq();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MasterShareCodeReq.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<MasterShareCodeReq> PARSER;

    public static Parser<MasterShareCodeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
