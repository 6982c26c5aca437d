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

public final class GetTopicInfoRes extends
        GeneratedMessageLite<GetTopicInfoRes, GetTopicInfoRes.GetTopicInfoResBuilder> implements
        MessageLiteOrBuilder {
    private GetTopicInfoRes() {
    }

    public static final int INFO_FIELD_NUMBER = 2;
    private TopicInfo info_;

    /**
     * <code>TopicInfo info = 2;</code>
     *
     * @return Whether the info field is set.
     */
    public boolean hasInfo() {
        return info_ != null;
    }

    /**
     * <code>TopicInfo info = 2;</code>
     *
     * @return The info.
     */
    public TopicInfo getInfo() {
        return info_ == null ? TopicInfo.getDefaultInstance() : info_;
    }

    /**
     * <code>TopicInfo info = 2;</code>
     */
    private void setInfo(TopicInfo value) {
        value.getClass();
        info_ = value;
    }

    /**
     * <code>TopicInfo info = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeInfo(TopicInfo value) {
        value.getClass();
        if (info_ != null &&
                info_ != TopicInfo.getDefaultInstance()) {
            info_ =
                    TopicInfo.newBuilder(info_).mergeFrom(value).buildPartial();
        } else {
            info_ = value;
        }
    }

    /**
     * <code>TopicInfo info = 2;</code>
     */
    private void clearInfo() {
        info_ = null;
    }

    public static GetTopicInfoRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTopicInfoRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTopicInfoRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTopicInfoRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTopicInfoRes parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTopicInfoRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTopicInfoRes parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTopicInfoRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTopicInfoRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTopicInfoRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTopicInfoRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTopicInfoRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTopicInfoResBuilder newBuilder() {
        return (GetTopicInfoResBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetTopicInfoResBuilder newBuilder(GetTopicInfoRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class GetTopicInfoResBuilder extends
            GeneratedMessageLite.Builder<
                    GetTopicInfoRes, GetTopicInfoResBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.GetTopicInfoRes.newBuilder()
        private GetTopicInfoResBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>TopicInfo info = 2;</code>
         */
        public GetTopicInfoResBuilder setInfo(TopicInfo value) {
            copyOnWrite();
            instance.setInfo(value);
            return this;
        }

        /**
         * <code>TopicInfo info = 2;</code>
         */
        public GetTopicInfoResBuilder mergeInfo(TopicInfo value) {
            copyOnWrite();
            instance.mergeInfo(value);
            return this;
        }

        /**
         * <code>TopicInfo info = 2;</code>
         */
        public GetTopicInfoResBuilder clearInfo() {
            copyOnWrite();
            instance.clearInfo();
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTopicInfoRes();
            }
            case NEW_BUILDER: {
                return new GetTopicInfoResBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "info_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetTopicInfoRes> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTopicInfoRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetTopicInfoRes>(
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


    private static final GetTopicInfoRes DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GetTopicInfoRes();
        GeneratedMessageLite.registerDefaultInstance(
                GetTopicInfoRes.class, DEFAULT_INSTANCE);
    }

    public static GetTopicInfoRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetTopicInfoRes> PARSER;

    public static Parser<GetTopicInfoRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
