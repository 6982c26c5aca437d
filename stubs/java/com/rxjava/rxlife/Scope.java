// Stand-in for RxLife Scope (library not served): ends a subscription when its owner goes away.
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

public interface Scope {
    void onScopeStart(Disposable d);

    void onScopeEnd();
}
