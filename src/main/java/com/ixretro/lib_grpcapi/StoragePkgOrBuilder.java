/*
 * Declares an empty interface that adds no members to CommonMessageOrBuilder.
 */
package com.ixretro.lib_grpcapi;

public interface StoragePkgOrBuilder extends CommonMessageOrBuilder {
}
