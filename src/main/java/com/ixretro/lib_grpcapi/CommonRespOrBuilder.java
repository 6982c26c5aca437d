/*
 * Marker type for CommonResp messages and builders; it adds no accessors of its own.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CommonRespOrBuilder
    extends MessageLiteOrBuilder {

}
