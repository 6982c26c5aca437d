// Stand-in for the Weidian open SDK (library not served; its real name is obfuscated in the app):
// handler of the login request of a shop page; extra is what the page passed along.
package com.weidian.open.lib.c.b;

import android.content.Context;

public abstract class a_2 {

    public abstract void c(Context context, com.weidian.open.lib.model.export.a_2 data);
}
