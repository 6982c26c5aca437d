package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PackageInfo extends GeneratedMessageLite<PackageInfo, PackageInfo.PackageInfoBuilder> implements PackageInfoOrBuilder {
    public static final int CURRENCY_FIELD_NUMBER = 9;
    private static final PackageInfo DEFAULT_INSTANCE = new PackageInfo();
    public static final int DEFINED_PACKAGE_NAME_FIELD_NUMBER = 10;
    public static final int DEFINED_PRICE_FIELD_NUMBER = 8;
    public static final int FIRST_PRICE_FIELD_NUMBER = 14;
    public static final int INDEX_FIELD_NUMBER = 3;
    public static final int IS_DEFAULT_FIELD_NUMBER = 11;
    public static final int PACKAGE_CODE_FIELD_NUMBER = 6;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 7;
    public static final int PACKAGE_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser<PackageInfo> PARSER = null;
    public static final int PKG_BIND_ID_FIELD_NUMBER = 12;
    public static final int PKG_TYPE_FIELD_NUMBER = 13;
    public static final int PRICE_FIELD_NUMBER = 2;
    public static final int RECOMMEND_DESCRIBE_FIELD_NUMBER = 5;
    public static final int RECOMMEND_FIELD_NUMBER = 4;
    public static final int RENEWAL_PRICE_FIELD_NUMBER = 15;
    private String currency_ = "";
    private int definedPrice_;
    private String definedPackageName_ = "";
    private int firstPrice_;
    private int index_;
    private int isDefault_;
    private String packageCode_ = "";
    private String packageName_ = "";
    private int packageType_;
    private int pkgBindId_;
    private int pkgType_;
    private int price_;
    private int recommend_;
    private String recommendDescribe_ = "";
    private int renewalPrice_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PackageInfo.class, DEFAULT_INSTANCE);
    }

    private PackageInfo() {
    }

    private void clearCurrency() {
        this.currency_ = getDefaultInstance().getCurrency();
    }

    private void clearDefinedPackageName() {
        this.definedPackageName_ = getDefaultInstance().getDefinedPackageName();
    }

    private void clearDefinedPrice() {
        this.definedPrice_ = 0;
    }

    private void clearFirstPrice() {
        this.firstPrice_ = 0;
    }

    private void clearIndex() {
        this.index_ = 0;
    }

    private void clearIsDefault() {
        this.isDefault_ = 0;
    }

    private void clearPackageCode() {
        this.packageCode_ = getDefaultInstance().getPackageCode();
    }

    private void clearPackageName() {
        this.packageName_ = getDefaultInstance().getPackageName();
    }

    private void clearPackageType() {
        this.packageType_ = 0;
    }

    private void clearPkgBindId() {
        this.pkgBindId_ = 0;
    }

    private void clearPkgType() {
        this.pkgType_ = 0;
    }

    private void clearPrice() {
        this.price_ = 0;
    }

    private void clearRecommend() {
        this.recommend_ = 0;
    }

    private void clearRecommendDescribe() {
        this.recommendDescribe_ = getDefaultInstance().getRecommendDescribe();
    }

    private void clearRenewalPrice() {
        this.renewalPrice_ = 0;
    }

    public static PackageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PackageInfoBuilder newBuilder() {
        return (PackageInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PackageInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PackageInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PackageInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCurrency(String value) {
        value.getClass();
        this.currency_ = value;
    }

    private void setCurrencyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.currency_ = value.toStringUtf8();
    }

    private void setDefinedPackageName(String value) {
        value.getClass();
        this.definedPackageName_ = value;
    }

    private void setDefinedPackageNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.definedPackageName_ = value.toStringUtf8();
    }

    private void setDefinedPrice(int value) {
        this.definedPrice_ = value;
    }

    private void setFirstPrice(int value) {
        this.firstPrice_ = value;
    }

    private void setIndex(int value) {
        this.index_ = value;
    }

    private void setIsDefault(int value) {
        this.isDefault_ = value;
    }

    private void setPackageCode(String value) {
        value.getClass();
        this.packageCode_ = value;
    }

    private void setPackageCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.packageCode_ = value.toStringUtf8();
    }

    private void setPackageName(String value) {
        value.getClass();
        this.packageName_ = value;
    }

    private void setPackageNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.packageName_ = value.toStringUtf8();
    }

    private void setPackageType(int value) {
        this.packageType_ = value;
    }

    private void setPkgBindId(int value) {
        this.pkgBindId_ = value;
    }

    private void setPkgType(int value) {
        this.pkgType_ = value;
    }

    private void setPrice(int value) {
        this.price_ = value;
    }

    private void setRecommend(int value) {
        this.recommend_ = value;
    }

    private void setRecommendDescribe(String value) {
        value.getClass();
        this.recommendDescribe_ = value;
    }

    private void setRecommendDescribeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.recommendDescribe_ = value.toStringUtf8();
    }

    private void setRenewalPrice(int value) {
        this.renewalPrice_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PackageInfo();
            case NEW_BUILDER:
                return new PackageInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u0208\u0006\u0208\u0007\u0208\b\u000b\t\u0208\n\u0208\u000b\u000b\f\u000b\r\u000b\u000e\u000b\u000f\u000b", new Object[]{"packageType_", "price_", "index_", "recommend_", "recommendDescribe_", "packageCode_", "packageName_", "definedPrice_", "currency_", "definedPackageName_", "isDefault_", "pkgBindId_", "pkgType_", "firstPrice_", "renewalPrice_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PackageInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PackageInfo.class) {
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

    public String getCurrency() {
        return this.currency_;
    }

    public ByteString getCurrencyBytes() {
        return ByteString.copyFromUtf8(this.currency_);
    }

    public String getDefinedPackageName() {
        return this.definedPackageName_;
    }

    public ByteString getDefinedPackageNameBytes() {
        return ByteString.copyFromUtf8(this.definedPackageName_);
    }

    public int getDefinedPrice() {
        return this.definedPrice_;
    }

    public int getFirstPrice() {
        return this.firstPrice_;
    }

    public int getIndex() {
        return this.index_;
    }

    public int getIsDefault() {
        return this.isDefault_;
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

    public int getPackageType() {
        return this.packageType_;
    }

    public int getPkgBindId() {
        return this.pkgBindId_;
    }

    public int getPkgType() {
        return this.pkgType_;
    }

    public int getPrice() {
        return this.price_;
    }

    public int getRecommend() {
        return this.recommend_;
    }

    public String getRecommendDescribe() {
        return this.recommendDescribe_;
    }

    public ByteString getRecommendDescribeBytes() {
        return ByteString.copyFromUtf8(this.recommendDescribe_);
    }

    public int getRenewalPrice() {
        return this.renewalPrice_;
    }

    public static PackageInfoBuilder newBuilder(PackageInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PackageInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PackageInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PackageInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PackageInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PackageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PackageInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PackageInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PackageInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PackageInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PackageInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class PackageInfoBuilder extends GeneratedMessageLite.Builder<PackageInfo, PackageInfoBuilder> implements PackageInfoOrBuilder {
        private PackageInfoBuilder() {
            super(PackageInfo.DEFAULT_INSTANCE);
        }
    }
}
