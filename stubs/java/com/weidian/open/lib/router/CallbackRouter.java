// Stand-in for the Weidian open SDK (library not served): routes bridge commands to the host app.
package com.weidian.open.lib.router;

public class CallbackRouter {
}
