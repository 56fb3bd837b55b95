/*
 * Keeps the inflated root view and nothing else: it declares no variables, and none of its
 * overrides touches a view.
 */
package app.binding;

import android.view.View;

/** Binding for dialog_recommend_dubber_recycler_item, a layout no screen uses. */
public class DialogRecommendDubberRecyclerItemBinding extends androidx.databinding.ViewDataBinding {
    public DialogRecommendDubberRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override public void invalidateAll() {}
    /**
     * Always false, so checks for dirty bindings skip this one.
     */
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void executeBindings() {}
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
