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
 * Protobuf type {@code OrderInfoRes}
 */
public final class OrderInfoRes extends GeneratedMessageLite<OrderInfoRes, OrderInfoRes.Builder> implements
    MessageLiteOrBuilder {
  private OrderInfoRes() {
    orderNo_ = "";
    currency_ = "";
    packageName_ = "";
    payType_ = "";
  }
  public static final int ORDER_NO_FIELD_NUMBER = 1;
  private String orderNo_;
  /**
   * <pre>
   *订单id
   * </pre>
   *
   * <code>string order_no = 1;</code>
   * @return The orderNo.
   */
  public String getOrderNo() {
    return orderNo_;
  }
  /**
   * <pre>
   *订单id
   * </pre>
   *
   * <code>string order_no = 1;</code>
   * @return The bytes for orderNo.
   */
  public ByteString
      getOrderNoBytes() {
    return ByteString.copyFromUtf8(orderNo_);
  }
  /**
   * <pre>
   *订单id
   * </pre>
   *
   * <code>string order_no = 1;</code>
   * @param value The orderNo to set.
   */
  private void setOrderNo(
      String value) {
    value.getClass();
  
    orderNo_ = value;
  }
  /**
   * <pre>
   *订单id
   * </pre>
   *
   * <code>string order_no = 1;</code>
   */
  private void clearOrderNo() {
    
    orderNo_ = getDefaultInstance().getOrderNo();
  }
  /**
   * <pre>
   *订单id
   * </pre>
   *
   * <code>string order_no = 1;</code>
   * @param value The bytes for orderNo to set.
   */
  private void setOrderNoBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    orderNo_ = value.toStringUtf8();
    
  }

  public static final int ORDER_STATUS_FIELD_NUMBER = 2;
  private int orderStatus_;
  /**
   * <pre>
   *订单状态
   * </pre>
   *
   * <code>sint32 order_status = 2;</code>
   * @return The orderStatus.
   */
  public int getOrderStatus() {
    return orderStatus_;
  }
  /**
   * <pre>
   *订单状态
   * </pre>
   *
   * <code>sint32 order_status = 2;</code>
   * @param value The orderStatus to set.
   */
  private void setOrderStatus(int value) {
    
    orderStatus_ = value;
  }
  /**
   * <pre>
   *订单状态
   * </pre>
   *
   * <code>sint32 order_status = 2;</code>
   */
  private void clearOrderStatus() {
    
    orderStatus_ = 0;
  }

  public static final int CREATE_TIME_FIELD_NUMBER = 3;
  private long createTime_;
  /**
   * <pre> 创建时间戳
   * </pre>
   *
   * <code>sint64 create_time = 3;</code>
   * @return The createTime.
   */
  public long getCreateTime() {
    return createTime_;
  }
  /**
   * <pre> 创建时间戳
   * </pre>
   *
   * <code>sint64 create_time = 3;</code>
   * @param value The createTime to set.
   */
  private void setCreateTime(long value) {
    
    createTime_ = value;
  }
  /**
   * <pre> 创建时间戳
   * </pre>
   *
   * <code>sint64 create_time = 3;</code>
   */
  private void clearCreateTime() {
    
    createTime_ = 0L;
  }

  public static final int AMOUNT_FIELD_NUMBER = 4;
  private int amount_;
  /**
   * <pre>
   *金额
   * </pre>
   *
   * <code>uint32 amount = 4;</code>
   * @return The amount.
   */
  public int getAmount() {
    return amount_;
  }
  /**
   * <pre>
   *金额
   * </pre>
   *
   * <code>uint32 amount = 4;</code>
   * @param value The amount to set.
   */
  private void setAmount(int value) {
    
    amount_ = value;
  }
  /**
   * <pre>
   *金额
   * </pre>
   *
   * <code>uint32 amount = 4;</code>
   */
  private void clearAmount() {
    
    amount_ = 0;
  }

  public static final int CURRENCY_FIELD_NUMBER = 5;
  private String currency_;
  /**
   * <pre>
   *币种
   * </pre>
   *
   * <code>string currency = 5;</code>
   * @return The currency.
   */
  public String getCurrency() {
    return currency_;
  }
  /**
   * <pre>
   *币种
   * </pre>
   *
   * <code>string currency = 5;</code>
   * @return The bytes for currency.
   */
  public ByteString
      getCurrencyBytes() {
    return ByteString.copyFromUtf8(currency_);
  }
  /**
   * <pre>
   *币种
   * </pre>
   *
   * <code>string currency = 5;</code>
   * @param value The currency to set.
   */
  private void setCurrency(
      String value) {
    value.getClass();
  
    currency_ = value;
  }
  /**
   * <pre>
   *币种
   * </pre>
   *
   * <code>string currency = 5;</code>
   */
  private void clearCurrency() {
    
    currency_ = getDefaultInstance().getCurrency();
  }
  /**
   * <pre>
   *币种
   * </pre>
   *
   * <code>string currency = 5;</code>
   * @param value The bytes for currency to set.
   */
  private void setCurrencyBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    currency_ = value.toStringUtf8();
    
  }

  public static final int PACKAGE_NAME_FIELD_NUMBER = 6;
  private String packageName_;
  /**
   * <pre>
   *包名
   * </pre>
   *
   * <code>string package_name = 6;</code>
   * @return The packageName.
   */
  public String getPackageName() {
    return packageName_;
  }
  /**
   * <pre>
   *包名
   * </pre>
   *
   * <code>string package_name = 6;</code>
   * @return The bytes for packageName.
   */
  public ByteString
      getPackageNameBytes() {
    return ByteString.copyFromUtf8(packageName_);
  }
  /**
   * <pre>
   *包名
   * </pre>
   *
   * <code>string package_name = 6;</code>
   * @param value The packageName to set.
   */
  private void setPackageName(
      String value) {
    value.getClass();
  
    packageName_ = value;
  }
  /**
   * <pre>
   *包名
   * </pre>
   *
   * <code>string package_name = 6;</code>
   */
  private void clearPackageName() {
    
    packageName_ = getDefaultInstance().getPackageName();
  }
  /**
   * <pre>
   *包名
   * </pre>
   *
   * <code>string package_name = 6;</code>
   * @param value The bytes for packageName to set.
   */
  private void setPackageNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    packageName_ = value.toStringUtf8();
    
  }

  public static final int PAY_TYPE_FIELD_NUMBER = 7;
  private String payType_;
  /**
   * <pre>
   *支付方式
   * </pre>
   *
   * <code>string pay_type = 7;</code>
   * @return The payType.
   */
  public String getPayType() {
    return payType_;
  }
  /**
   * <pre>
   *支付方式
   * </pre>
   *
   * <code>string pay_type = 7;</code>
   * @return The bytes for payType.
   */
  public ByteString
      getPayTypeBytes() {
    return ByteString.copyFromUtf8(payType_);
  }
  /**
   * <pre>
   *支付方式
   * </pre>
   *
   * <code>string pay_type = 7;</code>
   * @param value The payType to set.
   */
  private void setPayType(
      String value) {
    value.getClass();
  
    payType_ = value;
  }
  /**
   * <pre>
   *支付方式
   * </pre>
   *
   * <code>string pay_type = 7;</code>
   */
  private void clearPayType() {
    
    payType_ = getDefaultInstance().getPayType();
  }
  /**
   * <pre>
   *支付方式
   * </pre>
   *
   * <code>string pay_type = 7;</code>
   * @param value The bytes for payType to set.
   */
  private void setPayTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    payType_ = value.toStringUtf8();
    
  }

  public static OrderInfoRes parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OrderInfoRes parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderInfoRes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OrderInfoRes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderInfoRes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OrderInfoRes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OrderInfoRes parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OrderInfoRes parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OrderInfoRes parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OrderInfoRes parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OrderInfoRes parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OrderInfoRes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(OrderInfoRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code OrderInfoRes}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OrderInfoRes, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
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
        return new OrderInfoRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "orderNo_",
            "orderStatus_",
            "createTime_",
            "amount_",
            "currency_",
            "packageName_",
            "payType_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u000f\u0003\u0010\u0004\u000b\u0005\u0208\u0006\u0208\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OrderInfoRes> parser = PARSER;
        if (parser == null) {
          synchronized (OrderInfoRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OrderInfoRes>(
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


  private static final OrderInfoRes DEFAULT_INSTANCE;
  static {
    OrderInfoRes defaultInstance = new OrderInfoRes();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OrderInfoRes.class, defaultInstance);
  }

  public static OrderInfoRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OrderInfoRes> PARSER;

  public static Parser<OrderInfoRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
