/*
 * Lite protobuf read-access interface that adds no members beyond MessageLiteOrBuilder.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyReplyOrBuilder extends
        MessageLiteOrBuilder {
}
