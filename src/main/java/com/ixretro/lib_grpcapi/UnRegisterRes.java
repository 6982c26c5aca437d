/*
 * Defines a protocol buffer lite message that declares no instance fields. Static parse methods
 * pass bytes, buffers and streams to GeneratedMessageLite along with the shared default instance,
 * which serves as the template for decoding. The library calls back into dynamicMethod to create
 * instances, builders, the parser and schema info. The static initializer sets DEFAULT_INSTANCE
 * during class initialization, so it is in place before any static method here can run.
 */
package com.ixretro.lib_grpcapi;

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

public final class UnRegisterRes extends GeneratedMessageLite<UnRegisterRes, UnRegisterRes.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared immutable template, set once in the static block; parsing, builders and
     * getDefaultInstance all start from or return this object.
     */
    private static final UnRegisterRes DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod; volatile so a thread that reads it as non-null also sees
     * the fully built parser.
     */
    private static volatile Parser<UnRegisterRes> PARSER;

    /**
     * Private, so instances come only from the parse methods, builders or dynamicMethod.
     */
    private UnRegisterRes() {
    }

    /**
     * The parseFrom overloads differ only in input type; malformed bytes surface as
     * InvalidProtocolBufferException, or IOException for stream inputs.
     */
    public static UnRegisterRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnRegisterRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnRegisterRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnRegisterRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnRegisterRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnRegisterRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnRegisterRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnRegisterRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can follow
     * one another on one stream.
     */
    public static UnRegisterRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UnRegisterRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnRegisterRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnRegisterRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The cast is needed because createBuilder is declared with the library's generic builder
     * type.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Starts from a copy of the prototype's contents rather than from the empty default.
     */
    public static Builder newBuilder(UnRegisterRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Offers no setters because the message has no fields to set; it only builds from
     * DEFAULT_INSTANCE.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<UnRegisterRes, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(UnRegisterRes.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Each case answers one request the library makes about this type.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UnRegisterRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the unlocked read skips the lock once PARSER exists, and the
            // second read inside the lock stops two threads from each creating a parser.
            case GET_PARSER:
                Parser<UnRegisterRes> tmp = PARSER;
                if (tmp == null) {
                    synchronized (UnRegisterRes.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            // Always reports initialized as 1, so the matching set request has nothing to store
            // and returns null.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other MethodToInvoke value is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        UnRegisterRes defaultInstance = new UnRegisterRes();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets library code look up this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(UnRegisterRes.class, defaultInstance);
    }

    public static UnRegisterRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * getParserForType reaches the GET_PARSER case above, so this returns the same lazily created
     * PARSER.
     */
    public static Parser<UnRegisterRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
