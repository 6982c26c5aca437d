/*
 * Plain data holder for the public part of a request, naming the method, the access token and the
 * version; all three are strings that stay null until set.
 */
package com.ixretro.network.wd;

/**
 * description: 微店接口的 public 参数
 */
public class WDPublicBean {

    private String method;
    private String access_token;
    private String version;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
