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

/**
 * 获取服务器区域
 */
public final class RecServerRegionReq extends
        GeneratedMessageLite<RecServerRegionReq, RecServerRegionReq.RecServerRegionReqBuilder> implements
        MessageLiteOrBuilder {

    public static final int LNG_FIELD_NUMBER = 1;
    public static final int LAT_FIELD_NUMBER = 2;
    private static final RecServerRegionReq DEFAULT_INSTANCE;
    private double lng_;
    private double lat_;
    private static volatile Parser<RecServerRegionReq> PARSER;

    private RecServerRegionReq() {
    }

    private void clearLat() {
        lat_ = 0D;
    }

    private void clearLng() {
        lng_ = 0D;
    }

    public static RecServerRegionReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecServerRegionReqBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RecServerRegionReq parseDelimitedFrom(
            InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RecServerRegionReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Parser<RecServerRegionReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLat(double value) {
        lat_ = value;
    }

    private void setLng(double value) {
        lng_ = value;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecServerRegionReq();
            }
            case NEW_BUILDER: {
                return new RecServerRegionReqBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "lng_",
                        "lat_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RecServerRegionReq> parser = PARSER;
                if (parser == null) {
                    synchronized (RecServerRegionReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RecServerRegionReq>(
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

    public double getLat() {
        return lat_;
    }

    public double getLng() {
        return lng_;
    }

    public static RecServerRegionReqBuilder newBuilder(RecServerRegionReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RecServerRegionReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecServerRegionReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecServerRegionReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RecServerRegionReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecServerRegionReq parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RecServerRegionReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecServerRegionReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RecServerRegionReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecServerRegionReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RecServerRegionReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new RecServerRegionReq();
        GeneratedMessageLite.registerDefaultInstance(RecServerRegionReq.class, DEFAULT_INSTANCE);
    }

    public static final class RecServerRegionReqBuilder extends
            GeneratedMessageLite.Builder<RecServerRegionReq, RecServerRegionReqBuilder> implements
            MessageLiteOrBuilder {

        private RecServerRegionReqBuilder() {
            super(RecServerRegionReq.DEFAULT_INSTANCE);
        }
    }
}
