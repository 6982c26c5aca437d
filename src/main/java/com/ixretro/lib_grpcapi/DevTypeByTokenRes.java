package com.ixretro.lib_grpcapi;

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

public final class DevTypeByTokenRes extends GeneratedMessageLite<DevTypeByTokenRes, DevTypeByTokenRes.Builder> implements MessageLiteOrBuilder {
    public static final int BIND_STATUS_FIELD_NUMBER = 7;
    public static final int CATE_ID_FIELD_NUMBER = 10;
    public static final int CATE_NAME_FIELD_NUMBER = 11;
    public static final int CONFIG_ID_FIELD_NUMBER = 5;
    public static final int CRC_ID_FIELD_NUMBER = 14;
    public static final int CUST_DEF_CFG_FIELD_NUMBER = 13;
    public static final int CUST_DEF_CFG_ID_FIELD_NUMBER = 12;
    private static final DevTypeByTokenRes DEFAULT_INSTANCE;
    public static final int DEV_CONFIG_FIELD_NUMBER = 6;
    public static final int DEV_TYPE_NAME_FIELD_NUMBER = 1;
    public static final int DID_FIELD_NUMBER = 2;
    public static final int IS_OLD_DEVICE_FIELD_NUMBER = 4;
    private static volatile Parser<DevTypeByTokenRes> PARSER;
    public static final int REGION_FIELD_NUMBER = 8;
    public static final int SUPPORT_REGION_FIELD_NUMBER = 9;
    private int bindStatus_;
    private int cateId_;
    private int configId_;
    private int custDefCfgId_;
    private DevTypeConfig custDefCfg_;
    private DevTypeConfig devConfig_;
    private String devTypeName_ = "";
    private long did_;
    private boolean isOldDevice_;
    private String region_ = "";
    private String cateName_ = "";
    private String crcId_ = "";
    private boolean supportRegion_;

    private DevTypeByTokenRes() {
    }

