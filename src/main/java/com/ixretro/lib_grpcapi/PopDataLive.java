package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PopDataLive extends
        GeneratedMessageLite<PopDataLive, PopDataLive.Builder> implements
        MessageLiteOrBuilder {
    private PopDataLive() {
        imgUrl_ = "";
        jumpLink_ = "";
    }

    public static final int IMG_URL_FIELD_NUMBER = 1;
    private java.lang.String imgUrl_;

    /**
     * <code>string img_url = 1;</code>
     *
     * @return The imgUrl.
     */
    public java.lang.String getImgUrl() {
        return imgUrl_;
    }

    /**
     * <code>string img_url = 1;</code>
     *
     * @return The bytes for imgUrl.
     */
    public com.google.protobuf.ByteString
    getImgUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(imgUrl_);
    }

    /**
     * <code>string img_url = 1;</code>
     *
     * @param value The imgUrl to set.
     */
    private void setImgUrl(
            java.lang.String value) {
        value.getClass();

        imgUrl_ = value;
    }

    /**
     * <code>string img_url = 1;</code>
     */
    private void clearImgUrl() {

        imgUrl_ = getDefaultInstance().getImgUrl();
    }

    /**
     * <code>string img_url = 1;</code>
     *
     * @param value The bytes for imgUrl to set.
     */
    private void setImgUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        imgUrl_ = value.toStringUtf8();

    }

    public static final int SUPPORT_CLOSE_FIELD_NUMBER = 2;
    private boolean supportClose_;

    /**
     * <code>bool support_close = 2;</code>
     *
     * @return The supportClose.
     */
    public boolean getSupportClose() {
        return supportClose_;
    }

    /**
     * <code>bool support_close = 2;</code>
     *
     * @param value The supportClose to set.
     */
    private void setSupportClose(boolean value) {

        supportClose_ = value;
    }

    /**
     * <code>bool support_close = 2;</code>
     */
    private void clearSupportClose() {

        supportClose_ = false;
    }

    public static final int JUMP_LINK_FIELD_NUMBER = 4;
    private java.lang.String jumpLink_;

    /**
     * <code>string jump_link = 4;</code>
     *
     * @return The jumpLink.
     */
    public java.lang.String getJumpLink() {
        return jumpLink_;
    }

    /**
     * <code>string jump_link = 4;</code>
     *
     * @return The bytes for jumpLink.
     */
    public com.google.protobuf.ByteString
    getJumpLinkBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(jumpLink_);
    }

    /**
     * <code>string jump_link = 4;</code>
     *
     * @param value The jumpLink to set.
     */
    private void setJumpLink(
            java.lang.String value) {
        value.getClass();

        jumpLink_ = value;
    }

    /**
     * <code>string jump_link = 4;</code>
     */
    private void clearJumpLink() {

        jumpLink_ = getDefaultInstance().getJumpLink();
    }

    /**
     * <code>string jump_link = 4;</code>
     *
     * @param value The bytes for jumpLink to set.
     */
    private void setJumpLinkBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        jumpLink_ = value.toStringUtf8();

    }

    public static PopDataLive parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PopDataLive parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PopDataLive parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PopDataLive parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PopDataLive parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PopDataLive parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PopDataLive parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PopDataLive parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PopDataLive parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PopDataLive parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PopDataLive parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PopDataLive parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PopDataLive prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PopDataLive getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final PopDataLive DEFAULT_INSTANCE;

    static {
        PopDataLive defaultInstance = new PopDataLive();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PopDataLive.class, defaultInstance);
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PopDataLive();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "imgUrl_",
                        "supportClose_",
                        "jumpLink_",
                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0007" +
                                "\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PopDataLive> parser = PARSER;
                if (parser == null) {
                    synchronized (PopDataLive.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PopDataLive>(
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

    private static volatile com.google.protobuf.Parser<PopDataLive> PARSER;

    public static com.google.protobuf.Parser<PopDataLive> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PopDataLive, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string img_url = 1;</code>
         *
         * @param value The imgUrl to set.
         * @return This builder for chaining.
         */
        public Builder setImgUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setImgUrl(value);
            return this;
        }

        /**
         * <code>string img_url = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearImgUrl() {
            copyOnWrite();
            instance.clearImgUrl();
            return this;
        }

        /**
         * <code>string img_url = 1;</code>
         *
         * @param value The bytes for imgUrl to set.
         * @return This builder for chaining.
         */
        public Builder setImgUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImgUrlBytes(value);
            return this;
        }

        /**
         * <code>bool support_close = 2;</code>
         *
         * @param value The supportClose to set.
         * @return This builder for chaining.
         */
        public Builder setSupportClose(boolean value) {
            copyOnWrite();
            instance.setSupportClose(value);
            return this;
        }

        /**
         * <code>bool support_close = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSupportClose() {
            copyOnWrite();
            instance.clearSupportClose();
            return this;
        }

        /**
         * <code>string jump_link = 4;</code>
         *
         * @param value The jumpLink to set.
         * @return This builder for chaining.
         */
        public Builder setJumpLink(
                java.lang.String value) {
            copyOnWrite();
            instance.setJumpLink(value);
            return this;
        }

        /**
         * <code>string jump_link = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearJumpLink() {
            copyOnWrite();
            instance.clearJumpLink();
            return this;
        }

        /**
         * <code>string jump_link = 4;</code>
         *
         * @param value The bytes for jumpLink to set.
         * @return This builder for chaining.
         */
        public Builder setJumpLinkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setJumpLinkBytes(value);
            return this;
        }
    }

}
