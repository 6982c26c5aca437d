/*
 * Maps the wire numbers 0 to 4 to enum constants and back; UNRECOGNIZED stands for any number
 * outside that set.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

public enum VerifyType implements Internal.EnumLite {
    VERIFY_TYPE_UNSPECIFIED(0),
    VERIFY_TYPE_REGISTER(1),
    VERIFY_TYPE_LOGIN(2),
    VERIFY_TYPE_RESET_PWD(3),
    VERIFY_TYPE_THIRD_BIND(4),
    /**
     * Sentinel for numbers outside the known set; getNumber never returns its -1.
     */
    UNRECOGNIZED(-1);

    public static final int VERIFY_TYPE_UNSPECIFIED_VALUE = 0;
    public static final int VERIFY_TYPE_REGISTER_VALUE = 1;
    public static final int VERIFY_TYPE_LOGIN_VALUE = 2;
    public static final int VERIFY_TYPE_RESET_PWD_VALUE = 3;
    public static final int VERIFY_TYPE_THIRD_BIND_VALUE = 4;
    private final int value;

    private VerifyType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Throwing keeps the -1 sentinel from passing as a real number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static VerifyType forNumber(int value) {
        switch (value) {
            case 0: return VERIFY_TYPE_UNSPECIFIED;
            case 1: return VERIFY_TYPE_REGISTER;
            case 2: return VERIFY_TYPE_LOGIN;
            case 3: return VERIFY_TYPE_RESET_PWD;
            case 4: return VERIFY_TYPE_THIRD_BIND;
            // Unknown numbers, for example 5 or -1, give null, so the caller must choose a
            // fallback.
            default: return null;
        }
    }
}