    static {
        DevTypeByTokenRes defaultInstance = new DevTypeByTokenRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DevTypeByTokenRes.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DevTypeByTokenRes, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DevTypeByTokenRes.DEFAULT_INSTANCE);
        }
    }

    public String getDevTypeName() {
        return this.devTypeName_;
    }

    public ByteString getDevTypeNameBytes() {
        return ByteString.copyFromUtf8(this.devTypeName_);
    }

    private void setDevTypeName(String value) {
        value.getClass();
        this.devTypeName_ = value;
    }

    private void clearDevTypeName() {
        this.devTypeName_ = getDefaultInstance().getDevTypeName();
    }

    private void setDevTypeNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.devTypeName_ = value.toStringUtf8();
    }

    public long getDid() {
        return this.did_;
    }

    private void setDid(long value) {
        this.did_ = value;
    }

    private void clearDid() {
        this.did_ = 0;
    }

    public boolean getIsOldDevice() {
        return this.isOldDevice_;
    }

    private void setIsOldDevice(boolean value) {
        this.isOldDevice_ = value;
    }

    private void clearIsOldDevice() {
        this.isOldDevice_ = false;
    }

    public int getConfigId() {
        return this.configId_;
    }

    private void setConfigId(int value) {
        this.configId_ = value;
    }

    private void clearConfigId() {
        this.configId_ = 0;
    }

    public boolean hasDevConfig() {
        return this.devConfig_ != null;
    }

    public DevTypeConfig getDevConfig() {
        DevTypeConfig devTypeConfig = this.devConfig_;
        return devTypeConfig == null ? DevTypeConfig.getDefaultInstance() : devTypeConfig;
    }

    private void setDevConfig(DevTypeConfig value) {
        value.getClass();
        this.devConfig_ = value;
    }

    private void clearDevConfig() {
        this.devConfig_ = null;
    }

    private void mergeDevConfig(DevTypeConfig value) {
        value.getClass();
        DevTypeConfig devTypeConfig = this.devConfig_;
        if (devTypeConfig == null || devTypeConfig == DevTypeConfig.getDefaultInstance()) {
            this.devConfig_ = value;
        } else {
            this.devConfig_ = DevTypeConfig.newBuilder(this.devConfig_).mergeFrom(value).buildPartial();
        }
    }

    public int getBindStatus() {
        return this.bindStatus_;
    }

    private void setBindStatus(int value) {
        this.bindStatus_ = value;
    }

    private void clearBindStatus() {
        this.bindStatus_ = 0;
    }

    public String getRegion() {
        return this.region_;
    }

    public ByteString getRegionBytes() {
        return ByteString.copyFromUtf8(this.region_);
    }

    private void setRegion(String value) {
        value.getClass();
        this.region_ = value;
    }

    private void clearRegion() {
        this.region_ = getDefaultInstance().getRegion();
    }

    private void setRegionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.region_ = value.toStringUtf8();
    }

    public boolean getSupportRegion() {
        return this.supportRegion_;
    }

    private void setSupportRegion(boolean value) {
        this.supportRegion_ = value;
    }

    private void clearSupportRegion() {
        this.supportRegion_ = false;
    }

    public int getCateId() {
        return this.cateId_;
    }

    private void setCateId(int value) {
        this.cateId_ = value;
    }

    private void clearCateId() {
        this.cateId_ = 0;
    }

    public String getCateName() {
        return this.cateName_;
    }

    public ByteString getCateNameBytes() {
        return ByteString.copyFromUtf8(this.cateName_);
    }

    private void setCateName(String value) {
        value.getClass();
        this.cateName_ = value;
    }

    private void clearCateName() {
        this.cateName_ = getDefaultInstance().getCateName();
    }

    private void setCateNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.cateName_ = value.toStringUtf8();
    }

    public int getCustDefCfgId() {
        return this.custDefCfgId_;
    }

    private void setCustDefCfgId(int value) {
        this.custDefCfgId_ = value;
    }

    private void clearCustDefCfgId() {
        this.custDefCfgId_ = 0;
    }

    public boolean hasCustDefCfg() {
        return this.custDefCfg_ != null;
    }

    public DevTypeConfig getCustDefCfg() {
        DevTypeConfig devTypeConfig = this.custDefCfg_;
        return devTypeConfig == null ? DevTypeConfig.getDefaultInstance() : devTypeConfig;
    }

    private void setCustDefCfg(DevTypeConfig value) {
        value.getClass();
        this.custDefCfg_ = value;
    }

    private void clearCustDefCfg() {
        this.custDefCfg_ = null;
    }

    private void mergeCustDefCfg(DevTypeConfig value) {
        value.getClass();
        DevTypeConfig devTypeConfig = this.custDefCfg_;
        if (devTypeConfig == null || devTypeConfig == DevTypeConfig.getDefaultInstance()) {
            this.custDefCfg_ = value;
        } else {
            this.custDefCfg_ = DevTypeConfig.newBuilder(this.custDefCfg_).mergeFrom(value).buildPartial();
        }
    }

    public String getCrcId() {
        return this.crcId_;
    }

    public ByteString getCrcIdBytes() {
        return ByteString.copyFromUtf8(this.crcId_);
    }

    private void setCrcId(String value) {
        value.getClass();
        this.crcId_ = value;
    }

    private void clearCrcId() {
        this.crcId_ = getDefaultInstance().getCrcId();
    }

    private void setCrcIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.crcId_ = value.toStringUtf8();
    }

    public static DevTypeByTokenRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DevTypeByTokenRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DevTypeByTokenRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DevTypeByTokenRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"devTypeName_", "did_", "isOldDevice_", "configId_", "devConfig_", "bindStatus_", "region_", "supportRegion_", "cateId_", "cateName_", "custDefCfgId_", "custDefCfg_", "crcId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\r\0\0\u0001\u000e\r\0\0\0\u0001\u0208\u0002\u0003\u0004\u0007\u0005\u000b\u0006\t\u0007\u000b\b\u0208\t\u0007\n\u000b\u000b\u0208\f\u000b\r\t\u000e\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DevTypeByTokenRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DevTypeByTokenRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DevTypeByTokenRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevTypeByTokenRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevTypeByTokenRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevTypeByTokenRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevTypeByTokenRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevTypeByTokenRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevTypeByTokenRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DevTypeByTokenRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevTypeByTokenRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevTypeByTokenRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevTypeByTokenRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevTypeByTokenRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
