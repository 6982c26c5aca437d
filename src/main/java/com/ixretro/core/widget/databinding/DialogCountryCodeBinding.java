/*
 * Keeps the close button and the indexable country list as public final fields, set once by the
 * protected constructor from the views the subclass casts out of its slots 1 and 2.
 */
package com.ixretro.core.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Views of ABCountryCodeDialog: the close button and the indexed country list.
 */
public abstract class DialogCountryCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCountryCodeClose;
    @NonNull
    public final IndexableLayout ilCountryCode;

    /**
     * Parameter order matches the slot order the subclass passes.
     */
    protected DialogCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCountryCodeClose
        , IndexableLayout ilCountryCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountryCodeClose = ivCountryCodeClose;
        this.ilCountryCode = ilCountryCode;
    }
}
