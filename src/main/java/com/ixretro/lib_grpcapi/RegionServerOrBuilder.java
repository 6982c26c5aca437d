/*
 * Empty interface whose whole contract is inherited from MessageLiteOrBuilder.
 */
package com.ixretro.lib_grpcapi;

public interface RegionServerOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
