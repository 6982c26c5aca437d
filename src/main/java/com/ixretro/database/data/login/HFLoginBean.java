package com.ixretro.database.data.login;

/**
 * Reply of the customer-service login; token opens the service chat page.
 */
public class HFLoginBean {
    private String token;

    public String getToken() {
        return token;
    }
}
