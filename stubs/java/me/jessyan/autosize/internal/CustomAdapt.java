// Stand-in for AndroidAutoSize CustomAdapt (library not served): a page declares its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
