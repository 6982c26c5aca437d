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

public final class ActionSimCardStatusReq extends GeneratedMessageLite<ActionSimCardStatusReq, ActionSimCardStatusReq.Builder> implements MessageLiteOrBuilder {
    private static final ActionSimCardStatusReq DEFAULT_INSTANCE = new ActionSimCardStatusReq();
    private static volatile Parser<ActionSimCardStatusReq> PARSER = null;
    public static final int SIM_LIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<ActionSimCardRow> simList_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ActionSimCardStatusReq.class, DEFAULT_INSTANCE);
    }

    private ActionSimCardStatusReq() {
    }

    private void addAllSimList(Iterable<? extends ActionSimCardRow> values) {
        ensureSimListIsMutable();
        AbstractMessageLite.addAll(values, this.simList_);
    }

    private void addSimList(ActionSimCardRow value) {
        if (value != null) {
            ensureSimListIsMutable();
            this.simList_.add(value);
            return;
        }
        throw null;
    }

    private void addSimList(int index, ActionSimCardRow value) {
        if (value != null) {
            ensureSimListIsMutable();
            this.simList_.add(index, value);
            return;
        }
        throw null;
    }

    private void clearSimList() {
        this.simList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureSimListIsMutable() {
        Internal.ProtobufList<ActionSimCardRow> tmp = this.simList_;
        if (!tmp.isModifiable()) {
            this.simList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static ActionSimCardStatusReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ActionSimCardStatusReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionSimCardStatusReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ActionSimCardStatusReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeSimList(int index) {
        ensureSimListIsMutable();
        this.simList_.remove(index);
    }

    private void setSimList(int index, ActionSimCardRow value) {
        if (value != null) {
            ensureSimListIsMutable();
            this.simList_.set(index, value);
            return;
        }
        throw null;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionSimCardStatusReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"simList_", ActionSimCardRow.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ActionSimCardStatusReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ActionSimCardStatusReq.class) {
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

    public ActionSimCardRow getSimList(int index) {
        return this.simList_.get(index);
    }

    public int getSimListCount() {
        return this.simList_.size();
    }

    public List<ActionSimCardRow> getSimListList() {
        return this.simList_;
    }

    public ProtoMessageOrBuilderH getSimListOrBuilder(int index) {
        return this.simList_.get(index);
    }

    public List<? extends ProtoMessageOrBuilderH> getSimListOrBuilderList() {
        return this.simList_;
    }

    public static Builder newBuilder(ActionSimCardStatusReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ActionSimCardStatusReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActionSimCardStatusReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionSimCardStatusReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionSimCardStatusReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionSimCardStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionSimCardStatusReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionSimCardStatusReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionSimCardStatusReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActionSimCardStatusReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionSimCardStatusReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActionSimCardStatusReq, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ActionSimCardStatusReq.DEFAULT_INSTANCE);
        }
    }
}
