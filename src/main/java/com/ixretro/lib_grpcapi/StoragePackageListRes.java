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

final public class StoragePackageListRes extends GeneratedMessageLite<StoragePackageListRes, StoragePackageListRes.StoragePackageListResBuilder> implements MessageLiteOrBuilder{
    private StoragePackageListRes() { }
    public static final int LIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<StoragePackage> list_ = emptyProtobufList();
    public List<StoragePackage> getListList() { return list_; }
    public List<? extends ProtoMessageOrBuilderC> getListOrBuilderList() { return list_; }
    public int getListCount() { return list_.size(); }
    public StoragePackage getList(int index) { return list_.get(index); }
    public ProtoMessageOrBuilderC getListOrBuilder(int index) { return list_.get(index); }
    private void ensureListIsMutable() {
        Internal.ProtobufList<StoragePackage> tmp = list_;
        if (!tmp.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setList(
            int index, StoragePackage value) {
        value.getClass();
        ensureListIsMutable();
        list_.set(index, value);
    }

    private void addList(StoragePackage value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(value);
    }

    private void addList(
            int index, StoragePackage value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(index, value);
    }

    private void addAllList(
            Iterable<? extends StoragePackage> values) {
        ensureListIsMutable();
        AbstractMessageLite.addAll(
                values, list_);
    }

    private void clearList() {
        list_ = emptyProtobufList();
    }

    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    public static final int TOTAL_FIELD_NUMBER = 2;
    private int total_;
    public int getTotal() {
        return total_;
    }

    private void setTotal(int value) {

        total_ = value;
    }

    private void clearTotal() {

        total_ = 0;
    }

    public static StoragePackageListRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static StoragePackageListRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StoragePackageListRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static StoragePackageListRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StoragePackageListRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static StoragePackageListRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StoragePackageListRes parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static StoragePackageListRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StoragePackageListRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StoragePackageListRes parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StoragePackageListRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static StoragePackageListRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static StoragePackageListResBuilder newBuilder() {
        return (StoragePackageListResBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static StoragePackageListResBuilder newBuilder(StoragePackageListRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }


    public static StoragePackageListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static final class StoragePackageListResBuilder
            extends GeneratedMessageLite.Builder<
                    StoragePackageListRes, StoragePackageListResBuilder>
            implements MessageLiteOrBuilder {
        private StoragePackageListResBuilder() {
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
                return new StoragePackageListRes();
            }
            case NEW_BUILDER: {
                return new StoragePackageListResBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "list_",
                        StoragePackage.class,
                        "total_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b" +
                                "\u0002\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<StoragePackageListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (StoragePackageListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<StoragePackageListRes>(
                                            DEFAULT_INSTANCE);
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


    private static final StoragePackageListRes DEFAULT_INSTANCE;
    static {
        StoragePackageListRes defaultInstance = new StoragePackageListRes();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                StoragePackageListRes.class, defaultInstance);
    }

    public static Parser<StoragePackageListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private static volatile Parser<StoragePackageListRes> PARSER;


}
