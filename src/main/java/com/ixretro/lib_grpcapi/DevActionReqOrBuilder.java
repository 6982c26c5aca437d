/*
 * Adds no members, so implementers carry only the inherited protobuf lite message-or-builder
 * methods.
 */
package com.ixretro.lib_grpcapi;

public interface DevActionReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
