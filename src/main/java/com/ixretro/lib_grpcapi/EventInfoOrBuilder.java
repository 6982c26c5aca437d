/*
 * Declares no members of its own, only extending protobuf-lite's MessageLiteOrBuilder.
 */
package com.ixretro.lib_grpcapi;

public interface EventInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
