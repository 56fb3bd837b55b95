/*
 * Binds a list layout whose root is a SmartRefreshLayout holding an id-only RecyclerView, with no
 * variables or observables. The dirty flags only track whether a pass is owed: invalidateAll sets
 * 0x1 and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torbevia.tts.R;

public class TemplateListBinding extends AbstractTemplateListBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list goes to slot 1; slot 0 is the root refresh layout.
        sViewsWithIds.put(R.id.rv_template, 1);
    }

    public TemplateListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TemplateListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The refresh layout is the root itself at bindings[0], so refreshLayout and the binding's
        // root are the same view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 keeps hasPendingBindings true until the first pass runs.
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
        // There are no expressions to apply. A pass only clears the flags, so hasPendingBindings() reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
