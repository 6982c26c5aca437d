/*
 * Extends the protobuf lite message-or-builder interface without declaring methods of its own.
 */
package com.ixretro.lib_grpcapi;

public interface UserMsgRowOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
