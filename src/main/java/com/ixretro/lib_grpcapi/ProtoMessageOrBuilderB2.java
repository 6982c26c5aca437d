/*
 * Declares no methods of its own beyond MessageLiteOrBuilder's inherited ones.
 */
package com.ixretro.lib_grpcapi;

public interface ProtoMessageOrBuilderB2
    extends com.google.protobuf.MessageLiteOrBuilder {
}
