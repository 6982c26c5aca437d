/*
 * Empty extension of MessageLiteOrBuilder for a lite protobuf message type.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyRequestOrBuilder extends
        MessageLiteOrBuilder {
}
