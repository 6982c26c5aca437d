/*
 * Gives one shared Braintree listener that implements no methods of its own; it is reached through
 * INSTANCE because the constructor is private.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.braintreepayments.api.interfaces.BraintreeListener;

public final class BraintreeNoOpCallback implements BraintreeListener {
    public static final BraintreeNoOpCallback INSTANCE = new BraintreeNoOpCallback();

    private BraintreeNoOpCallback() {
    }
}
