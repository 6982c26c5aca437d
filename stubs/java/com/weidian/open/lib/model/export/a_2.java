// Stand-in for the Weidian open SDK (library not served; its real name is obfuscated in the app):
// the extra data a shop page passes with a login request, handed back to the SDK's login.
package com.weidian.open.lib.model.export;

public class a_2 {
}
