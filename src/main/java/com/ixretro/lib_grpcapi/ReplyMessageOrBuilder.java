/*
 * Read-access interface for a lite protobuf message; it adds nothing to MessageLiteOrBuilder.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ReplyMessageOrBuilder extends
        MessageLiteOrBuilder {
}
