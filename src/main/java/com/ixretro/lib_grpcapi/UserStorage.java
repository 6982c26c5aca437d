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

public final class UserStorage extends GeneratedMessageLite<UserStorage, UserStorage.Builder> implements MessageLiteOrBuilder {
    public static final int ACTIVE_PACKAGE_ID_FIELD_NUMBER = 5;
    public static final int BEGIN_TIME_FIELD_NUMBER = 10;
    public static final int CLOUD_TYPE_FIELD_NUMBER = 14;
    public static final int CREATE_TIME_FIELD_NUMBER = 12;
    public static final int DID_FIELD_NUMBER = 2;
    public static final int EFFECTIVE_TIME_FIELD_NUMBER = 8;
    public static final int END_TIME_FIELD_NUMBER = 11;
    public static final int EXPIRE_TIME_FIELD_NUMBER = 9;
    public static final int PACKAGE_CODE_FIELD_NUMBER = 6;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 7;
    private static volatile Parser<UserStorage> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 4;
    public static final int SWITCH_ON_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 1;
    public static final int UPDATE_TIME_FIELD_NUMBER = 13;
    private static final UserStorage DEFAULT_INSTANCE = new UserStorage();
    private long activePackageId_;
    private long beginTime_;
    private int cloudType_;
    private long createTime_;
    private long did_;
    private long effectiveTime_;
    private long endTime_;
    private long expireTime_;
    private String packageCode_ = "";
    private String packageName_ = "";
    private int status_;
    private int switchOn_;
    private long uid_;
    private long updateTime_;

    // Registers the default instance with the protobuf runtime.
    static {
        GeneratedMessageLite.registerDefaultInstance(UserStorage.class, DEFAULT_INSTANCE);
    }

    private UserStorage() {
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void setDid(long value) {
        this.did_ = value;
    }

    private void clearDid() {
        this.did_ = 0;
    }

    private void setSwitchOn(int value) {
        this.switchOn_ = value;
    }

    private void clearSwitchOn() {
        this.switchOn_ = 0;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void setActivePackageId(long value) {
        this.activePackageId_ = value;
    }

    private void clearActivePackageId() {
        this.activePackageId_ = 0;
    }

    private void setPackageCode(String value) {
        value.getClass();
        this.packageCode_ = value;
    }

    private void clearPackageCode() {
        this.packageCode_ = getDefaultInstance().getPackageCode();
    }

    private void setPackageCodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.packageCode_ = value.toStringUtf8();
    }

    private void setPackageName(String value) {
        value.getClass();
        this.packageName_ = value;
    }

    private void clearPackageName() {
        this.packageName_ = getDefaultInstance().getPackageName();
    }

    private void setPackageNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.packageName_ = value.toStringUtf8();
    }

    private void setEffectiveTime(long value) {
        this.effectiveTime_ = value;
    }

    private void clearEffectiveTime() {
        this.effectiveTime_ = 0;
    }

    private void setExpireTime(long value) {
        this.expireTime_ = value;
    }

    private void clearExpireTime() {
        this.expireTime_ = 0;
    }

    private void setBeginTime(long value) {
        this.beginTime_ = value;
    }

    private void clearBeginTime() {
        this.beginTime_ = 0;
    }

    private void setEndTime(long value) {
        this.endTime_ = value;
    }

    private void clearEndTime() {
        this.endTime_ = 0;
    }

    private void setCreateTime(long value) {
        this.createTime_ = value;
    }

    private void clearCreateTime() {
        this.createTime_ = 0;
    }

    private void setUpdateTime(long value) {
        this.updateTime_ = value;
    }

    private void clearUpdateTime() {
        this.updateTime_ = 0;
    }

    private void setCloudType(int value) {
        this.cloudType_ = value;
    }

    private void clearCloudType() {
        this.cloudType_ = 0;
    }

    public long getUid() {
        return this.uid_;
    }

    public long getDid() {
        return this.did_;
    }

    public int getSwitchOn() {
        return this.switchOn_;
    }

    public int getStatus() {
        return this.status_;
    }

    public long getActivePackageId() {
        return this.activePackageId_;
    }

    public String getPackageCode() {
        return this.packageCode_;
    }

    public ByteString getPackageCodeBytes() {
        return ByteString.copyFromUtf8(this.packageCode_);
    }

    public String getPackageName() {
        return this.packageName_;
    }

    public ByteString getPackageNameBytes() {
        return ByteString.copyFromUtf8(this.packageName_);
    }

    public long getEffectiveTime() {
        return this.effectiveTime_;
    }

    public long getExpireTime() {
        return this.expireTime_;
    }

    public long getBeginTime() {
        return this.beginTime_;
    }

    public long getEndTime() {
        return this.endTime_;
    }

    public long getCreateTime() {
        return this.createTime_;
    }

    public long getUpdateTime() {
        return this.updateTime_;
    }

    public int getCloudType() {
        return this.cloudType_;
    }

    public static UserStorage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserStorage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserStorage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserStorage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserStorage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserStorage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserStorage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserStorage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserStorage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserStorage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserStorage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserStorage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserStorage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserStorage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(UserStorage.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserStorage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"uid_", "did_", "switchOn_", "status_", "activePackageId_", "packageCode_", "packageName_", "effectiveTime_", "expireTime_", "beginTime_", "endTime_", "createTime_", "updateTime_", "cloudType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u000b\u0004\u000b\u0005\u0003\u0006\u0208\u0007\u0208\b\u0010\t\u0010\n\u0010\u000b\u0010\f\u0010\r\u0010\u000e\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserStorage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserStorage.class) {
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

    public static UserStorage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserStorage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
