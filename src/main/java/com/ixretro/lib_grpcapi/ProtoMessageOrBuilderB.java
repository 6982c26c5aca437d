/*
 * Empty extension of protobuf lite's MessageLiteOrBuilder, with no fields declared.
 */
package com.ixretro.lib_grpcapi;

public interface ProtoMessageOrBuilderB extends com.google.protobuf.MessageLiteOrBuilder {
}
