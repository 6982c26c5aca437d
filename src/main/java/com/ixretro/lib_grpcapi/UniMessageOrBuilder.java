package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Defines nothing new; implementers satisfy only MessageLiteOrBuilder.
 */
public interface UniMessageOrBuilder extends
        MessageLiteOrBuilder {
}
