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

/**
 * Protobuf lite message holding the details of an order.
 */
public  final class OrderInfo extends
        GeneratedMessageLite<OrderInfo, OrderInfo.OrderInfoBuilder> implements
        OrderInfoOrBuilder {
    private OrderInfo() {
        orderNo_ = "";
        crcId_ = "";
        packageName_ = "";
        payType_ = "";
        devRemark_ = "";
        currency_ = "";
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

    public static final int DID_FIELD_NUMBER = 2;
    private long did_;
    public long getDid() {
        return did_;
    }
    private void setDid(long value) {

        did_ = value;
    }
    private void clearDid() {

        did_ = 0L;
    }

    public static final int CRC_ID_FIELD_NUMBER = 3;
    private String crcId_;
    public String getCrcId() {
        return crcId_;
    }
    public ByteString
    getCrcIdBytes() {
        return ByteString.copyFromUtf8(crcId_);
    }
    private void setCrcId(
            String value) {
        value.getClass(); // null check

        crcId_ = value;
    }
    private void clearCrcId() {

        crcId_ = getDefaultInstance().getCrcId();
    }
    private void setCrcIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        crcId_ = value.toStringUtf8();

    }

    public static final int AMOUNT_FIELD_NUMBER = 4;
    private int amount_;
    public int getAmount() {
        return amount_;
    }
    private void setAmount(int value) {

        amount_ = value;
    }
    private void clearAmount() {

        amount_ = 0;
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 5;
    private String packageName_;
    public String getPackageName() {
        return packageName_;
    }
    public ByteString
    getPackageNameBytes() {
        return ByteString.copyFromUtf8(packageName_);
    }
    private void setPackageName(
            String value) {
        value.getClass(); // null check

        packageName_ = value;
    }
    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }
    private void setPackageNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 6;
    private int status_;
    public int getStatus() {
        return status_;
    }
    private void setStatus(int value) {

        status_ = value;
    }
    private void clearStatus() {

        status_ = 0;
    }

    public static final int PAY_TIME_FIELD_NUMBER = 7;
    private long payTime_;
    public long getPayTime() {
        return payTime_;
    }
    private void setPayTime(long value) {

        payTime_ = value;
    }
    private void clearPayTime() {

        payTime_ = 0L;
    }

    public static final int PAY_TYPE_FIELD_NUMBER = 8;
    private String payType_;
    public String getPayType() {
        return payType_;
    }
    public ByteString
    getPayTypeBytes() {
        return ByteString.copyFromUtf8(payType_);
    }
    private void setPayType(
            String value) {
        value.getClass(); // null check

        payType_ = value;
    }
    private void clearPayType() {

        payType_ = getDefaultInstance().getPayType();
    }
    private void setPayTypeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        payType_ = value.toStringUtf8();

    }

    public static final int DEV_REMARK_FIELD_NUMBER = 9;
    private String devRemark_;
    public String getDevRemark() {
        return devRemark_;
    }
    public ByteString
    getDevRemarkBytes() {
        return ByteString.copyFromUtf8(devRemark_);
    }
    private void setDevRemark(
            String value) {
        value.getClass(); // null check

        devRemark_ = value;
    }
    private void clearDevRemark() {

        devRemark_ = getDefaultInstance().getDevRemark();
    }
    private void setDevRemarkBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        devRemark_ = value.toStringUtf8();

    }

    public static final int CURRENCY_FIELD_NUMBER = 10;
    private String currency_;
    public String getCurrency() {
        return currency_;
    }
    public ByteString
    getCurrencyBytes() {
        return ByteString.copyFromUtf8(currency_);
    }
    private void setCurrency(
            String value) {
        value.getClass(); // null check

        currency_ = value;
    }
    private void clearCurrency() {

        currency_ = getDefaultInstance().getCurrency();
    }
    private void setCurrencyBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        currency_ = value.toStringUtf8();

    }


    public static OrderInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OrderInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OrderInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static OrderInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<OrderInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    public static OrderInfoBuilder newBuilder() {
        return (OrderInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OrderInfoBuilder newBuilder(OrderInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Builder for {@link OrderInfo}.
     */
    public static final class OrderInfoBuilder extends
            GeneratedMessageLite.Builder<
                    OrderInfo, OrderInfoBuilder> implements
            OrderInfoOrBuilder {
        private OrderInfoBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrderInfo();
            }
            case NEW_BUILDER: {
                return new OrderInfoBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // field names in declaration order, followed by the encoded message layout
                Object[] objects = new Object[] {
                        "orderNo_",
                        "did_",
                        "crcId_",
                        "amount_",
                        "packageName_",
                        "status_",
                        "payTime_",
                        "payType_",
                        "devRemark_",
                        "currency_",
                };
                String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u0003" +
                                "\u0003\u0208\u0004\u000b\u0005\u0208\u0006\u000f\u0007\u0010\b\u0208\t\u0208\n\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OrderInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OrderInfo>(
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


    private static final OrderInfo DEFAULT_INSTANCE;
    static {
        OrderInfo defaultInstance = new OrderInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OrderInfo.class, defaultInstance);
    }

    public static OrderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OrderInfo> PARSER;

}
