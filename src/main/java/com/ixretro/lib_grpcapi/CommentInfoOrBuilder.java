/*
 * Empty interface that declares nothing beyond the protobuf lite message-or-builder contract it
 * extends.
 */
package com.ixretro.lib_grpcapi;

public interface CommentInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
