package app.binding;

import android.view.View;

/** Binding for dialog_recommend_dubber_recycler_item, a layout no screen uses. */
public class DialogRecommendDubberRecyclerItemBinding extends androidx.databinding.ViewDataBinding {
    public DialogRecommendDubberRecyclerItemBinding(t0.e_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override public void o() {}
    @Override public boolean n() { return false; }
    @Override public void d() {}
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
