package app.binding;

import android.view.View;

/** Binding for dubbing_record_recycler_item, a layout no screen uses. */
public class DubbingRecordRecyclerItemBinding extends androidx.databinding.ViewDataBinding {
    public DubbingRecordRecyclerItemBinding(t0.e_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override public void o() {}
    @Override public boolean n() { return false; }
    @Override public void d() {}
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
