// Stand-in for the data binding runtime's DataBindingUtil, written from its callers: inflates a layout
// and asks the app's merged mapper (com.torbevia.tts.DataBinderMapperImpl and its dependencies) for the binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import t0.d_2;
import t0.e_2;

public class DataBindingUtil {
    private static List<d_2> sMappers;

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) view = parent.getChildAt(parent.getChildCount() - 1);
        return bind(view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return bind(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(e_2 bindingComponent, View root, int layoutId) {
        for (d_2 mapper : mappers()) {
            ViewDataBinding binding = mapper.b(bindingComponent, root, layoutId);
            if (binding != null) return (T) binding;
        }
        return null;
    }

    private static synchronized List<d_2> mappers() {
        if (sMappers == null) {
            List<d_2> all = new ArrayList<>();
            collect(new com.torbevia.tts.DataBinderMapperImpl(), all);
            sMappers = all;
        }
        return sMappers;
    }

    private static void collect(d_2 mapper, List<d_2> all) {
        for (d_2 known : all) {
            if (known.getClass() == mapper.getClass()) return;
        }
        all.add(mapper);
        for (d_2 dependency : mapper.a()) collect(dependency, all);
    }
}
