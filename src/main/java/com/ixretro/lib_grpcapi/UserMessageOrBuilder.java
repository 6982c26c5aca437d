/*
 * Declares no members of its own; it only ties user message types to MessageLiteOrBuilder.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserMessageOrBuilder extends MessageLiteOrBuilder {}
