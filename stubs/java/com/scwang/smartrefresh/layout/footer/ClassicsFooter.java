// Stand-in for SmartRefreshLayout 1.1.x ClassicsFooter (library not served): only the global
// no-more-data text the project reads.
package com.scwang.smartrefresh.layout.footer;

public class ClassicsFooter {
    public static String REFRESH_FOOTER_NOTHING = null;
}
