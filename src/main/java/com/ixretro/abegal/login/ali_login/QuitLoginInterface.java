package com.ixretro.abegal.login.ali_login;

/**
 * Told when the user leaves the one-key auth page for another login method.
 */
public interface QuitLoginInterface {
    void goToOtherMethod();
}
