package com.quamevia.iot;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type <code>MesgActCmd</code>
 */
public final class MesgActCmd extends
    GeneratedMessageLite<
        MesgActCmd, MesgActCmd.MesgActCmdBuilder> implements
    MessageLiteOrBuilder {
  private MesgActCmd() {
    valuesIn_ = emptyProtobufList();
  }
  public static final int SID_FIELD_NUMBER = 1;
  private int sid_;
  /**
   * @return The sid.
   */
  public int getSid() {
    return sid_;
  }
  /**
   * @param value The sid to set.
   */
  private void setSid(int value) {
    
    sid_ = value;
  }
  private void clearSid() {

    sid_ = 0;
  }

  public static final int AID_FIELD_NUMBER = 2;
  private int aid_;
  /**
   * @return The aid.
   */
  public int getAid() {
    return aid_;
  }
  /**
   * @param value The aid to set.
   */
  private void setAid(int value) {
    
    aid_ = value;
  }
  private void clearAid() {

    aid_ = 0;
  }

  public static final int VALUES_IN_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<MesgPivPar> valuesIn_;
  public java.util.List<MesgPivPar> getValuesInList() {
    return valuesIn_;
  }
  public java.util.List<? extends VidValueOrBuilder> 
      getValuesInOrBuilderList() {
    return valuesIn_;
  }
  public int getValuesInCount() {
    return valuesIn_.size();
  }
  public MesgPivPar getValuesIn(int index) {
    return valuesIn_.get(index);
  }
  public VidValueOrBuilder getValuesInOrBuilder(
      int index) {
    return valuesIn_.get(index);
  }
  private void ensureValuesInIsMutable() {
    com.google.protobuf.Internal.ProtobufList<MesgPivPar> tmp = valuesIn_;
    if (!tmp.isModifiable()) {
      valuesIn_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setValuesIn(
      int index, MesgPivPar value) {
    value.getClass();
  ensureValuesInIsMutable();
    valuesIn_.set(index, value);
  }
  private void addValuesIn(MesgPivPar value) {
    value.getClass();
  ensureValuesInIsMutable();
    valuesIn_.add(value);
  }
  private void addValuesIn(
      int index, MesgPivPar value) {
    value.getClass();
  ensureValuesInIsMutable();
    valuesIn_.add(index, value);
  }
  private void addAllValuesIn(
      java.lang.Iterable<? extends MesgPivPar> values) {
    ensureValuesInIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, valuesIn_);
  }
  private void clearValuesIn() {
    valuesIn_ = emptyProtobufList();
  }
  private void removeValuesIn(int index) {
    ensureValuesInIsMutable();
    valuesIn_.remove(index);
  }

  public static MesgActCmd parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MesgActCmd parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MesgActCmd parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MesgActCmd parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MesgActCmd parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MesgActCmd parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MesgActCmd parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MesgActCmd parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MesgActCmd parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MesgActCmd parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MesgActCmd parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MesgActCmd parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MesgActCmdBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static MesgActCmdBuilder newBuilder(MesgActCmd prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MesgActCmd();
      }
      case NEW_BUILDER: {
        return new MesgActCmdBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "sid_",
            "aid_",
            "valuesIn_",
            MesgPivPar.class,
          };
        java.lang.String info =
            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u000b" +
            "\u0003\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MesgActCmd> parser = PARSER;
        if (parser == null) {
          synchronized (MesgActCmd.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MesgActCmd>(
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


  private static final MesgActCmd DEFAULT_INSTANCE;
  static {
    MesgActCmd defaultInstance = new MesgActCmd();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MesgActCmd.class, defaultInstance);
  }

  public static MesgActCmd getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MesgActCmd> PARSER;

  /**
   * Protobuf type {@code MesgActCmd}
   */
  public static final class MesgActCmdBuilder extends
      GeneratedMessageLite.Builder<
        MesgActCmd, MesgActCmdBuilder> implements
      MessageLiteOrBuilder {
    // Construct using com.quamevia.iot.MesgActCmd.newBuilder()
    private MesgActCmdBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @param value The sid to set.
     * @return This builder for chaining.
     */
    public MesgActCmdBuilder setSid2(int value) {
      copyOnWrite();
      instance.setSid(value);
      return this;
    }

    /**
     * @param value The aid to set.
     * @return This builder for chaining.
     */
    public MesgActCmdBuilder setAid2(int value) {
      copyOnWrite();
      instance.setAid(value);
      return this;
    }

    public MesgActCmdBuilder addValuesIn(
        MesgPivPar.Builder builderForValue) {
      copyOnWrite();
      instance.addValuesIn(builderForValue.build());
      return this;
    }
  }
}
