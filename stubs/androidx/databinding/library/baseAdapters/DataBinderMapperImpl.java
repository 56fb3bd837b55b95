// Stand-in for the data binding library's base adapters mapper, written from its caller
// (com.torbevia.tts.DataBinderMapperImpl.a()): it holds no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import t0.d_2;
import t0.e_2;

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
