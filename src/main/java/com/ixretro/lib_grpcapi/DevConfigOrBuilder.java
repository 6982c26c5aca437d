/*
 * Declares an empty interface that adds nothing beyond the protobuf-lite MessageLiteOrBuilder
 * contract.
 */
package com.ixretro.lib_grpcapi;

public interface DevConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
