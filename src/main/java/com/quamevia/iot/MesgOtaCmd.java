package com.quamevia.iot;

import com.google.protobuf.AbstractMessageLite;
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

public final class MesgOtaCmd extends
        GeneratedMessageLite<MesgOtaCmd, MesgOtaCmd.Builder> implements
        MessageLiteOrBuilder {
    private MesgOtaCmd() {
        url_ = "";
        ver_ = "";
        md5_ = "";
    }

    public static final int FORCE_FIELD_NUMBER = 1;
    private boolean force_;

    /**
     * <code>bool force = 1;</code>
     *
     * @return The force.
     */
    public boolean getForce() {
        return force_;
    }

    /**
     * <code>bool force = 1;</code>
     *
     * @param value The force to set.
     */
    private void setForce(boolean value) {

        force_ = value;
    }

    /**
     * <code>bool force = 1;</code>
     */
    private void clearForce() {

        force_ = false;
    }

    public static final int URL_FIELD_NUMBER = 2;
    private String url_;

    /**
     * <code>string url = 2;</code>
     *
     * @return The url.
     */
    public String getUrl() {
        return url_;
    }

    /**
     * <code>string url = 2;</code>
     *
     * @return The bytes for url.
     */
    public ByteString
    getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }

    /**
     * <code>string url = 2;</code>
     *
     * @param value The url to set.
     */
    private void setUrl(
            String value) {
        value.getClass();

        url_ = value;
    }

    /**
     * <code>string url = 2;</code>
     */
    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }

    /**
     * <code>string url = 2;</code>
     *
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();

    }

    public static final int VER_FIELD_NUMBER = 3;
    private String ver_;

    /**
     * <code>string ver = 3;</code>
     *
     * @return The ver.
     */
    public String getVer() {
        return ver_;
    }

    /**
     * <code>string ver = 3;</code>
     *
     * @return The bytes for ver.
     */
    public ByteString
    getVerBytes() {
        return ByteString.copyFromUtf8(ver_);
    }

    /**
     * <code>string ver = 3;</code>
     *
     * @param value The ver to set.
     */
    private void setVer(
            String value) {
        value.getClass();

        ver_ = value;
    }

    /**
     * <code>string ver = 3;</code>
     */
    private void clearVer() {

        ver_ = getDefaultInstance().getVer();
    }

    /**
     * <code>string ver = 3;</code>
     *
     * @param value The bytes for ver to set.
     */
    private void setVerBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ver_ = value.toStringUtf8();

    }

    public static final int MD5_FIELD_NUMBER = 4;
    private String md5_;

    /**
     * <code>string md5 = 4;</code>
     *
     * @return The md5.
     */
    public String getMd5() {
        return md5_;
    }

    /**
     * <code>string md5 = 4;</code>
     *
     * @return The bytes for md5.
     */
    public ByteString
    getMd5Bytes() {
        return ByteString.copyFromUtf8(md5_);
    }

    /**
     * <code>string md5 = 4;</code>
     *
     * @param value The md5 to set.
     */
    private void setMd5(
            String value) {
        value.getClass();

        md5_ = value;
    }

    /**
     * <code>string md5 = 4;</code>
     */
    private void clearMd5() {

        md5_ = getDefaultInstance().getMd5();
    }

    /**
     * <code>string md5 = 4;</code>
     *
     * @param value The bytes for md5 to set.
     */
    private void setMd5Bytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        md5_ = value.toStringUtf8();

    }

    public static MesgOtaCmd parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgOtaCmd parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgOtaCmd parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgOtaCmd parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgOtaCmd parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgOtaCmd parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgOtaCmd parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MesgOtaCmd parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgOtaCmd parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MesgOtaCmd parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgOtaCmd parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MesgOtaCmd parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgOtaCmd.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MesgOtaCmd.Builder newBuilder(MesgOtaCmd prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MesgOtaCmd, MesgOtaCmd.Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.quamevia.iot.MesgOtaCmd.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string url = 2;</code>
         *
         * @param value The url to set.
         * @return This builder for chaining.
         */
        public Builder setUrl2(String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        /**
         * <code>string ver = 3;</code>
         *
         * @param value The ver to set.
         * @return This builder for chaining.
         */
        public Builder setVer2(String value) {
            copyOnWrite();
            instance.setVer(value);
            return this;
        }

        /**
         * <code>string md5 = 4;</code>
         *
         * @param value The md5 to set.
         * @return This builder for chaining.
         */
        public Builder setMd52(String value) {
            copyOnWrite();
            instance.setMd5(value);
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
                return new MesgOtaCmd();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "force_",
                        "url_",
                        "ver_",
                        "md5_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MesgOtaCmd> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgOtaCmd.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MesgOtaCmd>(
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


    private static final MesgOtaCmd DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MesgOtaCmd();
        GeneratedMessageLite.registerDefaultInstance(
                MesgOtaCmd.class, DEFAULT_INSTANCE);
    }

    public static MesgOtaCmd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MesgOtaCmd> PARSER;

    public static Parser<MesgOtaCmd> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
