// Stand-in for RxLife 2.0.0 for RxJava2 (library not served): binds a subscription to a lifecycle or a view.
package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class RxLife {
    private RxLife() {
    }

    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return new RxConverter<>(new LifecycleScope(owner, Lifecycle.Event.ON_DESTROY), false);
    }

    public static <T> RxConverter<T> asOnMain(LifecycleOwner owner) {
        return new RxConverter<>(new LifecycleScope(owner, Lifecycle.Event.ON_DESTROY), true);
    }

    public static <T> RxConverter<T> as(View view) {
        return new RxConverter<>(new ViewScope(view), false);
    }
}
