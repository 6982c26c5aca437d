/*
 * Defines an empty protobuf-lite message: it has no fields, so every parsed or built instance
 * carries no field data. Each static parse method passes the shared DEFAULT_INSTANCE to
 * GeneratedMessageLite, and the library then calls back into dynamicMethod to get new instances,
 * the builder, the schema and the parser. The static initializer must run before any of these
 * calls, because each of them reads DEFAULT_INSTANCE.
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

public final class DelDevAlertsRes extends GeneratedMessageLite<DelDevAlertsRes, DelDevAlertsRes.DelDevAlertsResBuilder> implements MessageLiteOrBuilder {
    /**
     * Assigned once in the static block and used as the prototype by every parse method, both
     * newBuilder overloads and the builder constructor.
     */
    private static final DelDevAlertsRes DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER case; volatile ensures that a parser published by one
     * thread is seen fully built by other threads.
     */
    private static volatile Parser<DelDevAlertsRes> PARSER;

    /**
     * Private, so outside code cannot call new; instances come from the static block, the
     * NEW_MUTABLE_INSTANCE case or the library.
     */
    private DelDevAlertsRes() {
    }

    /**
     * Has no setters because the message declares no fields; it is useful only for building or
     * copying an empty instance.
     */
    public static final class DelDevAlertsResBuilder extends GeneratedMessageLite.Builder<DelDevAlertsRes, DelDevAlertsResBuilder> implements MessageLiteOrBuilder {
        private DelDevAlertsResBuilder() {
            super(DelDevAlertsRes.DEFAULT_INSTANCE);
        }
    }

    static {
        DelDevAlertsRes defaultInstance = new DelDevAlertsRes();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the instance so the library can find the default instance from the class
        // alone.
        GeneratedMessageLite.registerDefaultInstance(DelDevAlertsRes.class, defaultInstance);
    }

    /**
     * Malformed input raises InvalidProtocolBufferException rather than returning a partial
     * message.
     */
    public static DelDevAlertsRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DelDevAlertsRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DelDevAlertsRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DelDevAlertsRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DelDevAlertsRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DelDevAlertsRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DelDevAlertsRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DelDevAlertsRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream; returns null if the stream is already at its end.
     */
    public static DelDevAlertsRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DelDevAlertsRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DelDevAlertsRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DelDevAlertsRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DelDevAlertsResBuilder newBuilder() {
        return (DelDevAlertsResBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Starts a builder from the default instance and then merges the given message into it.
     */
    public static DelDevAlertsResBuilder newBuilder(DelDevAlertsRes delDevAlertsRes) {
        return DEFAULT_INSTANCE.createBuilder(delDevAlertsRes);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DelDevAlertsRes();
            case NEW_BUILDER:
                return new DelDevAlertsResBuilder();
            case BUILD_MESSAGE_INFO:
                // The field object array is null because the message lists no fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile field once into a local and checks it again under the class
                // lock, so two racing threads still create only one parser.
                Parser<DelDevAlertsRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DelDevAlertsRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, since there are no required fields to check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, because the answer above is constant.
                return null;
            default:
                // Any other MethodToInvoke value is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static DelDevAlertsRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case, so this returns the same
     * shared parser.
     */
    public static Parser<DelDevAlertsRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
