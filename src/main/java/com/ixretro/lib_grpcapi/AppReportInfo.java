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

public final class AppReportInfo extends GeneratedMessageLite<AppReportInfo, AppReportInfo.InfoBuilder> implements MessageLiteOrBuilder {
    public static final int OS_TYPE_FIELD_NUMBER = 1;
    public static final int OS_VERSION_FIELD_NUMBER = 2;
    public static final int PHONE_MODEL_FIELD_NUMBER = 3;
    public static final int TIME_ZONE_FIELD_NUMBER = 4;
    public static final int REGION_CODE_FIELD_NUMBER = 5;
    private static final AppReportInfo DEFAULT_INSTANCE = new AppReportInfo();
    private static volatile Parser<AppReportInfo> PARSER;
    private int osType_;
    private String osVersion_;
    private String phoneModel_;
    private int timeZone_;
    private String regionCode_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AppReportInfo.class, DEFAULT_INSTANCE);
    }

    private AppReportInfo() {
        osVersion_ = "";
        phoneModel_ = "";
        regionCode_ = "";
    }

    public static AppReportInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InfoBuilder newBuilder() {
        return (InfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static InfoBuilder newBuilder(AppReportInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AppReportInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static AppReportInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppReportInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static AppReportInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppReportInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }

    public static AppReportInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppReportInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }

    public static AppReportInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppReportInfo parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static AppReportInfo parseFrom(ByteBuffer data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppReportInfo parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
    }

    public static AppReportInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<AppReportInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getOsTypeValue() {
        return this.osType_;
    }

    private void setOsTypeValue(int value) {
        this.osType_ = value;
    }

    public Os getOsType() {
        Os result = Os.forNumber(this.osType_);
        return result == null ? Os.UNRECOGNIZED : result;
    }

    private void setOsType(Os value) {
        this.osType_ = value.getNumber();
    }

    private void clearOsType() {
        this.osType_ = 0;
    }

    public String getOsVersion() {
        return this.osVersion_;
    }

    public ByteString getOsVersionBytes() {
        return ByteString.copyFromUtf8(this.osVersion_);
    }

    private void setOsVersion(String value) {
        value.getClass();
        this.osVersion_ = value;
    }

    private void setOsVersionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.osVersion_ = value.toStringUtf8();
    }

    private void clearOsVersion() {
        this.osVersion_ = getDefaultInstance().getOsVersion();
    }

    public String getPhoneModel() {
        return this.phoneModel_;
    }

    public ByteString getPhoneModelBytes() {
        return ByteString.copyFromUtf8(this.phoneModel_);
    }

    private void setPhoneModel(String value) {
        value.getClass();
        this.phoneModel_ = value;
    }

    private void setPhoneModelBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.phoneModel_ = value.toStringUtf8();
    }

    private void clearPhoneModel() {
        this.phoneModel_ = getDefaultInstance().getPhoneModel();
    }

    public int getTimeZone() {
        return this.timeZone_;
    }

    private void setTimeZone(int value) {
        this.timeZone_ = value;
    }

    private void clearTimeZone() {
        this.timeZone_ = 0;
    }

    public String getRegionCode() {
        return this.regionCode_;
    }

    public ByteString getRegionCodeBytes() {
        return ByteString.copyFromUtf8(this.regionCode_);
    }

    private void setRegionCode(String value) {
        value.getClass();
        this.regionCode_ = value;
    }

    private void setRegionCodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.regionCode_ = value.toStringUtf8();
    }

    private void clearRegionCode() {
        this.regionCode_ = getDefaultInstance().getRegionCode();
    }

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppReportInfo();
            }
            case NEW_BUILDER: {
                return new InfoBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                    "osType_",
                    "osVersion_",
                    "phoneModel_",
                    "timeZone_",
                    "regionCode_",
                };
                String info =
                    "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\u0208"
                        + "\u0003\u0208\u0004\u000b\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AppReportInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AppReportInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class InfoBuilder extends
        Builder<AppReportInfo, InfoBuilder>
        implements MessageLiteOrBuilder {
        private InfoBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @param value The osType to set.
         * @return This builder for chaining.
         */
        public InfoBuilder setOsType(Os value) {
            copyOnWrite();
            instance.setOsType(value);
            return this;
        }

        /**
         * <code>string os_version = 2;</code>
         *
         * @param value The osVersion to set.
         * @return This builder for chaining.
         */
        public InfoBuilder setOsVersion(String value) {
            copyOnWrite();
            instance.setOsVersion(value);
            return this;
        }

        /**
         * <code>string phone_model = 3;</code>
         *
         * @param value The phoneModel to set.
         * @return This builder for chaining.
         */
        public InfoBuilder setPhoneModel(String value) {
            copyOnWrite();
            instance.setPhoneModel(value);
            return this;
        }

        /**
         * @param value The timeZone to set.
         * @return This builder for chaining.
         */
        public InfoBuilder setTimeZone(int value) {
            copyOnWrite();
            instance.setTimeZone(value);
            return this;
        }

        /**
         * <code>string region_code = 5;</code>
         *
         * @param value The regionCode to set.
         * @return This builder for chaining.
         */
        public InfoBuilder setRegionCode(
            String value) {
            copyOnWrite();
            instance.setRegionCode(value);
            return this;
        }
    }
}
