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

public final class AppCheckPopReq extends
        GeneratedMessageLite<
                AppCheckPopReq, AppCheckPopReq.AppCheckPopReqBuilder> implements
        //app验证pop请求
        MessageLiteOrBuilder {
    private AppCheckPopReq() {
    }
    public static final int DID_FIELD_NUMBER = 1;
    private long did_;
    /**
     * @return The did.
     */
    public long getDid() {
        return did_;
    }
    /**
     * @param value The did to set.
     */
    private void setDid(long value) {

        did_ = value;
    }
    private void clearDid() {

        did_ = 0L;
    }
    public static final int POP_TYPE_FIELD_NUMBER = 2;
    private int popType_;
    /**
     * @return The enum numeric value on the wire for popType.
     */
    public int getPopTypeValue() {
        return popType_;
    }
    /**
     * @return The popType.
     */
    public PopPosition getPopType() {
        PopPosition result = PopPosition.forNumber(popType_);
        return result == null ? PopPosition.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for popType to set.
     */
    private void setPopTypeValue(int value) {
        popType_ = value;
    }
    /**
     * @param value The popType to set.
     */
    private void setPopType(PopPosition value) {
        popType_ = value.getNumber();

    }
    private void clearPopType() {

        popType_ = 0;
    }

    public static AppCheckPopReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppCheckPopReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckPopReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppCheckPopReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckPopReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppCheckPopReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppCheckPopReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AppCheckPopReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppCheckPopReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AppCheckPopReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppCheckPopReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppCheckPopReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppCheckPopReqBuilder newBuilder() {
        return (AppCheckPopReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static AppCheckPopReqBuilder newBuilder(AppCheckPopReq AppCheckPopReq_) {
        return DEFAULT_INSTANCE.createBuilder(AppCheckPopReq_);
    }
    /**
     * <pre>
     *app验证pop请求
     * </pre>
     */
    public static final class AppCheckPopReqBuilder extends
            Builder<
                    AppCheckPopReq, AppCheckPopReqBuilder> implements
            MessageLiteOrBuilder {
        private AppCheckPopReqBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @param value The did to set.
         */
        public AppCheckPopReqBuilder setDid3(long value) {
            copyOnWrite();
            instance.setDid(value);
            return this;
        }
        /**
         * @param value The enum numeric value on the wire for popType to set.
         */
        public AppCheckPopReqBuilder setPopTypeValue2(int value) {
            copyOnWrite();
            instance.setPopTypeValue(value);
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
                return new AppCheckPopReq();
            }
            case NEW_BUILDER: {
                return new AppCheckPopReqBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "did_",
                        "popType_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AppCheckPopReq> parser = PARSER;
                if (parser == null) {
                    synchronized (AppCheckPopReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AppCheckPopReq>(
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

    private static final AppCheckPopReq DEFAULT_INSTANCE;
    static {
        AppCheckPopReq defaultInstance = new AppCheckPopReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AppCheckPopReq.class, defaultInstance);
    }

    public static AppCheckPopReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AppCheckPopReq> PARSER;

    public static Parser<AppCheckPopReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
