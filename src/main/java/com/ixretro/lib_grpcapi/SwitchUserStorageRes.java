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

public final class SwitchUserStorageRes
        extends GeneratedMessageLite<SwitchUserStorageRes, SwitchUserStorageRes.SwitchUserStorageResBuilder>
        implements MessageLiteOrBuilder {

    private static final SwitchUserStorageRes DEFAULT_INSTANCE;

    public static final int STATUS_FIELD_NUMBER = 2;

    private int status_;

    private static volatile Parser<SwitchUserStorageRes> PARSER;

    private SwitchUserStorageRes() {

    }

    private void clearStatus() {

        status_ = 0;
    }

    /**
     * @return The status.
     */
    public int getStatus() {
        return status_;
    }

    /**
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }

    public static SwitchUserStorageRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SwitchUserStorageRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwitchUserStorageRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SwitchUserStorageRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwitchUserStorageRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SwitchUserStorageRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwitchUserStorageRes parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SwitchUserStorageRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SwitchUserStorageRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SwitchUserStorageRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SwitchUserStorageRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SwitchUserStorageRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SwitchUserStorageResBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SwitchUserStorageResBuilder newBuilder(SwitchUserStorageRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class SwitchUserStorageResBuilder extends
            GeneratedMessageLite.Builder<
                    SwitchUserStorageRes, SwitchUserStorageResBuilder> implements
            MessageLiteOrBuilder {
        private SwitchUserStorageResBuilder() {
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
                return new SwitchUserStorageRes();
            }
            case NEW_BUILDER: {
                return new SwitchUserStorageResBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "status_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000" +
                                "\u0002\u000f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SwitchUserStorageRes> parser = PARSER;
                if (parser == null) {
                    synchronized (SwitchUserStorageRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SwitchUserStorageRes>(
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
        DEFAULT_INSTANCE = new SwitchUserStorageRes();
        GeneratedMessageLite.registerDefaultInstance(
                SwitchUserStorageRes.class, DEFAULT_INSTANCE);
    }

    public static SwitchUserStorageRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SwitchUserStorageRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
