package com.oxgrass.arch;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import t0.d_2;
import t0.e_2;

/** Binding mapper of this module, which has no layouts of its own. */
public class DataBinderMapperImpl extends d_2 {
    @Override
    public List<d_2> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(e_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(e_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
