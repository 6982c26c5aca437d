package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PopDataLiveV2 extends
        GeneratedMessageLite<PopDataLiveV2, PopDataLiveV2.Builder> implements
        MessageLiteOrBuilder {
    private PopDataLiveV2() {
        sourceUrl_ = "";
        jumpLink_ = "";
    }

    public static final int SOURCE_URL_FIELD_NUMBER = 1;
    private java.lang.String sourceUrl_;

    /**
     * <code>string source_url = 1;</code>
     *
     * @return The sourceUrl.
     */
    public java.lang.String getSourceUrl() {
        return sourceUrl_;
    }

    /**
     * <code>string source_url = 1;</code>
     *
     * @return The bytes for sourceUrl.
     */
    public com.google.protobuf.ByteString
    getSourceUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sourceUrl_);
    }

    /**
     * <code>string source_url = 1;</code>
     *
     * @param value The sourceUrl to set.
     */
    private void setSourceUrl(
            java.lang.String value) {
        value.getClass();

        sourceUrl_ = value;
    }

    /**
     * <code>string source_url = 1;</code>
     */
    private void clearSourceUrl() {

        sourceUrl_ = getDefaultInstance().getSourceUrl();
    }

    /**
     * <code>string source_url = 1;</code>
     *
     * @param value The bytes for sourceUrl to set.
     */
    private void setSourceUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sourceUrl_ = value.toStringUtf8();

    }

    public static final int CLOSE_TYPE_FIELD_NUMBER = 2;
    private int closeType_;

    /**
     * <code>uint32 close_type = 2;</code>
     *
     * @return The closeType.
     */
    public int getCloseType() {
        return closeType_;
    }

    /**
     * <code>uint32 close_type = 2;</code>
     *
     * @param value The closeType to set.
     */
    private void setCloseType(int value) {

        closeType_ = value;
    }

    /**
     * <code>uint32 close_type = 2;</code>
     */
    private void clearCloseType() {

        closeType_ = 0;
    }

    public static final int SHOW_TYPE_FIELD_NUMBER = 3;
    private int showType_;

    /**
     * <code>uint32 show_type = 3;</code>
     *
     * @return The showType.
     */
    public int getShowType() {
        return showType_;
    }

    /**
     * <code>uint32 show_type = 3;</code>
     *
     * @param value The showType to set.
     */
    private void setShowType(int value) {

        showType_ = value;
    }

    /**
     * <code>uint32 show_type = 3;</code>
     */
    private void clearShowType() {

        showType_ = 0;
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

    public static final int CLOSE_SECONDS_FIELD_NUMBER = 5;
    private int closeSeconds_;

    /**
     * <code>uint32 close_seconds = 5;</code>
     *
     * @return The closeSeconds.
     */
    public int getCloseSeconds() {
        return closeSeconds_;
    }

    /**
     * <code>uint32 close_seconds = 5;</code>
     *
     * @param value The closeSeconds to set.
     */
    private void setCloseSeconds(int value) {

        closeSeconds_ = value;
    }

    /**
     * <code>uint32 close_seconds = 5;</code>
     */
    private void clearCloseSeconds() {

        closeSeconds_ = 0;
    }

    public static final int X_FIELD_NUMBER = 6;
    private int x_;

    /**
     * <code>uint32 x = 6;</code>
     *
     * @return The x.
     */
    public int getX() {
        return x_;
    }

    /**
     * <code>uint32 x = 6;</code>
     *
     * @param value The x to set.
     */
    private void setX(int value) {

        x_ = value;
    }

    /**
     * <code>uint32 x = 6;</code>
     */
    private void clearX() {

        x_ = 0;
    }

    public static final int Y_FIELD_NUMBER = 7;
    private int y_;

    /**
     * <code>uint32 y = 7;</code>
     *
     * @return The y.
     */
    public int getY() {
        return y_;
    }

    /**
     * <code>uint32 y = 7;</code>
     *
     * @param value The y to set.
     */
    private void setY(int value) {

        y_ = value;
    }

    /**
     * <code>uint32 y = 7;</code>
     */
    private void clearY() {

        y_ = 0;
    }

    public static final int WIDTH_FIELD_NUMBER = 8;
    private int width_;

    /**
     * <code>uint32 width = 8;</code>
     *
     * @return The width.
     */
    public int getWidth() {
        return width_;
    }

    /**
     * <code>uint32 width = 8;</code>
     *
     * @param value The width to set.
     */
    private void setWidth(int value) {

        width_ = value;
    }

    /**
     * <code>uint32 width = 8;</code>
     */
    private void clearWidth() {

        width_ = 0;
    }

    public static final int HEIGHT_FIELD_NUMBER = 9;
    private int height_;

    /**
     * <code>uint32 height = 9;</code>
     *
     * @return The height.
     */
    public int getHeight() {
        return height_;
    }

    /**
     * <code>uint32 height = 9;</code>
     *
     * @param value The height to set.
     */
    private void setHeight(int value) {

        height_ = value;
    }

    /**
     * <code>uint32 height = 9;</code>
     */
    private void clearHeight() {

        height_ = 0;
    }

    public static final int POP_ID_FIELD_NUMBER = 10;
    private int popId_;

    /**
     * <code>uint32 pop_id = 10;</code>
     *
     * @return The popId.
     */
    public int getPopId() {
        return popId_;
    }

    /**
     * <code>uint32 pop_id = 10;</code>
     *
     * @param value The popId to set.
     */
    private void setPopId(int value) {

        popId_ = value;
    }

    /**
     * <code>uint32 pop_id = 10;</code>
     */
    private void clearPopId() {

        popId_ = 0;
    }

    public static final int POP_TYPE_FIELD_NUMBER = 11;
    private int popType_;

    /**
     * <code>uint32 pop_type = 11;</code>
     *
     * @return The popType.
     */
    public int getPopType() {
        return popType_;
    }

    /**
     * <code>uint32 pop_type = 11;</code>
     *
     * @param value The popType to set.
     */
    private void setPopType(int value) {

        popType_ = value;
    }

    /**
     * <code>uint32 pop_type = 11;</code>
     */
    private void clearPopType() {

        popType_ = 0;
    }

    public static final int POP_MASK_FIELD_NUMBER = 12;
    private int popMask_;

    /**
     * <code>uint32 pop_mask = 12;</code>
     *
     * @return The popMask.
     */
    public int getPopMask() {
        return popMask_;
    }

    /**
     * <code>uint32 pop_mask = 12;</code>
     *
     * @param value The popMask to set.
     */
    private void setPopMask(int value) {

        popMask_ = value;
    }

    /**
     * <code>uint32 pop_mask = 12;</code>
     */
    private void clearPopMask() {

        popMask_ = 0;
    }

    public static PopDataLiveV2 parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PopDataLiveV2 parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PopDataLiveV2 parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PopDataLiveV2 parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PopDataLiveV2 parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PopDataLiveV2 parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PopDataLiveV2 parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PopDataLiveV2 parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PopDataLiveV2 parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PopDataLiveV2 parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PopDataLiveV2 parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PopDataLiveV2 parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PopDataLiveV2 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PopDataLiveV2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final PopDataLiveV2 DEFAULT_INSTANCE;

    static {
        PopDataLiveV2 defaultInstance = new PopDataLiveV2();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PopDataLiveV2.class, defaultInstance);
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PopDataLiveV2();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "sourceUrl_",
                        "closeType_",
                        "showType_",
                        "jumpLink_",
                        "closeSeconds_",
                        "x_",
                        "y_",
                        "width_",
                        "height_",
                        "popId_",
                        "popType_",
                        "popMask_",
                };
                java.lang.String info =
                        "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u000b\u0003" +
                                "\u000b\u0004\u0208\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b" +
                                "\u000b\u000b\f\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PopDataLiveV2> parser = PARSER;
                if (parser == null) {
                    synchronized (PopDataLiveV2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PopDataLiveV2>(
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

    private static volatile com.google.protobuf.Parser<PopDataLiveV2> PARSER;

    public static com.google.protobuf.Parser<PopDataLiveV2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PopDataLiveV2, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string source_url = 1;</code>
         *
         * @param value The sourceUrl to set.
         * @return This builder for chaining.
         */
        public Builder setSourceUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setSourceUrl(value);
            return this;
        }

        /**
         * <code>string source_url = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSourceUrl() {
            copyOnWrite();
            instance.clearSourceUrl();
            return this;
        }

        /**
         * <code>string source_url = 1;</code>
         *
         * @param value The bytes for sourceUrl to set.
         * @return This builder for chaining.
         */
        public Builder setSourceUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSourceUrlBytes(value);
            return this;
        }

        /**
         * <code>uint32 close_type = 2;</code>
         *
         * @param value The closeType to set.
         * @return This builder for chaining.
         */
        public Builder setCloseType(int value) {
            copyOnWrite();
            instance.setCloseType(value);
            return this;
        }

        /**
         * <code>uint32 close_type = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCloseType() {
            copyOnWrite();
            instance.clearCloseType();
            return this;
        }

        /**
         * <code>uint32 show_type = 3;</code>
         *
         * @param value The showType to set.
         * @return This builder for chaining.
         */
        public Builder setShowType(int value) {
            copyOnWrite();
            instance.setShowType(value);
            return this;
        }

        /**
         * <code>uint32 show_type = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearShowType() {
            copyOnWrite();
            instance.clearShowType();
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

        /**
         * <code>uint32 close_seconds = 5;</code>
         *
         * @param value The closeSeconds to set.
         * @return This builder for chaining.
         */
        public Builder setCloseSeconds(int value) {
            copyOnWrite();
            instance.setCloseSeconds(value);
            return this;
        }

        /**
         * <code>uint32 close_seconds = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCloseSeconds() {
            copyOnWrite();
            instance.clearCloseSeconds();
            return this;
        }

        /**
         * <code>uint32 x = 6;</code>
         *
         * @param value The x to set.
         * @return This builder for chaining.
         */
        public Builder setX(int value) {
            copyOnWrite();
            instance.setX(value);
            return this;
        }

        /**
         * <code>uint32 x = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearX() {
            copyOnWrite();
            instance.clearX();
            return this;
        }

        /**
         * <code>uint32 y = 7;</code>
         *
         * @param value The y to set.
         * @return This builder for chaining.
         */
        public Builder setY(int value) {
            copyOnWrite();
            instance.setY(value);
            return this;
        }

        /**
         * <code>uint32 y = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearY() {
            copyOnWrite();
            instance.clearY();
            return this;
        }

        /**
         * <code>uint32 width = 8;</code>
         *
         * @param value The width to set.
         * @return This builder for chaining.
         */
        public Builder setWidth(int value) {
            copyOnWrite();
            instance.setWidth(value);
            return this;
        }

        /**
         * <code>uint32 width = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWidth() {
            copyOnWrite();
            instance.clearWidth();
            return this;
        }

        /**
         * <code>uint32 height = 9;</code>
         *
         * @param value The height to set.
         * @return This builder for chaining.
         */
        public Builder setHeight(int value) {
            copyOnWrite();
            instance.setHeight(value);
            return this;
        }

        /**
         * <code>uint32 height = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHeight() {
            copyOnWrite();
            instance.clearHeight();
            return this;
        }

        /**
         * <code>uint32 pop_id = 10;</code>
         *
         * @param value The popId to set.
         * @return This builder for chaining.
         */
        public Builder setPopId(int value) {
            copyOnWrite();
            instance.setPopId(value);
            return this;
        }

        /**
         * <code>uint32 pop_id = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPopId() {
            copyOnWrite();
            instance.clearPopId();
            return this;
        }

        /**
         * <code>uint32 pop_type = 11;</code>
         *
         * @param value The popType to set.
         * @return This builder for chaining.
         */
        public Builder setPopType(int value) {
            copyOnWrite();
            instance.setPopType(value);
            return this;
        }

        /**
         * <code>uint32 pop_type = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPopType() {
            copyOnWrite();
            instance.clearPopType();
            return this;
        }

        /**
         * <code>uint32 pop_mask = 12;</code>
         *
         * @param value The popMask to set.
         * @return This builder for chaining.
         */
        public Builder setPopMask(int value) {
            copyOnWrite();
            instance.setPopMask(value);
            return this;
        }

        /**
         * <code>uint32 pop_mask = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPopMask() {
            copyOnWrite();
            instance.clearPopMask();
            return this;
        }
    }

}
