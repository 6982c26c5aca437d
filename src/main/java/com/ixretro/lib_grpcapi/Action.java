/*
 * A protobuf lite enum with one real constant, ACTION_UNSPECIFIED (0), plus UNRECOGNIZED (-1) for
 * values this code does not know.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

public enum Action implements Internal.EnumLite {
    ACTION_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    public static final int ACTION_UNSPECIFIED_VALUE = 0;
    private final int value;

    private Action(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for it throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static Action forNumber(int value) {
        switch (value) {
            case 0: return ACTION_UNSPECIFIED;
            // Any number but 0, including -1, gives null, not UNRECOGNIZED.
            default: return null;
        }
    }
}
