/*
 * Adds no accessors; implementers get only the MessageLiteOrBuilder methods.
 */
package com.ixretro.lib_grpcapi;

public interface PackageInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
