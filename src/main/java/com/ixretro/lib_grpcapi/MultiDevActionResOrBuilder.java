/*
 * Empty marker type: adds nothing beyond protobuf lite's MessageLiteOrBuilder contract.
 */
package com.ixretro.lib_grpcapi;

public interface MultiDevActionResOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
