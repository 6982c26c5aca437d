// Stand-in for AndroidAutoSize CancelAdapt (library not served): marks a page that is not adapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
