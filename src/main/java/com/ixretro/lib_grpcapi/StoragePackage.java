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

public final class StoragePackage extends
        GeneratedMessageLite<StoragePackage, StoragePackage.StoragePackageBuilder> implements
        ProtoMessageOrBuilderC {
    public static final int CANCEL_TIME_FIELD_NUMBER = 10;
    private static final StoragePackage DEFAULT_INSTANCE;
    public static final int DID_FIELD_NUMBER = 3;
    public static final int EFFECTIVE_TIME_FIELD_NUMBER = 8;
    public static final int EXPIRE_TIME_FIELD_NUMBER = 9;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int PACKAGE_ID_FIELD_NUMBER = 4;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 5;
    public static final int PACKAGE_TYPE_FIELD_NUMBER = 7;
    private static volatile Parser<StoragePackage> PARSER = null;
    public static final int PAY_TIME_FIELD_NUMBER = 11;
    public static final int STATUS_FIELD_NUMBER = 6;
    public static final int UID_FIELD_NUMBER = 2;
    private long cancelTime_;
    private long did_;
    private long effectiveTime_;
    private long expireTime_;
    private int id_;
    private long packageId_;
    private String packageName_ = "";
    private int packageType_;
    private long payTime_;
    private int status_;
    private long uid_;

    public static final class StoragePackageBuilder extends
            GeneratedMessageLite.Builder<StoragePackage, StoragePackageBuilder> implements
            ProtoMessageOrBuilderC {
        private StoragePackageBuilder() {
            super(StoragePackage.DEFAULT_INSTANCE);
        }
    }

    private StoragePackage() {
    }

    private void clearCancelTime() {
        this.cancelTime_ = 0;
    }

    private void clearDid() {
        this.did_ = 0;
    }

    private void clearEffectiveTime() {
        this.effectiveTime_ = 0;
    }

    private void clearExpireTime() {
        this.expireTime_ = 0;
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearPackageId() {
        this.packageId_ = 0;
    }

    private void clearPackageName() {
        this.packageName_ = getDefaultInstance().getPackageName();
    }

    private void clearPackageType() {
        this.packageType_ = 0;
    }

    private void clearPayTime() {
        this.payTime_ = 0;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static StoragePackage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StoragePackageBuilder newBuilder() {
        return (StoragePackageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StoragePackage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StoragePackage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<StoragePackage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCancelTime(long cancelTime) {
        this.cancelTime_ = cancelTime;
    }

    private void setDid(long did) {
        this.did_ = did;
    }

    private void setEffectiveTime(long effectiveTime) {
        this.effectiveTime_ = effectiveTime;
    }

    private void setExpireTime(long expireTime) {
        this.expireTime_ = expireTime;
    }

    private void setId(int id) {
        this.id_ = id;
    }

    private void setPackageId(long packageId) {
        this.packageId_ = packageId;
    }

    private void setPackageName(String packageName) {
        packageName.getClass();
        this.packageName_ = packageName;
    }

    private void setPackageNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.packageName_ = byteString.toStringUtf8();
    }

    private void setPackageType(int packageType) {
        this.packageType_ = packageType;
    }

    private void setPayTime(long payTime) {
        this.payTime_ = payTime;
    }

    private void setStatus(int status) {
        this.status_ = status;
    }

    private void setUid(long uid) {
        this.uid_ = uid;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StoragePackage();
            case NEW_BUILDER:
                return new StoragePackageBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u0003\u0004\u0003\u0005\u0208\u0006\u000f\u0007\u000f\b\u0010\t\u0010\n\u0010\u000b\u0010", new Object[]{"id_", "uid_", "did_", "packageId_", "packageName_", "status_", "packageType_", "effectiveTime_", "expireTime_", "cancelTime_", "payTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily create the shared parser with double-checked locking
                Parser<StoragePackage> parser = PARSER;
                if (parser == null) {
                    synchronized (StoragePackage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getCancelTime() {
        return this.cancelTime_;
    }

    public long getDid() {
        return this.did_;
    }

    public long getEffectiveTime() {
        return this.effectiveTime_;
    }

    public long getExpireTime() {
        return this.expireTime_;
    }

    public int getId() {
        return this.id_;
    }

    public long getPackageId() {
        return this.packageId_;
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

    public long getPayTime() {
        return this.payTime_;
    }

    public int getStatus() {
        return this.status_;
    }

    public long getUid() {
        return this.uid_;
    }

    public static StoragePackageBuilder newBuilder(StoragePackage storagePackage) {
        return DEFAULT_INSTANCE.createBuilder(storagePackage);
    }

    public static StoragePackage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StoragePackage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StoragePackage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StoragePackage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StoragePackage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static StoragePackage parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static StoragePackage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StoragePackage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StoragePackage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StoragePackage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        StoragePackage storagePackage = new StoragePackage();
        DEFAULT_INSTANCE = storagePackage;
        GeneratedMessageLite.registerDefaultInstance(StoragePackage.class, storagePackage);
    }
}
