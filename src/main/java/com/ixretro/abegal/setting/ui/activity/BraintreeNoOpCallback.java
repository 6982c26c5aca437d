package com.ixretro.abegal.setting.ui.activity;

import com.braintreepayments.api.q.e;

/**
 * Has no state and a private constructor, so use the shared INSTANCE.
 */
public final class BraintreeNoOpCallback implements e {
    public static final BraintreeNoOpCallback INSTANCE = new BraintreeNoOpCallback();

    private BraintreeNoOpCallback() {
    }
}
