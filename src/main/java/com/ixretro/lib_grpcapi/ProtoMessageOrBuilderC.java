/*
 * Declares nothing new; it only extends protobuf lite's MessageLiteOrBuilder.
 */
package com.ixretro.lib_grpcapi;

public interface ProtoMessageOrBuilderC extends com.google.protobuf.MessageLiteOrBuilder {
}
