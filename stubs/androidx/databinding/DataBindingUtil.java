// Stand-in for the data binding runtime's DataBindingUtil, written from its callers: inflates a layout
// and asks the app's merged mapper (com.torbevia.tts.DataBinderMapperImpl and its dependencies) for the binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static List<DataBinderMapper> sMappers;

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Only the last child is bound here, whereas the library binds every view the layout added
        // (as an array when there are several), and with a null parent it skips this step, where
        // this line throws.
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
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) return (T) binding;
        }
        return null;
    }

    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            List<DataBinderMapper> all = new ArrayList<>();
            collect(new com.torbevia.tts.DataBinderMapperImpl(), all);
            sMappers = all;
        }
        return sMappers;
    }

    private static void collect(DataBinderMapper mapper, List<DataBinderMapper> all) {
        for (DataBinderMapper known : all) {
            if (known.getClass() == mapper.getClass()) return;
        }
        all.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) collect(dependency, all);
    }
}
