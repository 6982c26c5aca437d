/*
 * Empty marker interface that inherits only the protobuf-lite MessageLiteOrBuilder methods.
 */
package com.ixretro.lib_grpcapi;

public interface DevHistoryRowOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
