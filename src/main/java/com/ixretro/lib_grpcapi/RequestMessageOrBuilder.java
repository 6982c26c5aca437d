/*
 * Marker interface extending MessageLiteOrBuilder; it declares no members of its own.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RequestMessageOrBuilder extends
        MessageLiteOrBuilder {
}
