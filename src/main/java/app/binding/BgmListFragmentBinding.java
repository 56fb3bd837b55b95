/*
 * Binds a root RecyclerView that has no variables: the constructor maps one slot, clears its tag
 * and registers itself on the root; afterwards invalidateAll only sets the single dirty bit and
 * executeBindings only clears it.
 */
package app.binding;

import android.view.View;

import com.torbevia.tts.R;

/**
 * Binds a layout with no variables: one music page, whose root is the list (slot 0).
 */
public class BgmListFragmentBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public BgmListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot in all, because the root view is the list itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private BgmListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the initial all-ones flags with this single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
