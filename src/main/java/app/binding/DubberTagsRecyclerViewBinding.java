/*
 * Binding around its layout's root view with no variables or observables, so the runtime can
 * create it but binding changes nothing on screen.
 */
package app.binding;

import android.view.View;

/** Binding for dubber_tags_recycler_view, a layout no screen uses. */
public class DubberTagsRecyclerViewBinding extends androidx.databinding.ViewDataBinding {
    public DubberTagsRecyclerViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Empty because this class has no variables to write into views.
     */
    @Override public void executeBindings() {}
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
