package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Contributes no members; only MessageLiteOrBuilder's inherited methods apply.
 */
public interface UniReplyOrBuilder extends
        MessageLiteOrBuilder {
}
