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

public final class PropOpt extends
        GeneratedMessageLite<PropOpt, PropOpt.Builder> implements
        MessageLiteOrBuilder {
    private PropOpt() {
        optionMemoizedSerializedSize = -1;
        option_ = emptyIntList();
    }

    public static final int PID_FIELD_NUMBER = 1;
    private int pid_;

    public int getPid() {
        return pid_;
    }

    private void setPid(int value) {

        pid_ = value;
    }

    private void clearPid() {

        pid_ = 0;
    }

    public static final int OPTION_FIELD_NUMBER = 2;
    private Internal.IntList option_;

    public List<Integer>
    getOptionList() {
        return option_;
    }

    public int getOptionCount() {
        return option_.size();
    }

    public int getOption(int index) {
        return option_.getInt(index);
    }

    private int optionMemoizedSerializedSize = -1;

    private void setOption(
            int index, int value) {
        ensureOptionIsMutable();
        option_.setInt(index, value);
    }

    @SuppressWarnings("unused")
    private void addOption(int value) {
        ensureOptionIsMutable();
        option_.addInt(value);
    }

    private void addAllOption(
            Iterable<? extends Integer> values) {
        ensureOptionIsMutable();
        AbstractMessageLite.addAll(
                values, option_);
    }

    private void clearOption() {
        option_ = emptyIntList();
    }

    // Replaces a shared immutable list with a mutable copy before writing.
    private void ensureOptionIsMutable() {
        Internal.IntList tmp = option_;
        if (!tmp.isModifiable()) {
            option_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static PropOpt parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PropOpt parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PropOpt parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PropOpt parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PropOpt parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PropOpt parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PropOpt parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PropOpt parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PropOpt parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PropOpt parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PropOpt parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PropOpt parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PropOpt prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PropOpt, Builder>
            implements
            MessageLiteOrBuilder {
        // Construct using newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PropOpt();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "pid_",
                        "option_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b\u0002+";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PropOpt> parser = PARSER;
                if (parser == null) {
                    synchronized (PropOpt.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PropOpt>(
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


    private static final PropOpt DEFAULT_INSTANCE;

    static {
        PropOpt defaultInstance = new PropOpt();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PropOpt.class, defaultInstance);
    }

    public static PropOpt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PropOpt> PARSER;

    public static Parser<PropOpt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
