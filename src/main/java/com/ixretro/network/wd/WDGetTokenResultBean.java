/*
 * Holds an access-token reply; the snake_case field names match the JSON keys access_token and
 * expire_in when Gson maps the reply by name.
 */
package com.ixretro.network.wd;

/**
 * description: 微店获取 access_token 返回结果
 */
public class WDGetTokenResultBean {

    private String access_token;
    private long expire_in;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public long getExpire_in() {
        return expire_in;
    }

    public void setExpire_in(long expire_in) {
        this.expire_in = expire_in;
    }
}
