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

public final class StoragePkgCfg
        extends GeneratedMessageLite<StoragePkgCfg, StoragePkgCfg.StoragePkgCfgBuilder>
        implements MessageLiteOrBuilder {

    private static final StoragePkgCfg DEFAULT_INSTANCE;

    public static final int CLOUD_TYPE_FIELD_NUMBER = 1;

    private int cloudType_;

    public static final int NOTICE_DAY_FIELD_NUMBER = 2;

    private int noticeDay_;

    public static final int EXPIRE_NUM_FIELD_NUMBER = 3;

    private int expireNum_;

    public static final int EXPIRE_UNIT_FIELD_NUMBER = 4;

    private int expireUnit_;

    public static final int SUPPORT_TRIAL_FIELD_NUMBER = 5;

    private boolean supportTrial_;

    private static volatile Parser<StoragePkgCfg> PARSER;

    private StoragePkgCfg() {

    }

    private void clearCloudType() {

        cloudType_ = 0;
    }

    /**
     * @return The cloudType.
     */
    public int getCloudType() {
        return cloudType_;
    }

    /**
     * @param value The cloudType to set.
     */
    private void setCloudType(int value) {

        cloudType_ = value;
    }

    private void clearNoticeDay() {

        noticeDay_ = 0;
    }

    /**
     * @return The noticeDay.
     */
    public int getNoticeDay() {
        return noticeDay_;
    }

    /**
     * @param value The noticeDay to set.
     */
    private void setNoticeDay(int value) {

        noticeDay_ = value;
    }

    private void clearExpireNum() {

        expireNum_ = 0;
    }

    /**
     * @return The expireNum.
     */
    public int getExpireNum() {
        return expireNum_;
    }

    /**
     * @param value The expireNum to set.
     */
    private void setExpireNum(int value) {

        expireNum_ = value;
    }

    private void clearExpireUnit() {

        expireUnit_ = 0;
    }

    /**
     * @return The expireUnit.
     */
    public int getExpireUnit() {
        return expireUnit_;
    }

    /**
     * @param value The expireUnit to set.
     */
    private void setExpireUnit(int value) {

        expireUnit_ = value;
    }

    private void clearSupportTrial() {

        supportTrial_ = false;
    }

    /**
     * @return The supportTrial.
     */
    public boolean getSupportTrial() {
        return supportTrial_;
    }

    /**
     * @param value The supportTrial to set.
     */
    private void setSupportTrial(boolean value) {

        supportTrial_ = value;
    }

    public static StoragePkgCfg parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static StoragePkgCfg parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StoragePkgCfg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static StoragePkgCfg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StoragePkgCfg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static StoragePkgCfg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StoragePkgCfg parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static StoragePkgCfg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StoragePkgCfg parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static StoragePkgCfg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StoragePkgCfg parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static StoragePkgCfg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StoragePkgCfgBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StoragePkgCfgBuilder newBuilder(StoragePkgCfg prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class StoragePkgCfgBuilder extends
            GeneratedMessageLite.Builder<
                    StoragePkgCfg, StoragePkgCfgBuilder> implements
            MessageLiteOrBuilder {
        private StoragePkgCfgBuilder() {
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
                return new StoragePkgCfg();
            }
            case NEW_BUILDER: {
                return new StoragePkgCfgBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "cloudType_",
                        "noticeDay_",
                        "expireNum_",
                        "expireUnit_",
                        "supportTrial_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000" +
                                "\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<StoragePkgCfg> parser = PARSER;
                if (parser == null) {
                    synchronized (StoragePkgCfg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<StoragePkgCfg>(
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


    static {
        DEFAULT_INSTANCE = new StoragePkgCfg();
        GeneratedMessageLite.registerDefaultInstance(
                StoragePkgCfg.class, DEFAULT_INSTANCE);
    }

    public static StoragePkgCfg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StoragePkgCfg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
