/*
 * Base adapter over BaseQuickAdapter; its three constructors pass their arguments straight
 * through.
 */
package com.ixretro.common.core;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Adapter base of the project lists. Subclasses override convert and call super.convert first.
 */
public abstract class LibBaseAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public LibBaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public LibBaseAdapter(@Nullable List<T> data) {
        super(data);
    }

    public LibBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Gives convert an empty body, so the super.convert call that subclasses make first does
     * nothing.
     */
    @Override
    protected void convert(K helper, T item) {

    }
}
