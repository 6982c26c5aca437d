// Stand-in for the Weidian open SDK (library not served; its real name is obfuscated in the app):
// handler of the pay request of a shop page.
package com.weidian.open.lib.c.b;

import android.content.Context;

public abstract class b {

    public abstract void c(Context context, String data);
}
