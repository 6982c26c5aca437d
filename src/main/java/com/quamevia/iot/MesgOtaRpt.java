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

public final class MesgOtaRpt extends
        GeneratedMessageLite<MesgOtaRpt, MesgOtaRpt.Builder> implements
        MessageLiteOrBuilder {
    private MesgOtaRpt() {
        softVer_ = "";
        hardVer_ = "";
        model_ = "";
    }

    public static final int SOFT_VER_FIELD_NUMBER = 1;
    private String softVer_;

    /**
     * <code>string soft_ver = 1;</code>
     *
     * @return The softVer.
     */
    public String getSoftVer() {
        return softVer_;
    }

    /**
     * <code>string soft_ver = 1;</code>
     *
     * @return The bytes for softVer.
     */
    public ByteString
    getSoftVerBytes() {
        return ByteString.copyFromUtf8(softVer_);
    }

    /**
     * <code>string soft_ver = 1;</code>
     *
     * @param value The softVer to set.
     */
    private void setSoftVer(
            String value) {
        value.getClass();

        softVer_ = value;
    }

    /**
     * <code>string soft_ver = 1;</code>
     */
    private void clearSoftVer() {

        softVer_ = getDefaultInstance().getSoftVer();
    }

    /**
     * <code>string soft_ver = 1;</code>
     *
     * @param value The bytes for softVer to set.
     */
    private void setSoftVerBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        softVer_ = value.toStringUtf8();

    }

    public static final int HARD_VER_FIELD_NUMBER = 2;
    private String hardVer_;

    /**
     * <code>string hard_ver = 2;</code>
     *
     * @return The hardVer.
     */
    public String getHardVer() {
        return hardVer_;
    }

    /**
     * <code>string hard_ver = 2;</code>
     *
     * @return The bytes for hardVer.
     */
    public ByteString
    getHardVerBytes() {
        return ByteString.copyFromUtf8(hardVer_);
    }

    /**
     * <code>string hard_ver = 2;</code>
     *
     * @param value The hardVer to set.
     */
    private void setHardVer(
            String value) {
        value.getClass();

        hardVer_ = value;
    }

    /**
     * <code>string hard_ver = 2;</code>
     */
    private void clearHardVer() {

        hardVer_ = getDefaultInstance().getHardVer();
    }

    /**
     * <code>string hard_ver = 2;</code>
     *
     * @param value The bytes for hardVer to set.
     */
    private void setHardVerBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        hardVer_ = value.toStringUtf8();

    }

    public static final int MODEL_FIELD_NUMBER = 3;
    private String model_;

    /**
     * <code>string model = 3;</code>
     *
     * @return The model.
     */
    public String getModel() {
        return model_;
    }

    /**
     * <code>string model = 3;</code>
     *
     * @return The bytes for model.
     */
    public ByteString
    getModelBytes() {
        return ByteString.copyFromUtf8(model_);
    }

    /**
     * <code>string model = 3;</code>
     *
     * @param value The model to set.
     */
    private void setModel(
            String value) {
        value.getClass();

        model_ = value;
    }

    /**
     * <code>string model = 3;</code>
     */
    private void clearModel() {

        model_ = getDefaultInstance().getModel();
    }

    /**
     * <code>string model = 3;</code>
     *
     * @param value The bytes for model to set.
     */
    private void setModelBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        model_ = value.toStringUtf8();

    }

    public static final int STATE_FIELD_NUMBER = 4;
    private int state_;

    /**
     * <code>uint32 state = 4;</code>
     *
     * @return The state.
     */
    public int getState() {
        return state_;
    }


    /**
     * <code>uint32 state = 4;</code>
     *
     * @param value The state to set.
     */
    private void setState(int value) {

        state_ = value;
    }

    /**
     * <code>uint32 state = 4;</code>
     */
    private void clearState() {

        state_ = 0;
    }

    public static final int REASON_FIELD_NUMBER = 5;
    private int reason_;

    /**
     * <code>uint32 reason = 5;</code>
     *
     * @return The reason.
     */
    public int getReason() {
        return reason_;
    }


    /**
     * <code>uint32 reason = 5;</code>
     *
     * @param value The reason to set.
     */
    private void setReason(int value) {

        reason_ = value;
    }

    /**
     * <code>uint32 reason = 5;</code>
     */
    private void clearReason() {

        reason_ = 0;
    }

    public static final int PROGRESS_FIELD_NUMBER = 6;
    private int progress_;

    /**
     * <code>uint32 progress = 6;</code>
     *
     * @return The progress.
     */
    public int getProgress() {
        return progress_;
    }

    /**
     * <code>uint32 progress = 6;</code>
     *
     * @param value The progress to set.
     */
    private void setProgress(int value) {

        progress_ = value;
    }

    /**
     * <code>uint32 progress = 6;</code>
     */
    private void clearProgress() {

        progress_ = 0;
    }

    public static MesgOtaRpt parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgOtaRpt parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgOtaRpt parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgOtaRpt parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgOtaRpt parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgOtaRpt parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MesgOtaRpt parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MesgOtaRpt parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgOtaRpt parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MesgOtaRpt parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgOtaRpt parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MesgOtaRpt parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgOtaRpt.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MesgOtaRpt.Builder newBuilder(MesgOtaRpt prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MesgOtaRpt, MesgOtaRpt.Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.quamevia.iot.MesgOtaRpt.newBuilder()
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
                return new MesgOtaRpt();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "softVer_",
                        "hardVer_",
                        "model_",
                        "state_",
                        "reason_",
                        "progress_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MesgOtaRpt> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgOtaRpt.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MesgOtaRpt>(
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


    private static final MesgOtaRpt DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MesgOtaRpt();
        GeneratedMessageLite.registerDefaultInstance(
                MesgOtaRpt.class, DEFAULT_INSTANCE);
    }

    public static MesgOtaRpt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MesgOtaRpt> PARSER;

    public static Parser<MesgOtaRpt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
