package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DevListRes extends GeneratedMessageLite<DevListRes, DevListRes.Builder> implements MessageLiteOrBuilder {
    public static final int AD_RATIO_FIELD_NUMBER = 6;
    public static final int CURR_DID_FIELD_NUMBER = 2;
    private static final DevListRes DEFAULT_INSTANCE = new DevListRes();
    public static final int DEVICE_LIST_FIELD_NUMBER = 3;
    public static final int HAS_REGION_DEV_FIELD_NUMBER = 4;
    private static volatile Parser<DevListRes> PARSER = null;
    public static final int SHOP_CONFIG_FIELD_NUMBER = 5;
    public static final int TOTAL_FIELD_NUMBER = 1;
    private int adRatio_;
    private long currDid_;
    private Internal.ProtobufList<DevRow> deviceList_ = emptyProtobufList();
    private boolean hasRegionDev_;
    private String shopConfig_ = "";
    private int total_;

    public interface DevRowOrBuilder extends MessageLiteOrBuilder {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DevListRes.class, DEFAULT_INSTANCE);
    }

    private DevListRes() {
    }

    public int getTotal() {
        return this.total_;
    }

    private void setTotal(int value) {
        this.total_ = value;
    }

    private void clearTotal() {
        this.total_ = 0;
    }

    public long getCurrDid() {
        return this.currDid_;
    }

    private void setCurrDid(long value) {
        this.currDid_ = value;
    }

    private void clearCurrDid() {
        this.currDid_ = 0;
    }

    public List<DevRow> getDeviceListList() {
        return this.deviceList_;
    }

    public List<? extends DevRowOrBuilder> getDeviceListOrBuilderList() {
        return this.deviceList_;
    }

    public int getDeviceListCount() {
        return this.deviceList_.size();
    }

    public DevRow getDeviceList(int index) {
        return this.deviceList_.get(index);
    }

    public DevRowOrBuilder getDeviceListOrBuilder(int index) {
        return (DevRowOrBuilder) this.deviceList_.get(index);
    }

    private void ensureDeviceListIsMutable() {
        Internal.ProtobufList<DevRow> tmp = this.deviceList_;
        if (!tmp.isModifiable()) {
            this.deviceList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setDeviceList(int index, DevRow value) {
        value.getClass();
        ensureDeviceListIsMutable();
        this.deviceList_.set(index, value);
    }

    private void addDeviceList(DevRow value) {
        value.getClass();
        ensureDeviceListIsMutable();
        this.deviceList_.add(value);
    }

    private void addDeviceList(int index, DevRow value) {
        value.getClass();
        ensureDeviceListIsMutable();
        this.deviceList_.add(index, value);
    }

    private void addAllDeviceList(Iterable<? extends DevRow> values) {
        ensureDeviceListIsMutable();
        AbstractMessageLite.addAll(values, this.deviceList_);
    }

    private void clearDeviceList() {
        this.deviceList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeDeviceList(int index) {
        ensureDeviceListIsMutable();
        this.deviceList_.remove(index);
    }

    public boolean getHasRegionDev() {
        return this.hasRegionDev_;
    }

    private void setHasRegionDev(boolean value) {
        this.hasRegionDev_ = value;
    }

    private void clearHasRegionDev() {
        this.hasRegionDev_ = false;
    }

    public String getShopConfig() {
        return this.shopConfig_;
    }

    public ByteString getShopConfigBytes() {
        return ByteString.copyFromUtf8(this.shopConfig_);
    }

    private void setShopConfig(String value) {
        value.getClass();
        this.shopConfig_ = value;
    }

    private void clearShopConfig() {
        this.shopConfig_ = getDefaultInstance().getShopConfig();
    }

    private void setShopConfigBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.shopConfig_ = value.toStringUtf8();
    }

    public int getAdRatio() {
        return this.adRatio_;
    }

    private void setAdRatio(int value) {
        this.adRatio_ = value;
    }

    private void clearAdRatio() {
        this.adRatio_ = 0;
    }

    public static DevListRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevListRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevListRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevListRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevListRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevListRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevListRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DevListRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevListRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevListRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DevListRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DevListRes, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DevListRes.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DevListRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u000b\u0002\u0003\u0003\u001b\u0004\u0007\u0005\u0208\u0006\u000b", new Object[]{"total_", "currDid_", "deviceList_", DevRow.class, "hasRegionDev_", "shopConfig_", "adRatio_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DevListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DevListRes.class) {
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

    public static DevListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DevListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class DevRow extends GeneratedMessageLite<DevRow, DevRow.DevRowBuilder> implements DevRowOrBuilder {
        public static final int ALERT_FIELD_NUMBER = 24;
        public static final int CONFIG_ID_FIELD_NUMBER = 18;
        public static final int CREATE_TIME_FIELD_NUMBER = 7;
        public static final int CUST_DEF_CFG_ID_FIELD_NUMBER = 22;
        private static final DevRow DEFAULT_INSTANCE = new DevRow();
        public static final int DEVICE_TOKEN_FIELD_NUMBER = 8;
        public static final int DEV_TYPE_FIELD_NUMBER = 9;
        public static final int DID_FIELD_NUMBER = 1;
        public static final int ICCIDS_FIELD_NUMBER = 13;
        public static final int PACKAGE_END_TIME_FIELD_NUMBER = 12;
        public static final int PACKAGE_NOTICE_DAY_FIELD_NUMBER = 14;
        public static final int PACKAGE_START_TIME_FIELD_NUMBER = 11;
        public static final int PACKAGE_STATUS_FIELD_NUMBER = 10;
        public static final int PACKAGE_TRIAL_DAY_FIELD_NUMBER = 19;
        public static final int PACKAGE_TYPE_FIELD_NUMBER = 17;
        private static volatile Parser<DevRow> PARSER = null;
        public static final int PERM_FIELD_NUMBER = 5;
        public static final int REGION_CODE_FIELD_NUMBER = 21;
        public static final int REGION_FIELD_NUMBER = 3;
        public static final int REMARK_FIELD_NUMBER = 6;
        public static final int ROLE_FIELD_NUMBER = 4;
        public static final int STATUS_FIELD_NUMBER = 23;
        public static final int STORAGE_PKG_CFG_FIELD_NUMBER = 20;
        public static final int STORAGE_TRIAL_FIELD_NUMBER = 15;
        public static final int TOKEN_FIELD_NUMBER = 2;
        public static final int USER_STORAGE_FIELD_NUMBER = 16;
        private AlertInfo alert_;
        private int configId_;
        private long createTime_;
        private int custDefCfgId_;
        private long did_;
        private long packageEndTime_;
        private long packageNoticeDay_;
        private long packageStartTime_;
        private int packageStatus_;
        private long packageTrialDay_;
        private int packageType_;
        private long perm_;
        private int role_;
        private int status_;
        private StoragePkgCfg storagePkgCfg_;
        private int storageTrial_;
        private UserStorage userStorage_;
        private String token_ = "";
        private String region_ = "";
        private String regionCode_ = "";
        private String remark_ = "";
        private String deviceToken_ = "";
        private String devType_ = "";
        private Internal.ProtobufList<String> iccids_ = GeneratedMessageLite.emptyProtobufList();

        public enum Role implements Internal.EnumLite {
            ROLE_NONE(0),
            ROLE_MASTER(1),
            ROLE_GUEST(2),
            UNRECOGNIZED(-1);
            
            public static final int ROLE_GUEST_VALUE = 2;
            public static final int ROLE_MASTER_VALUE = 1;
            public static final int ROLE_NONE_VALUE = 0;
            private static final Internal.EnumLiteMap<Role> valueMap = new Internal.EnumLiteMap<Role>() {
                @Override
                public Role findValueByNumber(int number) {
                    return Role.forNumber(number);
                }
            };
            private final int value;

            private Role(int value2) {
                this.value = value2;
            }

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static Role valueOf(int value2) {
                return forNumber(value2);
            }

            public static Role forNumber(int value2) {
                if (value2 == 0) {
                    return ROLE_NONE;
                }
                if (value2 == 1) {
                    return ROLE_MASTER;
                }
                if (value2 != 2) {
                    return null;
                }
                return ROLE_GUEST;
            }

            public static Internal.EnumLiteMap<Role> internalGetValueMap() {
                return valueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return RoleVerifier.INSTANCE;
            }

            private static final class RoleVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new RoleVerifier();

                private RoleVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return Role.forNumber(number) != null;
                }
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(DevRow.class, DEFAULT_INSTANCE);
        }

        private DevRow() {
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

        public String getToken() {
            return this.token_;
        }

        public ByteString getTokenBytes() {
            return ByteString.copyFromUtf8(this.token_);
        }

        private void setToken(String value) {
            value.getClass();
            this.token_ = value;
        }

        private void clearToken() {
            this.token_ = getDefaultInstance().getToken();
        }

        private void setTokenBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.token_ = value.toStringUtf8();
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

        public int getRoleValue() {
            return this.role_;
        }

        public Role getRole() {
            Role result = Role.forNumber(this.role_);
            return result == null ? Role.UNRECOGNIZED : result;
        }

        private void setRoleValue(int value) {
            this.role_ = value;
        }

        private void setRole(Role value) {
            this.role_ = value.getNumber();
        }

        private void clearRole() {
            this.role_ = 0;
        }

        public long getPerm() {
            return this.perm_;
        }

        private void setPerm(long value) {
            this.perm_ = value;
        }

        private void clearPerm() {
            this.perm_ = 0;
        }

        public String getRemark() {
            return this.remark_;
        }

        public ByteString getRemarkBytes() {
            return ByteString.copyFromUtf8(this.remark_);
        }

        private void setRemark(String value) {
            value.getClass();
            this.remark_ = value;
        }

        private void clearRemark() {
            this.remark_ = getDefaultInstance().getRemark();
        }

        private void setRemarkBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.remark_ = value.toStringUtf8();
        }

        public long getCreateTime() {
            return this.createTime_;
        }

        private void setCreateTime(long value) {
            this.createTime_ = value;
        }

        private void clearCreateTime() {
            this.createTime_ = 0;
        }

        public String getDeviceToken() {
            return this.deviceToken_;
        }

        public ByteString getDeviceTokenBytes() {
            return ByteString.copyFromUtf8(this.deviceToken_);
        }

        private void setDeviceToken(String value) {
            value.getClass();
            this.deviceToken_ = value;
        }

        private void clearDeviceToken() {
            this.deviceToken_ = getDefaultInstance().getDeviceToken();
        }

        private void setDeviceTokenBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceToken_ = value.toStringUtf8();
        }

        public String getDevType() {
            return this.devType_;
        }

        public ByteString getDevTypeBytes() {
            return ByteString.copyFromUtf8(this.devType_);
        }

        private void setDevType(String value) {
            value.getClass();
            this.devType_ = value;
        }

        private void clearDevType() {
            this.devType_ = getDefaultInstance().getDevType();
        }

        private void setDevTypeBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.devType_ = value.toStringUtf8();
        }

        public int getPackageStatus() {
            return this.packageStatus_;
        }

        private void setPackageStatus(int value) {
            this.packageStatus_ = value;
        }

        private void clearPackageStatus() {
            this.packageStatus_ = 0;
        }

        public long getPackageStartTime() {
            return this.packageStartTime_;
        }

        private void setPackageStartTime(long value) {
            this.packageStartTime_ = value;
        }

        private void clearPackageStartTime() {
            this.packageStartTime_ = 0;
        }

        public long getPackageEndTime() {
            return this.packageEndTime_;
        }

        private void setPackageEndTime(long value) {
            this.packageEndTime_ = value;
        }

        private void clearPackageEndTime() {
            this.packageEndTime_ = 0;
        }

        public List<String> getIccidsList() {
            return this.iccids_;
        }

        public int getIccidsCount() {
            return this.iccids_.size();
        }

        public String getIccids(int index) {
            return this.iccids_.get(index);
        }

        public ByteString getIccidsBytes(int index) {
            return ByteString.copyFromUtf8(this.iccids_.get(index));
        }

        private void ensureIccidsIsMutable() {
            Internal.ProtobufList<String> tmp = this.iccids_;
            if (!tmp.isModifiable()) {
                this.iccids_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setIccids(int index, String value) {
            value.getClass();
            ensureIccidsIsMutable();
            this.iccids_.set(index, value);
        }

        private void addIccids(String value) {
            value.getClass();
            ensureIccidsIsMutable();
            this.iccids_.add(value);
        }

        private void addAllIccids(Iterable<String> values) {
            ensureIccidsIsMutable();
            AbstractMessageLite.addAll(values, this.iccids_);
        }

        private void clearIccids() {
            this.iccids_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addIccidsBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureIccidsIsMutable();
            this.iccids_.add(value.toStringUtf8());
        }

        public long getPackageNoticeDay() {
            return this.packageNoticeDay_;
        }

        private void setPackageNoticeDay(long value) {
            this.packageNoticeDay_ = value;
        }

        private void clearPackageNoticeDay() {
            this.packageNoticeDay_ = 0;
        }

        public int getStorageTrial() {
            return this.storageTrial_;
        }

        private void setStorageTrial(int value) {
            this.storageTrial_ = value;
        }

        private void clearStorageTrial() {
            this.storageTrial_ = 0;
        }

        public boolean hasUserStorage() {
            return this.userStorage_ != null;
        }

        public UserStorage getUserStorage() {
            UserStorage userStorage = this.userStorage_;
            return userStorage == null ? UserStorage.getDefaultInstance() : userStorage;
        }

        private void setUserStorage(UserStorage value) {
            value.getClass();
            this.userStorage_ = value;
        }

        private void mergeUserStorage(UserStorage value) {
            value.getClass();
            UserStorage userStorage = this.userStorage_;
            if (userStorage == null || userStorage == UserStorage.getDefaultInstance()) {
                this.userStorage_ = value;
            } else {
                this.userStorage_ = UserStorage.newBuilder(this.userStorage_).mergeFrom(value).buildPartial();
            }
        }

        private void clearUserStorage() {
            this.userStorage_ = null;
        }

        public int getPackageType() {
            return this.packageType_;
        }

        private void setPackageType(int value) {
            this.packageType_ = value;
        }

        private void clearPackageType() {
            this.packageType_ = 0;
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

        public long getPackageTrialDay() {
            return this.packageTrialDay_;
        }

        private void setPackageTrialDay(long value) {
            this.packageTrialDay_ = value;
        }

        private void clearPackageTrialDay() {
            this.packageTrialDay_ = 0;
        }

        public boolean hasStoragePkgCfg() {
            return this.storagePkgCfg_ != null;
        }

        public StoragePkgCfg getStoragePkgCfg() {
            StoragePkgCfg storagePkgCfg = this.storagePkgCfg_;
            return storagePkgCfg == null ? StoragePkgCfg.getDefaultInstance() : storagePkgCfg;
        }

        private void setStoragePkgCfg(StoragePkgCfg value) {
            value.getClass();
            this.storagePkgCfg_ = value;
        }

        private void mergeStoragePkgCfg(StoragePkgCfg value) {
            value.getClass();
            StoragePkgCfg storagePkgCfg = this.storagePkgCfg_;
            if (storagePkgCfg == null || storagePkgCfg == StoragePkgCfg.getDefaultInstance()) {
                this.storagePkgCfg_ = value;
            } else {
                this.storagePkgCfg_ = StoragePkgCfg.newBuilder(this.storagePkgCfg_).mergeFrom(value).buildPartial();
            }
        }

        private void clearStoragePkgCfg() {
            this.storagePkgCfg_ = null;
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

        private void clearRegionCode() {
            this.regionCode_ = getDefaultInstance().getRegionCode();
        }

        private void setRegionCodeBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.regionCode_ = value.toStringUtf8();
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

        public int getStatus() {
            return this.status_;
        }

        private void setStatus(int value) {
            this.status_ = value;
        }

        private void clearStatus() {
            this.status_ = 0;
        }

        public boolean hasAlert() {
            return this.alert_ != null;
        }

        public AlertInfo getAlert() {
            AlertInfo alertInfo = this.alert_;
            return alertInfo == null ? AlertInfo.getDefaultInstance() : alertInfo;
        }

        private void setAlert(AlertInfo value) {
            value.getClass();
            this.alert_ = value;
        }

        private void mergeAlert(AlertInfo value) {
            value.getClass();
            AlertInfo alertInfo = this.alert_;
            if (alertInfo == null || alertInfo == AlertInfo.getDefaultInstance()) {
                this.alert_ = value;
            } else {
                this.alert_ = AlertInfo.newBuilder(this.alert_).mergeFrom(value).buildPartial();
            }
        }

        private void clearAlert() {
            this.alert_ = null;
        }

        public static DevRow parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DevRow parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DevRow parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DevRow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DevRow parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DevRow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DevRow parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DevRow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DevRow parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DevRow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DevRow parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DevRow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DevRowBuilder newBuilder() {
            return (DevRowBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DevRowBuilder newBuilder(DevRow prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class DevRowBuilder extends GeneratedMessageLite.Builder<DevRow, DevRowBuilder> implements DevRowOrBuilder {
            private DevRowBuilder() {
                super(DevRow.DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DevRow();
                case NEW_BUILDER:
                    return new DevRowBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0018\0\0\u0001\u0018\u0018\0\u0001\0\u0001\u0003\u0002\u0208\u0003\u0208\u0004\f\u0005\u0003\u0006\u0208\u0007\u0010\b\u0208\t\u0208\n\u000b\u000b\u0010\f\u0010\r\u021a\u000e\u0010\u000f\u000b\u0010\t\u0011\u000b\u0012\u000b\u0013\u0010\u0014\t\u0015\u0208\u0016\u000b\u0017\u000b\u0018\t", new Object[]{"did_", "token_", "region_", "role_", "perm_", "remark_", "createTime_", "deviceToken_", "devType_", "packageStatus_", "packageStartTime_", "packageEndTime_", "iccids_", "packageNoticeDay_", "storageTrial_", "userStorage_", "packageType_", "configId_", "packageTrialDay_", "storagePkgCfg_", "regionCode_", "custDefCfgId_", "status_", "alert_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DevRow> parser = PARSER;
                    if (parser == null) {
                        synchronized (DevRow.class) {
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

        public static DevRow getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DevRow> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
