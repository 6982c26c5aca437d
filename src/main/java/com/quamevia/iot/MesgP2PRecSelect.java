package com.quamevia.iot;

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

public final class MesgP2PRecSelect extends GeneratedMessageLite<MesgP2PRecSelect, MesgP2PRecSelect.Builder> implements MessageLiteOrBuilder {
    public static final int A_SAMPLE_ID_FIELD_NUMBER = 2;
    private static volatile Parser<MesgP2PRecSelect> PARSER;
    public static final int V_SAMPLE_ID_FIELD_NUMBER = 1;
    private static final MesgP2PRecSelect DEFAULT_INSTANCE = new MesgP2PRecSelect();
    private int aSampleId_;
    private int vSampleId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(MesgP2PRecSelect.class, DEFAULT_INSTANCE);
    }

    private MesgP2PRecSelect() {
    }

    public static MesgP2PRecSelect getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgP2PRecSelect prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MesgP2PRecSelect parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static MesgP2PRecSelect parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Parser<MesgP2PRecSelect> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MesgP2PRecSelect parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static MesgP2PRecSelect parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static MesgP2PRecSelect parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PRecSelect parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static MesgP2PRecSelect parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static MesgP2PRecSelect parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static MesgP2PRecSelect parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static MesgP2PRecSelect parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static MesgP2PRecSelect parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PRecSelect parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    private void clearASampleId() {
        this.aSampleId_ = 0;
    }

    private void clearVSampleId() {
        this.vSampleId_ = 0;
    }

    private void setASampleId(int aSampleId) {
        this.aSampleId_ = aSampleId;
    }

    private void setVSampleId(int vSampleId) {
        this.vSampleId_ = vSampleId;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new MesgP2PRecSelect();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // two int32 fields: vSampleId_ (1) and aSampleId_ (2)
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"vSampleId_", "aSampleId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(MesgP2PRecSelect.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getASampleId() {
        return this.aSampleId_;
    }

    public int getVSampleId() {
        return this.vSampleId_;
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MesgP2PRecSelect, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
