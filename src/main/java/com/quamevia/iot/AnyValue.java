package com.quamevia.iot;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type <code>AnyValue</code>
 */
public final class AnyValue extends
    GeneratedMessageLite<
        AnyValue, AnyValue.AnyValueBuilder> implements
    MessageLiteOrBuilder {
  private AnyValue() {
  }
  /**
   * Protobuf enum {@code AnyValue.ValueCase}
   */
  public enum ValueCase {
    V_BOOL(1),
    V_U32(2),
    V_U64(3),
    V_S32(4),
    V_S64(5),
    V_FLOAT(6),
    V_DOUBLE(7),
    V_STRING(8),
    V_BYTES(9),
    VALUE_NOT_SET(0);
    private final int value;
    private ValueCase(int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ValueCase valueOf(int value) {
      return forNumber(value);
    }

    public static ValueCase forNumber(int value) {
      switch (value) {
        case 1: return V_BOOL;
        case 2: return V_U32;
        case 3: return V_U64;
        case 4: return V_S32;
        case 5: return V_S64;
        case 6: return V_FLOAT;
        case 7: return V_DOUBLE;
        case 8: return V_STRING;
        case 9: return V_BYTES;
        case 0: return VALUE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public ValueCase
  getValueCase() {
    return ValueCase.forNumber(
        valueCase_);
  }

  private void clearValue() {
    valueCase_ = 0;
    value_ = null;
  }

  public static final int V_BOOL_FIELD_NUMBER = 1;
  /**
   * @return Whether the vBool field is set.
   */
  public boolean hasVBool() {
    return valueCase_ == 1;
  }
  /**
   * @return The vBool.
   */
  public boolean getVBool() {
    if (valueCase_ == 1) {
      return (java.lang.Boolean) value_;
    }
    return false;
  }
  /**
   * @param value The vBool to set.
   */
  private void setVBool(boolean value) {
    valueCase_ = 1;
    value_ = value;
  }
  private void clearVBool() {
    if (valueCase_ == 1) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static final int V_U32_FIELD_NUMBER = 2;
  /**
   * @return Whether the vU32 field is set.
   */
  public boolean hasVU32() {
    return valueCase_ == 2;
  }
  /**
   * @return The vU32.
   */
  public int getVU32() {
    if (valueCase_ == 2) {
      return (java.lang.Integer) value_;
    }
    return 0;
  }
  /**
   * @param value The vU32 to set.
   */
  private void setVU32(int value) {
    valueCase_ = 2;
    value_ = value;
  }
  private void clearVU32() {
    if (valueCase_ == 2) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static final int V_U64_FIELD_NUMBER = 3;
  /**
   * @return Whether the vU64 field is set.
   */
  public boolean hasVU64() {
    return valueCase_ == 3;
  }
  /**
   * @return The vU64.
   */
  public long getVU64() {
    if (valueCase_ == 3) {
      return (java.lang.Long) value_;
    }
    return 0L;
  }
  /**
   * @param value The vU64 to set.
   */
  private void setVU64(long value) {
    valueCase_ = 3;
    value_ = value;
  }
  private void clearVU64() {
    if (valueCase_ == 3) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static final int V_S32_FIELD_NUMBER = 4;
  /**
   * @return Whether the vS32 field is set.
   */
  public boolean hasVS32() {
    return valueCase_ == 4;
  }
  /**
   * @return The vS32.
   */
  public int getVS32() {
    if (valueCase_ == 4) {
      return (java.lang.Integer) value_;
    }
    return 0;
  }
  /**
   * @param value The vS32 to set.
   */
  private void setVS32(int value) {
    valueCase_ = 4;
    value_ = value;
  }
  private void clearVS32() {
    if (valueCase_ == 4) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static final int V_S64_FIELD_NUMBER = 5;
  /**
   * @return Whether the vS64 field is set.
   */
  public boolean hasVS64() {
    return valueCase_ == 5;
  }
  /**
   * @return The vS64.
   */
  public long getVS64() {
    if (valueCase_ == 5) {
      return (java.lang.Long) value_;
    }
    return 0L;
  }
  /**
   * @param value The vS64 to set.
   */
  private void setVS64(long value) {
    valueCase_ = 5;
    value_ = value;
  }
  private void clearVS64() {
    if (valueCase_ == 5) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static final int V_FLOAT_FIELD_NUMBER = 6;
  /**
   * @return Whether the vFloat field is set.
   */
  public boolean hasVFloat() {
    return valueCase_ == 6;
  }
  /**
   * @return The vFloat.
   */
  public float getVFloat() {
    if (valueCase_ == 6) {
      return (java.lang.Float) value_;
    }
    return 0F;
  }
  /**
   * @param value The vFloat to set.
   */
  private void setVFloat(float value) {
    valueCase_ = 6;
    value_ = value;
  }
  private void clearVFloat() {
    if (valueCase_ == 6) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static final int V_DOUBLE_FIELD_NUMBER = 7;
  /**
   * @return Whether the vDouble field is set.
   */
  public boolean hasVDouble() {
    return valueCase_ == 7;
  }
  /**
   * @return The vDouble.
   */
  public double getVDouble() {
    if (valueCase_ == 7) {
      return (java.lang.Double) value_;
    }
    return 0D;
  }
  /**
   * @param value The vDouble to set.
   */
  private void setVDouble(double value) {
    valueCase_ = 7;
    value_ = value;
  }
  private void clearVDouble() {
    if (valueCase_ == 7) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static final int V_STRING_FIELD_NUMBER = 8;
  /**
   * @return Whether the vString field is set.
   */
  public boolean hasVString() {
    return valueCase_ == 8;
  }
  /**
   * @return The vString.
   */
  public java.lang.String getVString() {
    java.lang.String ref = "";
    if (valueCase_ == 8) {
      ref = (java.lang.String) value_;
    }
    return ref;
  }
  /**
   * @return The bytes for vString.
   */
  public com.google.protobuf.ByteString
      getVStringBytes() {
    java.lang.String ref = "";
    if (valueCase_ == 8) {
      ref = (java.lang.String) value_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }
  /**
   * @param value The vString to set.
   */
  private void setVString(
      java.lang.String value) {
    value.getClass();
  valueCase_ = 8;
    value_ = value;
  }
  private void clearVString() {
    if (valueCase_ == 8) {
      valueCase_ = 0;
      value_ = null;
    }
  }
  /**
   * @param value The bytes for vString to set.
   */
  private void setVStringBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    value_ = value.toStringUtf8();
    valueCase_ = 8;
  }

  public static final int V_BYTES_FIELD_NUMBER = 9;
  /**
   * @return Whether the vBytes field is set.
   */
  public boolean hasVBytes() {
    return valueCase_ == 9;
  }
  /**
   * @return The vBytes.
   */
  public com.google.protobuf.ByteString getVBytes() {
    if (valueCase_ == 9) {
      return (com.google.protobuf.ByteString) value_;
    }
    return com.google.protobuf.ByteString.EMPTY;
  }
  /**
   * @param value The vBytes to set.
   */
  private void setVBytes(com.google.protobuf.ByteString value) {
    value.getClass();
  valueCase_ = 9;
    value_ = value;
  }
  private void clearVBytes() {
    if (valueCase_ == 9) {
      valueCase_ = 0;
      value_ = null;
    }
  }

  public static AnyValue parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AnyValue parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AnyValue parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AnyValue parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AnyValue parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AnyValue parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AnyValue parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AnyValue parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AnyValue parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AnyValue parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AnyValue parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AnyValue parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AnyValueBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static AnyValueBuilder newBuilder(AnyValue prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AnyValue();
      }
      case NEW_BUILDER: {
        return new AnyValueBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "value_",
            "valueCase_",
          };
        java.lang.String info =
            "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001:\u0000\u0002>\u0000\u00036" +
            "\u0000\u0004B\u0000\u0005C\u0000\u00064\u0000\u00073\u0000\b\u023b\u0000\t=\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AnyValue> parser = PARSER;
        if (parser == null) {
          synchronized (AnyValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AnyValue>(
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

  private Object value_;
  private int valueCase_ = 0;

  private static final AnyValue DEFAULT_INSTANCE;
  static {
    AnyValue defaultInstance = new AnyValue();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AnyValue.class, defaultInstance);
  }

  public static AnyValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AnyValue> PARSER;

  /**
   * Protobuf type {@code AnyValue}
   */
  public static final class AnyValueBuilder extends
      GeneratedMessageLite.Builder<
        AnyValue, AnyValueBuilder> implements
      MessageLiteOrBuilder {
    // Construct using com.quamevia.iot.AnyValue.newBuilder()
    private AnyValueBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @param value The vBool to set.
     * @return This builder for chaining.
     */
    public AnyValueBuilder setVBool2(boolean value) {
      copyOnWrite();
      instance.setVBool(value);
      return this;
    }

    /**
     * @param value The vU32 to set.
     * @return This builder for chaining.
     */
    public AnyValueBuilder setVU322(int value) {
      copyOnWrite();
      instance.setVU32(value);
      return this;
    }

    /**
     * @param value The vU64 to set.
     * @return This builder for chaining.
     */
    public AnyValueBuilder setVU642(long value) {
      copyOnWrite();
      instance.setVU64(value);
      return this;
    }

    /**
     * @param value The vS32 to set.
     * @return This builder for chaining.
     */
    public AnyValueBuilder setVS322(int value) {
      copyOnWrite();
      instance.setVS32(value);
      return this;
    }

    /**
     * @param value The vS64 to set.
     * @return This builder for chaining.
     */
    public AnyValueBuilder setVS642(long value) {
      copyOnWrite();
      instance.setVS64(value);
      return this;
    }

    /**
     * @param value The vString to set.
     * @return This builder for chaining.
     */
    public AnyValueBuilder setVString2(
        java.lang.String value) {
      copyOnWrite();
      instance.setVString(value);
      return this;
    }

    /**
     * @param value The vBytes to set.
     * @return This builder for chaining.
     */
    public AnyValueBuilder setVBytes2(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVBytes(value);
      return this;
    }

    /**
     * @param value The vFloat to set.
     * @return This builder for chaining.
     */
    public AnyValueBuilder setVFloat2(float value) {
      copyOnWrite();
      instance.setVFloat(value);
      return this;
    }

    /**
     * @param value The vDouble to set.
     * @return This builder for chaining.
     */
    public AnyValueBuilder setVDouble2(double value) {
      copyOnWrite();
      instance.setVDouble(value);
      return this;
    }
  }
}
