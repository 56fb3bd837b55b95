package app.binding;

import android.view.View;

/** Binding for main_recommend_dialog, a layout no screen uses. */
public class MainRecommendDialogBinding extends androidx.databinding.ViewDataBinding {
    public MainRecommendDialogBinding(t0.e_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override public void o() {}
    @Override public boolean n() { return false; }
    @Override public void d() {}
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
