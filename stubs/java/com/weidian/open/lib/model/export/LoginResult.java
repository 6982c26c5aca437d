// Stand-in for the Weidian open SDK (library not served): result of a shop login.
package com.weidian.open.lib.model.export;

public class LoginResult {
}
