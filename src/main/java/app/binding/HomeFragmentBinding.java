/*
 * Maps the home screen's layout into three slots and keeps the root layout, the member entry text
 * and the tools list. No variables are bound. The dirty flags hold one bit that invalidateAll sets
 * and executeBindings clears, and that bit is all hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torbevia.tts.R;

/**
 * Home screen binding with no variables: the member entry and the tools list come from the id table.
 */
public class HomeFragmentBinding extends androidx.databinding.ViewDataBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped slots 1 and 2; slot 0 is the root, the only tagged view, and the constructor
        // clears its tag.
        sViewsWithIds.put(R.id.tv_member_entry, 1);
        sViewsWithIds.put(R.id.rv_home_tools, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView memberEntry;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A slot count of 3 covers the root and the two id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberEntry = (android.widget.TextView) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // There is nothing to write; clearing the bit ends the pending state after the first
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
