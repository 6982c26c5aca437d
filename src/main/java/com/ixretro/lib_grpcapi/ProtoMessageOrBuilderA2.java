/*
 * Empty interface adding nothing to protobuf lite's MessageLiteOrBuilder contract.
 */
package com.ixretro.lib_grpcapi;

public interface ProtoMessageOrBuilderA2
    extends com.google.protobuf.MessageLiteOrBuilder {
}
