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
 * Protobuf lite message requesting the details of an order.
 */
public  final class OrderInfoReq extends
        GeneratedMessageLite<OrderInfoReq, OrderInfoReq.OrderInfoReqBuilder> implements
        MessageLiteOrBuilder {
    private OrderInfoReq() {
        orderNo_ = "";
    }
    public static final int ORDER_NO_FIELD_NUMBER = 1;
    private String orderNo_;
    public String getOrderNo() {
        return orderNo_;
    }
    public ByteString
    getOrderNoBytes() {
        return ByteString.copyFromUtf8(orderNo_);
    }
    private void setOrderNo(
            String value) {
        value.getClass(); // null check

        orderNo_ = value;
    }
    private void clearOrderNo() {

        orderNo_ = getDefaultInstance().getOrderNo();
    }
    private void setOrderNoBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        orderNo_ = value.toStringUtf8();

    }

    public static final int ORDER_TYPE_FIELD_NUMBER = 2;
    private int orderType_;
    public int getOrderType() {
        return orderType_;
    }
    private void setOrderType(int value) {

        orderType_ = value;
    }
    private void clearOrderType() {

        orderType_ = 0;
    }


    public static OrderInfoReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OrderInfoReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderInfoReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OrderInfoReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderInfoReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderInfoReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderInfoReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderInfoReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderInfoReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderInfoReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderInfoReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderInfoReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<OrderInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    public static OrderInfoReqBuilder newBuilder() {
        return (OrderInfoReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OrderInfoReqBuilder newBuilder(OrderInfoReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link OrderInfoReq}.
     */
    public static final class OrderInfoReqBuilder extends
            GeneratedMessageLite.Builder<
                    OrderInfoReq, OrderInfoReqBuilder> implements
            MessageLiteOrBuilder {
        private OrderInfoReqBuilder() {
            super(DEFAULT_INSTANCE);
        }
        /**
         * @param value The orderNo to set.
         * @return This builder for chaining.
         */
        public OrderInfoReqBuilder setOrderNo(
                String value) {
            copyOnWrite();
            instance.setOrderNo(value);
            return this;
        }

    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrderInfoReq();
            }
            case NEW_BUILDER: {
                return new OrderInfoReqBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // field names in declaration order, followed by the encoded message layout
                Object[] objects = new Object[] {
                        "orderNo_",
                        "orderType_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OrderInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderInfoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OrderInfoReq>(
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



    private static final OrderInfoReq DEFAULT_INSTANCE;
    static {
        OrderInfoReq defaultInstance = new OrderInfoReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OrderInfoReq.class, defaultInstance);
    }

    public static OrderInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OrderInfoReq> PARSER;

}
