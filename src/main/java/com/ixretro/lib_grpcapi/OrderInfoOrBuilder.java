/*
 * Declares no members, only inheriting protobuf lite's MessageLiteOrBuilder methods.
 */
package com.ixretro.lib_grpcapi;

public interface OrderInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
