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

public final class RegionAddress extends
        GeneratedMessageLite<RegionAddress, RegionAddress.Builder> implements
        ProtoMessageOrBuilderG {
    private RegionAddress() {
        grpc_ = "";
        privacy_ = "";
        service_ = "";
        feedback_ = "";
        whatsWrongLive_ = "";
        logUpload_ = "";
        flowRecharge_ = "";
    }

    public static final int GRPC_FIELD_NUMBER = 1;
    private String grpc_;

    /**
     * <code>string grpc = 1;</code>
     */
    public String getGrpc() {
        return grpc_;
    }

    /**
     * <code>string grpc = 1;</code>
     */
    public ByteString
    getGrpcBytes() {
        return ByteString.copyFromUtf8(grpc_);
    }

    /**
     * <code>string grpc = 1;</code>
     */
    private void setGrpc(String value) {
        value.getClass();

        grpc_ = value;
    }

    /**
     * <code>string grpc = 1;</code>
     */
    private void clearGrpc() {

        grpc_ = getDefaultInstance().getGrpc();
    }

    /**
     * <code>string grpc = 1;</code>
     */
    private void setGrpcBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        grpc_ = value.toStringUtf8();

    }

    public static final int PRIVACY_FIELD_NUMBER = 2;
    private String privacy_;

    /**
     * <code>string privacy = 2;</code>
     */
    public String getPrivacy() {
        return privacy_;
    }

    /**
     * <code>string privacy = 2;</code>
     */
    public ByteString
    getPrivacyBytes() {
        return ByteString.copyFromUtf8(privacy_);
    }

    /**
     * <code>string privacy = 2;</code>
     */
    private void setPrivacy(String value) {
        value.getClass();

        privacy_ = value;
    }

    /**
     * <code>string privacy = 2;</code>
     */
    private void clearPrivacy() {

        privacy_ = getDefaultInstance().getPrivacy();
    }

    /**
     * <code>string privacy = 2;</code>
     */
    private void setPrivacyBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        privacy_ = value.toStringUtf8();

    }

    public static final int SERVICE_FIELD_NUMBER = 3;
    private String service_;

    /**
     * <code>string service = 3;</code>
     */
    public String getService() {
        return service_;
    }

    /**
     * <code>string service = 3;</code>
     */
    public ByteString
    getServiceBytes() {
        return ByteString.copyFromUtf8(service_);
    }

    /**
     * <code>string service = 3;</code>
     */
    private void setService(String value) {
        value.getClass();

        service_ = value;
    }

    /**
     * <code>string service = 3;</code>
     */
    private void clearService() {

        service_ = getDefaultInstance().getService();
    }

    /**
     * <code>string service = 3;</code>
     */
    private void setServiceBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        service_ = value.toStringUtf8();

    }

    public static final int FEEDBACK_FIELD_NUMBER = 4;
    private String feedback_;

    /**
     * <code>string feedback = 4;</code>
     */
    public String getFeedback() {
        return feedback_;
    }

    /**
     * <code>string feedback = 4;</code>
     */
    public ByteString
    getFeedbackBytes() {
        return ByteString.copyFromUtf8(feedback_);
    }

    /**
     * <code>string feedback = 4;</code>
     */
    private void setFeedback(String value) {
        value.getClass();

        feedback_ = value;
    }

    /**
     * <code>string feedback = 4;</code>
     */
    private void clearFeedback() {

        feedback_ = getDefaultInstance().getFeedback();
    }

    /**
     * <code>string feedback = 4;</code>
     */
    private void setFeedbackBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        feedback_ = value.toStringUtf8();

    }

    public static final int WHATS_WRONG_LIVE_FIELD_NUMBER = 5;
    private String whatsWrongLive_;

    /**
     * <code>string whats_wrong_live = 5;</code>
     */
    public String getWhatsWrongLive() {
        return whatsWrongLive_;
    }

    /**
     * <code>string whats_wrong_live = 5;</code>
     */
    public ByteString
    getWhatsWrongLiveBytes() {
        return ByteString.copyFromUtf8(whatsWrongLive_);
    }

    /**
     * <code>string whats_wrong_live = 5;</code>
     */
    private void setWhatsWrongLive(String value) {
        value.getClass();

        whatsWrongLive_ = value;
    }

    /**
     * <code>string whats_wrong_live = 5;</code>
     */
    private void clearWhatsWrongLive() {

        whatsWrongLive_ = getDefaultInstance().getWhatsWrongLive();
    }

    /**
     * <code>string whats_wrong_live = 5;</code>
     */
    private void setWhatsWrongLiveBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        whatsWrongLive_ = value.toStringUtf8();

    }

    public static final int LOG_UPLOAD_FIELD_NUMBER = 6;
    private String logUpload_;

    /**
     * <code>string log_upload = 6;</code>
     */
    public String getLogUpload() {
        return logUpload_;
    }

    /**
     * <code>string log_upload = 6;</code>
     */
    public ByteString
    getLogUploadBytes() {
        return ByteString.copyFromUtf8(logUpload_);
    }

    /**
     * <code>string log_upload = 6;</code>
     */
    private void setLogUpload(String value) {
        value.getClass();

        logUpload_ = value;
    }

    /**
     * <code>string log_upload = 6;</code>
     */
    private void clearLogUpload() {

        logUpload_ = getDefaultInstance().getLogUpload();
    }

    /**
     * <code>string log_upload = 6;</code>
     */
    private void setLogUploadBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        logUpload_ = value.toStringUtf8();

    }

    public static final int FLOW_RECHARGE_FIELD_NUMBER = 7;
    private String flowRecharge_;

    /**
     * <code>string flow_recharge = 7;</code>
     */
    public String getFlowRecharge() {
        return flowRecharge_;
    }

    /**
     * <code>string flow_recharge = 7;</code>
     */
    public ByteString
    getFlowRechargeBytes() {
        return ByteString.copyFromUtf8(flowRecharge_);
    }

    /**
     * <code>string flow_recharge = 7;</code>
     */
    private void setFlowRecharge(String value) {
        value.getClass();

        flowRecharge_ = value;
    }

    /**
     * <code>string flow_recharge = 7;</code>
     */
    private void clearFlowRecharge() {

        flowRecharge_ = getDefaultInstance().getFlowRecharge();
    }

    /**
     * <code>string flow_recharge = 7;</code>
     */
    private void setFlowRechargeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        flowRecharge_ = value.toStringUtf8();

    }

    public static RegionAddress parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RegionAddress parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionAddress parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RegionAddress parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionAddress parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RegionAddress parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionAddress parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RegionAddress parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegionAddress parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegionAddress parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegionAddress parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RegionAddress parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegionAddress prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RegionAddress, Builder> implements
            com.ixretro.lib_grpcapi.ProtoMessageOrBuilderG {
        // Construct using RegionAddress.newBuilder()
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
                return new RegionAddress();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "grpc_",
                        "privacy_",
                        "service_",
                        "feedback_",
                        "whatsWrongLive_",
                        "logUpload_",
                        "flowRecharge_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RegionAddress> parser = PARSER;
                if (parser == null) {
                    synchronized (RegionAddress.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RegionAddress>(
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

    private static final RegionAddress DEFAULT_INSTANCE;

    static {
        RegionAddress defaultInstance = new RegionAddress();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RegionAddress.class, defaultInstance);
    }

    public static RegionAddress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RegionAddress> PARSER;

    public static Parser<RegionAddress> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
