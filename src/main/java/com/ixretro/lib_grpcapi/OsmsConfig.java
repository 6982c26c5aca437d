package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;

public final class OsmsConfig extends
        GeneratedMessageLite<OsmsConfig, OsmsConfig.OsmsConfigBuilder> implements

        MessageLiteOrBuilder {
    private OsmsConfig() {
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";
    public String getName() {
        return name_;
    }
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }

    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int PREFIX_NAME_FIELD_NUMBER = 2;
    private String prefixName_ = "";
    public String getPrefixName() {
        return prefixName_;
    }
    public ByteString
    getPrefixNameBytes() {
        return ByteString.copyFromUtf8(prefixName_);
    }
    private void setPrefixName(
            String value) {
        value.getClass();

        prefixName_ = value;
    }
    private void clearPrefixName() {

        prefixName_ = getDefaultInstance().getPrefixName();
    }
    /**
     * <code>string prefix_name = 2;</code>
     */
    private void setPrefixNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        prefixName_ = value.toStringUtf8();
    }

    public static final int HOST_URL_FIELD_NUMBER = 3;
    private String hostUrl_ = "";
    public String getHostUrl() {
        return hostUrl_;
    }
    public ByteString
    getHostUrlBytes() {
        return ByteString.copyFromUtf8(hostUrl_);
    }
    private void setHostUrl(
            String value) {
        value.getClass();

        hostUrl_ = value;
    }
    private void clearHostUrl() {

        hostUrl_ = getDefaultInstance().getHostUrl();
    }
    /**
     * <code>string host_url = 3;</code>
     */
    private void setHostUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        hostUrl_ = value.toStringUtf8();
    }

    public static final int FRONTEND_KEY_FIELD_NUMBER = 4;
    private String frontendKey_ = "";
    public String getFrontendKey() {
        return frontendKey_;
    }
    public ByteString
    getFrontendKeyBytes() {
        return ByteString.copyFromUtf8(frontendKey_);
    }
    private void setFrontendKey(
            String value) {
        value.getClass();

        frontendKey_ = value;
    }
    private void clearFrontendKey() {

        frontendKey_ = getDefaultInstance().getFrontendKey();
    }

    private void setFrontendKeyBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        frontendKey_ = value.toStringUtf8();
    }

    public static final int FRONTEND_SECRET_FIELD_NUMBER = 5;
    private String frontendSecret_ = "";

    public String getFrontendSecret() {
        return frontendSecret_;
    }

    public ByteString
    getFrontendSecretBytes() {
        return ByteString.copyFromUtf8(frontendSecret_);
    }

    private void setFrontendSecret(
            String value) {
        value.getClass();

        frontendSecret_ = value;
    }
    private void clearFrontendSecret() {

        frontendSecret_ = getDefaultInstance().getFrontendSecret();
    }

    private void setFrontendSecretBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        frontendSecret_ = value.toStringUtf8();
    }

    public static final int PROJECT_TOKEN_FIELD_NUMBER = 6;
    private String projectToken_ = "";

    public String getProjectToken() {
        return projectToken_;
    }

    public ByteString
    getProjectTokenBytes() {
        return ByteString.copyFromUtf8(projectToken_);
    }

    private void setProjectToken(
            String value) {
        value.getClass();

        projectToken_ = value;
    }

    private void clearProjectToken() {

        projectToken_ = getDefaultInstance().getProjectToken();
    }

    private void setProjectTokenBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        projectToken_ = value.toStringUtf8();
    }

    public static final int CUSTOMER_ID_FIELD_NUMBER = 7;
    private int customerId_;

    public int getCustomerId() {
        return customerId_;
    }

    private void setCustomerId(int value) {

        customerId_ = value;
    }

    private void clearCustomerId() {

        customerId_ = 0;
    }

    public static final int BATCH_ID_FIELD_NUMBER = 8;
    private int batchId_;

    public int getBatchId() {
        return batchId_;
    }

    private void setBatchId(int value) {

        batchId_ = value;
    }

    private void clearBatchId() {

        batchId_ = 0;
    }

    public static final int BUSINESS_ORDER_ID_FIELD_NUMBER = 9;
    private int businessOrderId_;

    public int getBusinessOrderId() {
        return businessOrderId_;
    }

    private void setBusinessOrderId(int value) {

        businessOrderId_ = value;
    }

    private void clearBusinessOrderId() {

        businessOrderId_ = 0;
    }

    public static OsmsConfig parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OsmsConfig parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OsmsConfig parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OsmsConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OsmsConfig parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OsmsConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OsmsConfig parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OsmsConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OsmsConfig parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OsmsConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OsmsConfig parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OsmsConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OsmsConfigBuilder newBuilder() {
        return (OsmsConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static OsmsConfigBuilder newBuilder(OsmsConfig prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class OsmsConfigBuilder extends
            GeneratedMessageLite.Builder<
                    OsmsConfig, OsmsConfigBuilder> implements
            MessageLiteOrBuilder {
        private OsmsConfigBuilder() {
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
                return new OsmsConfig();
            }
            case NEW_BUILDER: {
                return new OsmsConfigBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "name_",
                        "prefixName_",
                        "hostUrl_",
                        "frontendKey_",
                        "frontendSecret_",
                        "projectToken_",
                        "customerId_",
                        "batchId_",
                        "businessOrderId_",
                };
                String info =
                        "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u000b\u0008\u000b\u0009" +
                                "\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OsmsConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (OsmsConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OsmsConfig>(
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


    private static final OsmsConfig DEFAULT_INSTANCE;
    static {
        OsmsConfig defaultInstance = new OsmsConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OsmsConfig.class, defaultInstance);
    }

    public static OsmsConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OsmsConfig> PARSER;

    public static com.google.protobuf.Parser<OsmsConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
