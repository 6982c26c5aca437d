/*
 * Empty interface that extends protobuf-lite's MessageLiteOrBuilder without adding any members.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CommonMessageOrBuilder extends
    MessageLiteOrBuilder {

}
