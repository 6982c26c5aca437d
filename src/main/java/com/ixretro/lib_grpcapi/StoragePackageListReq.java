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

public final class StoragePackageListReq extends
        GeneratedMessageLite<StoragePackageListReq, StoragePackageListReq.StoragePackageListReqBuilder> implements
        MessageLiteOrBuilder {
    public static final int DID_FIELD_NUMBER = 1;
    private static final StoragePackageListReq DEFAULT_INSTANCE;
    private static volatile Parser<StoragePackageListReq> PARSER = null;
    public static final int PAGE_FIELD_NUMBER = 2;
    public static final int PAGE_SIZE_FIELD_NUMBER = 3;
    private long did_;
    private int page_;
    private int pageSize_;

    public static final class StoragePackageListReqBuilder extends
            GeneratedMessageLite.Builder<StoragePackageListReq, StoragePackageListReqBuilder> implements
            MessageLiteOrBuilder {
        private StoragePackageListReqBuilder() {
            super(StoragePackageListReq.DEFAULT_INSTANCE);
        }

        public StoragePackageListReqBuilder setDid(long value) {
            copyOnWrite();
            instance.setDid(value);
            return this;
        }

        public StoragePackageListReqBuilder setPage(int value) {
            copyOnWrite();
            instance.setPage(value);
            return this;
        }

        public StoragePackageListReqBuilder setPageSize(int value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }
    }

    private StoragePackageListReq() {
    }

    private void clearDid() {
        this.did_ = 0;
    }

    private void clearPage() {
        this.page_ = 0;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    public static StoragePackageListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StoragePackageListReqBuilder newBuilder() {
        return (StoragePackageListReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StoragePackageListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StoragePackageListReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<StoragePackageListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDid(long did) {
        this.did_ = did;
    }

    private void setPage(int page) {
        this.page_ = page;
    }

    private void setPageSize(int pageSize) {
        this.pageSize_ = pageSize;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StoragePackageListReq();
            case NEW_BUILDER:
                return new StoragePackageListReqBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u000f\u0003\u000f", new Object[]{"did_", "page_", "pageSize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily create the shared parser with double-checked locking
                Parser<StoragePackageListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (StoragePackageListReq.class) {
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

    public long getDid() {
        return this.did_;
    }

    public int getPage() {
        return this.page_;
    }

    public int getPageSize() {
        return this.pageSize_;
    }

    public static StoragePackageListReqBuilder newBuilder(StoragePackageListReq storagePackageListReq) {
        return DEFAULT_INSTANCE.createBuilder(storagePackageListReq);
    }

    public static StoragePackageListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StoragePackageListReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StoragePackageListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StoragePackageListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StoragePackageListReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static StoragePackageListReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static StoragePackageListReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StoragePackageListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StoragePackageListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StoragePackageListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        StoragePackageListReq storagePackageListReq = new StoragePackageListReq();
        DEFAULT_INSTANCE = storagePackageListReq;
        GeneratedMessageLite.registerDefaultInstance(StoragePackageListReq.class, storagePackageListReq);
    }
}
