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

public final class AnyValue extends
        GeneratedMessageLite<
                AnyValue, AnyValue.AnyValueBuilder> implements
        // 表示该字段的值为简单的原始值，使用哪种字段取决于值的类型
        MessageLiteOrBuilder {
    private AnyValue() {
    }
    private int valueCase_ = 0;
    private Object value_;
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
                case 0: return VALUE_NOT_SET;
                case 1: return V_BOOL;
                case 2: return V_U32;
                case 3: return V_U64;
                case 4: return V_S32;
                case 5: return V_S64;
                case 6: return V_FLOAT;
                case 7: return V_DOUBLE;
                case 8: return V_STRING;
                case 9: return V_BYTES;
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
            return (Boolean) value_;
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
            return (Integer) value_;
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
            return (Long) value_;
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
            return (Integer) value_;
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
            return (Long) value_;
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
            return (Float) value_;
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
            return (Double) value_;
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
    public String getVString() {
        String ref = "";
        if (valueCase_ == 8) {
            ref = (String) value_;
        }
        return ref;
    }
    /**
     * @return The bytes for vString.
     */
    public ByteString
    getVStringBytes() {
        return ByteString.copyFromUtf8(
                valueCase_ == 8 ? (String) value_ : "");
    }
    /**
     * @param value The vString to set.
     */
    private void setVString(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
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
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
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
    public ByteString getVBytes() {
        if (valueCase_ == 9) {
            return (ByteString) value_;
        }
        return ByteString.EMPTY;
    }
    /**
     * @param value The vBytes to set.
     */
    private void setVBytes(ByteString value) {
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
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AnyValue parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AnyValue parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AnyValue parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AnyValue parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AnyValue parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AnyValue parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AnyValue parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AnyValue parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AnyValue parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AnyValue parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AnyValue parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AnyValueBuilder newBuilder() {
        return (AnyValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static AnyValueBuilder newBuilder(AnyValue AnyValue_) {
        return DEFAULT_INSTANCE.createBuilder(AnyValue_);
    }
    public static final class AnyValueBuilder extends
            Builder<
                    AnyValue, AnyValueBuilder> implements
            MessageLiteOrBuilder {
        private AnyValueBuilder() {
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
                return new AnyValue();
            }
            case NEW_BUILDER: {
                return new AnyValueBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "value_",
                        "valueCase_",
                };
                String info =
                        "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001:\u0000\u0002>\u0000\u00036\u0000\u0004B\u0000\u0005" +
                                "C\u0000\u00064\u0000\u00073\u0000\b\u023b\u0000\t=\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AnyValue> parser = PARSER;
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

    private static volatile Parser<AnyValue> PARSER;

    public static Parser<AnyValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
