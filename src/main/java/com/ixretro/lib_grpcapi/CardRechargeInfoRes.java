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

/**
 * Protobuf type {@code CardRechargeInfoRes}
 */
public final class CardRechargeInfoRes extends
        GeneratedMessageLite<CardRechargeInfoRes,
                CardRechargeInfoRes.Builder> implements
        MessageLiteOrBuilder {
  private CardRechargeInfoRes() {
    payTypeList_ = emptyIntList();
    crcId_ = "";
    iccid_ = "";
  }
  public static final int CRC_ID_FIELD_NUMBER = 1;
  private String crcId_;
  /**
   * crc id
   *
   * <code>string crc_id = 1;</code>
   * @return The crcId.
   */
  public String getCrcId() {
    return crcId_;
  }
  /**
   * crc id
   *
   * <code>string crc_id = 1;</code>
   * @return The bytes for crcId.
   */
  public ByteString
      getCrcIdBytes() {
    return ByteString.copyFromUtf8(crcId_);
  }
  /**
   * crc id
   *
   * <code>string crc_id = 1;</code>
   * @param value
   *          The crcId to set.
   */
  private void setCrcId(
      String value) {
    value.getClass();
    crcId_ = value;
  }
  /**
   * crc id
   *
   * <code>string crc_id = 1;</code>
   */
  private void clearCrcId() {

    crcId_ = getDefaultInstance().getCrcId();
  }
  /**
   * crc id
   *
   * <code>string crc_id = 1;</code>
   * @param value
   *          The bytes for crcId to set.
   */
  private void setCrcIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    crcId_ = value.toStringUtf8();

  }

  public static final int ICCID_FIELD_NUMBER = 2;
  private String iccid_;
  /**
   * ICCID
   *
   * <code>string iccid = 2;</code>
   * @return The iccid.
   */
  public String getIccid() {
    return iccid_;
  }
  /**
   * ICCID
   *
   * <code>string iccid = 2;</code>
   * @return The bytes for iccid.
   */
  public ByteString
      getIccidBytes() {
    return ByteString.copyFromUtf8(iccid_);
  }
  /**
   * ICCID
   *
   * <code>string iccid = 2;</code>
   * @param value
   *          The iccid to set.
   */
  private void setIccid(
      String value) {
    value.getClass();
    iccid_ = value;
  }
  /**
   * ICCID
   *
   * <code>string iccid = 2;</code>
   */
  private void clearIccid() {

    iccid_ = getDefaultInstance().getIccid();
  }
  /**
   * ICCID
   *
   * <code>string iccid = 2;</code>
   * @param value
   *          The bytes for iccid to set.
   */
  private void setIccidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    iccid_ = value.toStringUtf8();

  }

  public static final int FROM_FIELD_NUMBER = 3;
  private int from_;
  /**
   * <code>uint32 from = 3;</code>
   * @return The from.
   */
  public int getFrom() {
    return from_;
  }
  /**
   * <code>uint32 from = 3;</code>
   * @param value The from to set.
   */
  private void setFrom(int value) {

    from_ = value;
  }
  /**
   * <code>uint32 from = 3;</code>
   */
  private void clearFrom() {

    from_ = 0;
  }

  public static final int IS_RECHARGE_FIELD_NUMBER = 4;
  private int isRecharge_;
  /**
   * <code>uint32 is_recharge = 4;</code>
   * @return The isRecharge.
   */
  public int getIsRecharge() {
    return isRecharge_;
  }
  /**
   * <code>uint32 is_recharge = 4;</code>
   * @param value The isRecharge to set.
   */
  private void setIsRecharge(int value) {

    isRecharge_ = value;
  }
  /**
   * <code>uint32 is_recharge = 4;</code>
   */
  private void clearIsRecharge() {

    isRecharge_ = 0;
  }

  public static final int PAY_TYPE_LIST_FIELD_NUMBER = 5;
  private Internal.IntList payTypeList_;
  /**
   * <code>repeated uint32 pay_type_list = 5;</code>
   * @return A list containing the payTypeList.
   */
  public List<Integer>
  getPayTypeListList() {
    return payTypeList_;
  }
  /**
   * <code>repeated uint32 pay_type_list = 5;</code>
   * @return The count of payTypeList.
   */
  public int getPayTypeListCount() {
    return payTypeList_.size();
  }
  /**
   * <code>repeated uint32 pay_type_list = 5;</code>
   * @param index The index of the element to return.
   * @return The payTypeList at the given index.
   */
  public int getPayTypeList(int index) {
    return payTypeList_.getInt(index);
  }
  private int payTypeListMemoizedSerializedSize = -1;
  /**
   * <code>repeated uint32 pay_type_list = 5;</code>
   * @param index The index to set the value at.
   * @param value The payTypeList to set.
   */
  private void setPayTypeList(
      int index, int value) {
    ensurePayTypeListIsMutable();
    payTypeList_.setInt(index, value);
  }
  /**
   * <code>repeated uint32 pay_type_list = 5;</code>
   * @param value The payTypeList to add.
   */
  private void addPayTypeList(int value) {
    ensurePayTypeListIsMutable();
    payTypeList_.addInt(value);
  }
  /**
   * <code>repeated uint32 pay_type_list = 5;</code>
   * @param values The payTypeList to add.
   */
  private void addAllPayTypeList(
      Iterable<? extends Integer> values) {
    ensurePayTypeListIsMutable();
    AbstractMessageLite.addAll(
        values, payTypeList_);
  }
  /**
   * <code>repeated uint32 pay_type_list = 5;</code>
   */
  private void clearPayTypeList() {
    payTypeList_ = emptyIntList();
  }
  private void ensurePayTypeListIsMutable() {
    Internal.IntList tmp = payTypeList_;
    if (!tmp.isModifiable()) {
      payTypeList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static final int PAY_SOURCE_FIELD_NUMBER = 6;
  private int paySource_;
  /**
   * <code>uint32 pay_source = 6;</code>
   * @return The paySource.
   */
  public int getPaySource() {
    return paySource_;
  }
  /**
   * <code>uint32 pay_source = 6;</code>
   * @param value The paySource to set.
   */
  private void setPaySource(int value) {

    paySource_ = value;
  }
  /**
   * <code>uint32 pay_source = 6;</code>
   */
  private void clearPaySource() {

    paySource_ = 0;
  }

  public static final int OSMS_CONFIG_FIELD_NUMBER = 7;
  private OsmsConfig osmsConfig_;
  /**
   * <code>OsmsConfig osms_config = 7;</code>
   * @return Whether the osmsConfig field is set.
   */
  public boolean hasOsmsConfig() {
    return osmsConfig_ != null;
  }
  /**
   * <code>OsmsConfig osms_config = 7;</code>
   * @return The osmsConfig.
   */
  public OsmsConfig getOsmsConfig() {
    return osmsConfig_ == null ? OsmsConfig.getDefaultInstance() : osmsConfig_;
  }
  /**
   * <code>OsmsConfig osms_config = 7;</code>
   * @param value The osmsConfig to set.
   */
  private void setOsmsConfig(OsmsConfig value) {
    value.getClass();
    osmsConfig_ = value;

  }
  /**
   * <code>OsmsConfig osms_config = 7;</code>
   */
  private void clearOsmsConfig() {
    osmsConfig_ = null;
  }
  /**
   * <code>OsmsConfig osms_config = 7;</code>
   */
  private void mergeOsmsConfig(OsmsConfig value) {
    value.getClass();
    if (osmsConfig_ != null &&
        osmsConfig_ != OsmsConfig.getDefaultInstance()) {
      osmsConfig_ =
          OsmsConfig.newBuilder(osmsConfig_).mergeFrom(value).buildPartial();
    } else {
      osmsConfig_ = value;
    }

  }

  public static final int IS_SUPPORT_DISCOUNT_FIELD_NUMBER = 8;
  private int isSupportDiscount_;
  /**
   * <code>uint32 is_support_discount = 8;</code>
   * @return The isSupportDiscount.
   */
  public int getIsSupportDiscount() {
    return isSupportDiscount_;
  }
  /**
   * <code>uint32 is_support_discount = 8;</code>
   * @param value The isSupportDiscount to set.
   */
  private void setIsSupportDiscount(int value) {

    isSupportDiscount_ = value;
  }
  /**
   * <code>uint32 is_support_discount = 8;</code>
   */
  private void clearIsSupportDiscount() {

    isSupportDiscount_ = 0;
  }

  public static CardRechargeInfoRes parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CardRechargeInfoRes parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CardRechargeInfoRes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CardRechargeInfoRes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CardRechargeInfoRes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CardRechargeInfoRes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CardRechargeInfoRes parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CardRechargeInfoRes parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CardRechargeInfoRes parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CardRechargeInfoRes parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CardRechargeInfoRes parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CardRechargeInfoRes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CardRechargeInfoRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CardRechargeInfoRes}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          CardRechargeInfoRes, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.CardRechargeInfoRes.newBuilder()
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
        return new CardRechargeInfoRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "crcId_",
            "iccid_",
            "from_",
            "isRecharge_",
            "payTypeList_",
            "paySource_",
            "osmsConfig_",
            "isSupportDiscount_",
          };
          String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003" +
                  "\u000b\u0004\u000b\u0005+\u0006\u000b\u0007\t\b\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CardRechargeInfoRes> parser = PARSER;
        if (parser == null) {
          synchronized (CardRechargeInfoRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CardRechargeInfoRes>(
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


  private static final CardRechargeInfoRes DEFAULT_INSTANCE;
  static {
    CardRechargeInfoRes instance = new CardRechargeInfoRes();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(
      CardRechargeInfoRes.class, instance);
  }

  public static CardRechargeInfoRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CardRechargeInfoRes> PARSER;

  public static Parser<CardRechargeInfoRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
