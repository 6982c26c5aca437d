package com.ixretro.database.data.pay;

/**
 * Redirect target handed over by a pay page.
 */
public class RedirectMatchBean {
    private String redirect;

    public String getRedirect() {
        return redirect;
    }
}
