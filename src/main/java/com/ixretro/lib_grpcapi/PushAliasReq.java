package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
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
 * 推送别名请求(PushToken与渠道)
 */
public final class PushAliasReq extends
        GeneratedMessageLite<PushAliasReq, PushAliasReq.PushAliasReqBuilder> implements
        MessageLiteOrBuilder {

    public static final int PUSH_TOKEN_FIELD_NUMBER = 2;
    public static final int CHANNEL_FIELD_NUMBER = 3;
    private static final PushAliasReq DEFAULT_INSTANCE;
    private String pushToken_ = "";
    private String channel_ = "";
    private static volatile Parser<PushAliasReq> PARSER;

    private PushAliasReq() {
    }

    private void clearChannel() {
        channel_ = getDefaultInstance().getChannel();
    }

    private void clearPushToken() {
        pushToken_ = getDefaultInstance().getPushToken();
    }

    public static PushAliasReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PushAliasReqBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PushAliasReq parseDelimitedFrom(
            InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PushAliasReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Parser<PushAliasReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setChannel(String value) {
        value.getClass();
        channel_ = value;
    }

    private void setChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        channel_ = value.toStringUtf8();
    }

    private void setPushToken(String value) {
        value.getClass();
        pushToken_ = value;
    }

    private void setPushTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        pushToken_ = value.toStringUtf8();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PushAliasReq();
            }
            case NEW_BUILDER: {
                return new PushAliasReqBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "pushToken_",
                        "channel_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PushAliasReq> parser = PARSER;
                if (parser == null) {
                    synchronized (PushAliasReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PushAliasReq>(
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

    public String getChannel() {
        return channel_;
    }

    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(channel_);
    }

    public String getPushToken() {
        return pushToken_;
    }

    public ByteString getPushTokenBytes() {
        return ByteString.copyFromUtf8(pushToken_);
    }

    public static PushAliasReqBuilder newBuilder(PushAliasReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PushAliasReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PushAliasReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PushAliasReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PushAliasReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PushAliasReq parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PushAliasReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PushAliasReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PushAliasReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PushAliasReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PushAliasReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new PushAliasReq();
        GeneratedMessageLite.registerDefaultInstance(PushAliasReq.class, DEFAULT_INSTANCE);
    }

    public static final class PushAliasReqBuilder extends
            GeneratedMessageLite.Builder<PushAliasReq, PushAliasReqBuilder> implements
            MessageLiteOrBuilder {

        private PushAliasReqBuilder() {
            super(PushAliasReq.DEFAULT_INSTANCE);
        }

        public PushAliasReqBuilder setChannel(String value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }

        public PushAliasReqBuilder setPushToken(String value) {
            copyOnWrite();
            instance.setPushToken(value);
            return this;
        }
    }
}
