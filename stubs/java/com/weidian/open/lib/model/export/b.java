// Stand-in for the Weidian open SDK (library not served; its real name is obfuscated in the app):
// what a shop page asks to share.
package com.weidian.open.lib.model.export;

public class b {

    private String url;

    public b(String url) {
        this.url = url;
    }

    /** The address to share. */
    public String b() {
        return url;
    }
}
