/*
 * Maps integer codes to login-type constants and back; getNumber refuses UNRECOGNIZED, and
 * forNumber only recognizes 0 and 3.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

public enum LoginType implements Internal.EnumLite {
    LOGIN_TYPE_UNSPECIFIED(0),
    LOGIN_TYPE_WECHAT(3),
    /**
     * The -1 here is a marker that getNumber never returns.
     */
    UNRECOGNIZED(-1);

    public static final int LOGIN_TYPE_UNSPECIFIED_VALUE = 0;
    public static final int LOGIN_TYPE_WECHAT_VALUE = 3;
    private final int value;

    private LoginType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static LoginType forNumber(int value) {
        switch (value) {
            case 0: return LOGIN_TYPE_UNSPECIFIED;
            case 3: return LOGIN_TYPE_WECHAT;
            // Any other code yields null rather than UNRECOGNIZED, so forNumber(5) returns null
            // and callers must check for it.
            default: return null;
        }
    }
}
