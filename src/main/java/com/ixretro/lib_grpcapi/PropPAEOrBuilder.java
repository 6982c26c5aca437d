/*
 * Adds no members of its own; everything comes from ProtoMessageOrBuilderF.
 */
package com.ixretro.lib_grpcapi;

public interface PropPAEOrBuilder extends ProtoMessageOrBuilderF {
}
