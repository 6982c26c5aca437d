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

public final class ActionSimCardRow extends GeneratedMessageLite<ActionSimCardRow, ActionSimCardRow.Builder> implements ProtoMessageOrBuilderH {
    private static final ActionSimCardRow DEFAULT_INSTANCE = new ActionSimCardRow();
    public static final int ICCID_FIELD_NUMBER = 1;
    private static volatile Parser<ActionSimCardRow> PARSER = null;
    public static final int SLOT_FIELD_NUMBER = 3;
    public static final int STATUS_FIELD_NUMBER = 2;
    private String iccid_ = "";
    private int slot_;
    private int status_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ActionSimCardRow.class, DEFAULT_INSTANCE);
    }

    private ActionSimCardRow() {
    }

    private void clearIccid() {
        this.iccid_ = getDefaultInstance().getIccid();
    }

    private void clearSlot() {
        this.slot_ = 0;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static ActionSimCardRow getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ActionSimCardRow parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionSimCardRow parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ActionSimCardRow> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIccid(String value) {
        if (value != null) {
            this.iccid_ = value;
            return;
        }
        throw null;
    }

    private void setIccidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.iccid_ = value.toStringUtf8();
    }

    private void setSlot(int value) {
        this.slot_ = value;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionSimCardRow();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u000f\u0003\u000b", new Object[]{"iccid_", "status_", "slot_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ActionSimCardRow> parser = PARSER;
                if (parser == null) {
                    synchronized (ActionSimCardRow.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getIccid() {
        return this.iccid_;
    }

    public ByteString getIccidBytes() {
        return ByteString.copyFromUtf8(this.iccid_);
    }

    public int getSlot() {
        return this.slot_;
    }

    public int getStatus() {
        return this.status_;
    }

    public static Builder newBuilder(ActionSimCardRow prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ActionSimCardRow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActionSimCardRow parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionSimCardRow parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionSimCardRow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionSimCardRow parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionSimCardRow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionSimCardRow parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionSimCardRow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActionSimCardRow parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionSimCardRow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActionSimCardRow, Builder> implements ProtoMessageOrBuilderH {
        private Builder() {
            super(ActionSimCardRow.DEFAULT_INSTANCE);
        }
    }
}
