package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 *存储包信息
 * </pre>
 */
public final class StoragePkg extends
        GeneratedMessageLite<StoragePkg, StoragePkg.Builder> implements
        com.ixretro.lib_grpcapi.StoragePkgOrBuilder {
    private StoragePkg() {
        recommendDescribe_ = "";
        packageName_ = "";
        currency_ = "";
        defineName_ = "";
    }

    public static final int PKG_BIND_ID_FIELD_NUMBER = 1;
    private int pkgBindId_;
    /**
     * <pre>
     *存储包绑定id
     * </pre>
     *
     * <code>uint32 pkg_bind_id = 1;</code>
     * @return The pkgBindId.
     */
    public int getPkgBindId() {
        return pkgBindId_;
    }
    /**
     * <pre>
     *存储包绑定id
     * </pre>
     *
     * <code>uint32 pkg_bind_id = 1;</code>
     * @param value The pkgBindId to set.
     */
    private void setPkgBindId(int value) {

        pkgBindId_ = value;
    }
    /**
     * <pre>
     *存储包绑定id
     * </pre>
     *
     * <code>uint32 pkg_bind_id = 1;</code>
     */
    private void clearPkgBindId() {

        pkgBindId_ = 0;
    }

    public static final int RECOMMEND_FIELD_NUMBER = 2;
    private int recommend_;
    /**
     * <pre>
     *推荐情况
     * </pre>
     *
     * <code>uint32 recommend = 2;</code>
     * @return The recommend.
     */
    public int getRecommend() {
        return recommend_;
    }
    /**
     * <pre>
     *推荐情况
     * </pre>
     *
     * <code>uint32 recommend = 2;</code>
     * @param value The recommend to set.
     */
    private void setRecommend(int value) {

        recommend_ = value;
    }
    /**
     * <pre>
     *推荐情况
     * </pre>
     *
     * <code>uint32 recommend = 2;</code>
     */
    private void clearRecommend() {

        recommend_ = 0;
    }

    public static final int RECOMMEND_DESCRIBE_FIELD_NUMBER = 3;
    private java.lang.String recommendDescribe_;
    /**
     * <pre>
     *推荐描述
     * </pre>
     *
     * <code>string recommend_describe = 3;</code>
     * @return The recommendDescribe.
     */
    public java.lang.String getRecommendDescribe() {
        return recommendDescribe_;
    }
    /**
     * <pre>
     *推荐描述
     * </pre>
     *
     * <code>string recommend_describe = 3;</code>
     * @return The bytes for recommendDescribe.
     */
    public com.google.protobuf.ByteString
    getRecommendDescribeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(recommendDescribe_);
    }
    /**
     * <pre>
     *推荐描述
     * </pre>
     *
     * <code>string recommend_describe = 3;</code>
     * @param value The recommendDescribe to set.
     */
    private void setRecommendDescribe(
            java.lang.String value) {
        value.getClass();

        recommendDescribe_ = value;
    }
    /**
     * <pre>
     *推荐描述
     * </pre>
     *
     * <code>string recommend_describe = 3;</code>
     */
    private void clearRecommendDescribe() {

        recommendDescribe_ = getDefaultInstance().getRecommendDescribe();
    }
    /**
     * <pre>
     *推荐描述
     * </pre>
     *
     * <code>string recommend_describe = 3;</code>
     * @param value The bytes for recommendDescribe to set.
     */
    private void setRecommendDescribeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        recommendDescribe_ = value.toStringUtf8();

    }

    public static final int INDEX_FIELD_NUMBER = 4;
    private int index_;
    /**
     * <pre>
     *索引
     * </pre>
     *
     * <code>uint32 index = 4;</code>
     * @return The index.
     */
    public int getIndex() {
        return index_;
    }
    /**
     * <pre>
     *索引
     * </pre>
     *
     * <code>uint32 index = 4;</code>
     * @param value The index to set.
     */
    private void setIndex(int value) {

        index_ = value;
    }
    /**
     * <pre>
     *索引
     * </pre>
     *
     * <code>uint32 index = 4;</code>
     */
    private void clearIndex() {

        index_ = 0;
    }

    public static final int CLOUD_TYPE_FIELD_NUMBER = 5;
    private int cloudType_;
    /**
     * <pre>
     *云存储类型
     * </pre>
     *
     * <code>uint32 cloud_type = 5;</code>
     * @return The cloudType.
     */
    public int getCloudType() {
        return cloudType_;
    }
    /**
     * <pre>
     *云存储类型
     * </pre>
     *
     * <code>uint32 cloud_type = 5;</code>
     * @param value The cloudType to set.
     */
    private void setCloudType(int value) {

        cloudType_ = value;
    }
    /**
     * <pre>
     *云存储类型
     * </pre>
     *
     * <code>uint32 cloud_type = 5;</code>
     */
    private void clearCloudType() {

        cloudType_ = 0;
    }

    public static final int STORAGE_NUM_FIELD_NUMBER = 6;
    private int storageNum_;
    /**
     * <pre>
     *存储数量
     * </pre>
     *
     * <code>uint32 storage_num = 6;</code>
     * @return The storageNum.
     */
    public int getStorageNum() {
        return storageNum_;
    }
    /**
     * <pre>
     *存储数量
     * </pre>
     *
     * <code>uint32 storage_num = 6;</code>
     * @param value The storageNum to set.
     */
    private void setStorageNum(int value) {

        storageNum_ = value;
    }
    /**
     * <pre>
     *存储数量
     * </pre>
     *
     * <code>uint32 storage_num = 6;</code>
     */
    private void clearStorageNum() {

        storageNum_ = 0;
    }

    public static final int EXPIRE_NUM_FIELD_NUMBER = 7;
    private int expireNum_;
    /**
     * <pre>
     *有效期数量
     * </pre>
     *
     * <code>uint32 expire_num = 7;</code>
     * @return The expireNum.
     */
    public int getExpireNum() {
        return expireNum_;
    }
    /**
     * <pre>
     *有效期数量
     * </pre>
     *
     * <code>uint32 expire_num = 7;</code>
     * @param value The expireNum to set.
     */
    private void setExpireNum(int value) {

        expireNum_ = value;
    }
    /**
     * <pre>
     *有效期数量
     * </pre>
     *
     * <code>uint32 expire_num = 7;</code>
     */
    private void clearExpireNum() {

        expireNum_ = 0;
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 8;
    private java.lang.String packageName_;
    /**
     * <pre>
     *推广名称
     * </pre>
     *
     * <code>string package_name = 8;</code>
     * @return The packageName.
     */
    public java.lang.String getPackageName() {
        return packageName_;
    }
    /**
     * <pre>
     *推广名称
     * </pre>
     *
     * <code>string package_name = 8;</code>
     * @return The bytes for packageName.
     */
    public com.google.protobuf.ByteString
    getPackageNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
    }
    /**
     * <pre>
     *推广名称
     * </pre>
     *
     * <code>string package_name = 8;</code>
     * @param value The packageName to set.
     */
    private void setPackageName(
            java.lang.String value) {
        value.getClass();

        packageName_ = value;
    }
    /**
     * <pre>
     *推广名称
     * </pre>
     *
     * <code>string package_name = 8;</code>
     */
    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }
    /**
     * <pre>
     *推广名称
     * </pre>
     *
     * <code>string package_name = 8;</code>
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();

    }

    public static final int CURRENCY_FIELD_NUMBER = 9;
    private java.lang.String currency_;
    /**
     * <pre>
     *币种
     * </pre>
     *
     * <code>string currency = 9;</code>
     * @return The currency.
     */
    public java.lang.String getCurrency() {
        return currency_;
    }
    /**
     * <pre>
     *币种
     * </pre>
     *
     * <code>string currency = 9;</code>
     * @return The bytes for currency.
     */
    public com.google.protobuf.ByteString
    getCurrencyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currency_);
    }
    /**
     * <pre>
     *币种
     * </pre>
     *
     * <code>string currency = 9;</code>
     * @param value The currency to set.
     */
    private void setCurrency(
            java.lang.String value) {
        value.getClass();

        currency_ = value;
    }
    /**
     * <pre>
     *币种
     * </pre>
     *
     * <code>string currency = 9;</code>
     */
    private void clearCurrency() {

        currency_ = getDefaultInstance().getCurrency();
    }
    /**
     * <pre>
     *币种
     * </pre>
     *
     * <code>string currency = 9;</code>
     * @param value The bytes for currency to set.
     */
    private void setCurrencyBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        currency_ = value.toStringUtf8();

    }

    public static final int DEFINE_NAME_FIELD_NUMBER = 10;
    private java.lang.String defineName_;
    /**
     * <pre>
     *计划名称
     * </pre>
     *
     * <code>string define_name = 10;</code>
     * @return The defineName.
     */
    public java.lang.String getDefineName() {
        return defineName_;
    }
    /**
     * <pre>
     *计划名称
     * </pre>
     *
     * <code>string define_name = 10;</code>
     * @return The bytes for defineName.
     */
    public com.google.protobuf.ByteString
    getDefineNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(defineName_);
    }
    /**
     * <pre>
     *计划名称
     * </pre>
     *
     * <code>string define_name = 10;</code>
     * @param value The defineName to set.
     */
    private void setDefineName(
            java.lang.String value) {
        value.getClass();

        defineName_ = value;
    }
    /**
     * <pre>
     *计划名称
     * </pre>
     *
     * <code>string define_name = 10;</code>
     */
    private void clearDefineName() {

        defineName_ = getDefaultInstance().getDefineName();
    }
    /**
     * <pre>
     *计划名称
     * </pre>
     *
     * <code>string define_name = 10;</code>
     * @param value The bytes for defineName to set.
     */
    private void setDefineNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        defineName_ = value.toStringUtf8();

    }

    public static final int ORIGIN_PRICE_FIELD_NUMBER = 11;
    private int originPrice_;
    /**
     * <pre>
     *产品原价
     * </pre>
     *
     * <code>uint32 origin_price = 11;</code>
     * @return The originPrice.
     */
    public int getOriginPrice() {
        return originPrice_;
    }
    /**
     * <pre>
     *产品原价
     * </pre>
     *
     * <code>uint32 origin_price = 11;</code>
     * @param value The originPrice to set.
     */
    private void setOriginPrice(int value) {

        originPrice_ = value;
    }
    /**
     * <pre>
     *产品原价
     * </pre>
     *
     * <code>uint32 origin_price = 11;</code>
     */
    private void clearOriginPrice() {

        originPrice_ = 0;
    }

    public static final int PRICE_FIELD_NUMBER = 12;
    private int price_;
    /**
     * <pre>
     *产品最终价格
     * </pre>
     *
     * <code>uint32 price = 12;</code>
     * @return The price.
     */
    public int getPrice() {
        return price_;
    }
    /**
     * <pre>
     *产品最终价格
     * </pre>
     *
     * <code>uint32 price = 12;</code>
     * @param value The price to set.
     */
    private void setPrice(int value) {

        price_ = value;
    }
    /**
     * <pre>
     *产品最终价格
     * </pre>
     *
     * <code>uint32 price = 12;</code>
     */
    private void clearPrice() {

        price_ = 0;
    }

    public static final int CLOUD_TYPE_DEFAULT_FIELD_NUMBER = 13;
    private int cloudTypeDefault_;
    /**
     * <pre>
     *默认存储类型
     * </pre>
     *
     * <code>uint32 cloud_type_default = 13;</code>
     * @return The cloudTypeDefault.
     */
    public int getCloudTypeDefault() {
        return cloudTypeDefault_;
    }
    /**
     * <pre>
     *默认存储类型
     * </pre>
     *
     * <code>uint32 cloud_type_default = 13;</code>
     * @param value The cloudTypeDefault to set.
     */
    private void setCloudTypeDefault(int value) {

        cloudTypeDefault_ = value;
    }
    /**
     * <pre>
     *默认存储类型
     * </pre>
     *
     * <code>uint32 cloud_type_default = 13;</code>
     */
    private void clearCloudTypeDefault() {

        cloudTypeDefault_ = 0;
    }

    public static final int STORAGE_NUM_DEFAULT_FIELD_NUMBER = 14;
    private int storageNumDefault_;
    /**
     * <pre>
     *默认存储数量
     * </pre>
     *
     * <code>uint32 storage_num_default = 14;</code>
     * @return The storageNumDefault.
     */
    public int getStorageNumDefault() {
        return storageNumDefault_;
    }
    /**
     * <pre>
     *默认存储数量
     * </pre>
     *
     * <code>uint32 storage_num_default = 14;</code>
     * @param value The storageNumDefault to set.
     */
    private void setStorageNumDefault(int value) {

        storageNumDefault_ = value;
    }
    /**
     * <pre>
     *默认存储数量
     * </pre>
     *
     * <code>uint32 storage_num_default = 14;</code>
     */
    private void clearStorageNumDefault() {

        storageNumDefault_ = 0;
    }

    public static final int EXPIRE_NUM_DEFAULT_FIELD_NUMBER = 15;
    private int expireNumDefault_;
    /**
     * <pre>
     *默认有效期数量
     * </pre>
     *
     * <code>uint32 expire_num_default = 15;</code>
     * @return The expireNumDefault.
     */
    public int getExpireNumDefault() {
        return expireNumDefault_;
    }
    /**
     * <pre>
     *默认有效期数量
     * </pre>
     *
     * <code>uint32 expire_num_default = 15;</code>
     * @param value The expireNumDefault to set.
     */
    private void setExpireNumDefault(int value) {

        expireNumDefault_ = value;
    }
    /**
     * <pre>
     *默认有效期数量
     * </pre>
     *
     * <code>uint32 expire_num_default = 15;</code>
     */
    private void clearExpireNumDefault() {

        expireNumDefault_ = 0;
    }

    public static final int EXPIRE_UNIT_FIELD_NUMBER = 16;
    private int expireUnit_;
    /**
     * <pre>
     *有效期计量单位
     * </pre>
     *
     * <code>uint32 expire_unit = 16;</code>
     * @return The expireUnit.
     */
    public int getExpireUnit() {
        return expireUnit_;
    }
    /**
     * <pre>
     *有效期计量单位
     * </pre>
     *
     * <code>uint32 expire_unit = 16;</code>
     * @param value The expireUnit to set.
     */
    private void setExpireUnit(int value) {

        expireUnit_ = value;
    }
    /**
     * <pre>
     *有效期计量单位
     * </pre>
     *
     * <code>uint32 expire_unit = 16;</code>
     */
    private void clearExpireUnit() {

        expireUnit_ = 0;
    }

    public static final int PKG_TYPE_FIELD_NUMBER = 17;
    private int pkgType_;
    /**
     * <pre>
     *存储包类型
     * </pre>
     *
     * <code>uint32 pkg_type = 17;</code>
     * @return The pkgType.
     */
    public int getPkgType() {
        return pkgType_;
    }
    /**
     * <pre>
     *存储包类型
     * </pre>
     *
     * <code>uint32 pkg_type = 17;</code>
     * @param value The pkgType to set.
     */
    private void setPkgType(int value) {

        pkgType_ = value;
    }
    /**
     * <pre>
     *存储包类型
     * </pre>
     *
     * <code>uint32 pkg_type = 17;</code>
     */
    private void clearPkgType() {

        pkgType_ = 0;
    }

    public static final int FIRST_PRICE_FIELD_NUMBER = 18;
    private int firstPrice_;
    /**
     * <pre>
     *首次购买价格
     * </pre>
     *
     * <code>uint32 first_price = 18;</code>
     * @return The firstPrice.
     */
    public int getFirstPrice() {
        return firstPrice_;
    }
    /**
     * <pre>
     *首次购买价格
     * </pre>
     *
     * <code>uint32 first_price = 18;</code>
     * @param value The firstPrice to set.
     */
    private void setFirstPrice(int value) {

        firstPrice_ = value;
    }
    /**
     * <pre>
     *首次购买价格
     * </pre>
     *
     * <code>uint32 first_price = 18;</code>
     */
    private void clearFirstPrice() {

        firstPrice_ = 0;
    }

    public static final int RENEWAL_PRICE_FIELD_NUMBER = 19;
    private int renewalPrice_;
    /**
     * <pre>
     *续费价格
     * </pre>
     *
     * <code>uint32 renewal_price = 19;</code>
     * @return The renewalPrice.
     */
    public int getRenewalPrice() {
        return renewalPrice_;
    }
    /**
     * <pre>
     *续费价格
     * </pre>
     *
     * <code>uint32 renewal_price = 19;</code>
     * @param value The renewalPrice to set.
     */
    private void setRenewalPrice(int value) {

        renewalPrice_ = value;
    }
    /**
     * <pre>
     *续费价格
     * </pre>
     *
     * <code>uint32 renewal_price = 19;</code>
     */
    private void clearRenewalPrice() {

        renewalPrice_ = 0;
    }

    public static StoragePkg parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static StoragePkg parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StoragePkg parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static StoragePkg parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StoragePkg parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static StoragePkg parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StoragePkg parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static StoragePkg parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StoragePkg parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StoragePkg parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StoragePkg parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static StoragePkg parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(StoragePkg prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    StoragePkg, Builder> implements
            com.ixretro.lib_grpcapi.StoragePkgOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.StoragePkg.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StoragePkg();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "pkgBindId_",
                        "recommend_",
                        "recommendDescribe_",
                        "index_",
                        "cloudType_",
                        "storageNum_",
                        "expireNum_",
                        "packageName_",
                        "currency_",
                        "defineName_",
                        "originPrice_",
                        "price_",
                        "cloudTypeDefault_",
                        "storageNumDefault_",
                        "expireNumDefault_",
                        "expireUnit_",
                        "pkgType_",
                        "firstPrice_",
                        "renewalPrice_",
                };
                String info =
                        "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0000\u0000\u0000\u0001\u000b\u0002\u000b"
                                + "\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u0208\t\u0208"
                                + "\n\u0208\u000b\u000b\f\u000b\r\u000b\u000e\u000b\u000f\u000b\u0010\u000b"
                                + "\u0011\u000b\u0012\u000b\u0013\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<StoragePkg> parser = PARSER;
                if (parser == null) {
                    synchronized (StoragePkg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<StoragePkg>(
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


    private static final StoragePkg DEFAULT_INSTANCE;
    static {
        StoragePkg defaultInstance = new StoragePkg();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                StoragePkg.class, defaultInstance);
    }

    public static StoragePkg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StoragePkg> PARSER;

    public static com.google.protobuf.Parser<StoragePkg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
