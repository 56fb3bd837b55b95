/*
 * Shares the binding logic of screens whose only bound content is the included title bar.
 * Subclasses call map to build the include table and locate their views, then pass the result to
 * the constructor, which links the include and tags the root. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each act on this binding's single dirty bit and then
 * forward to the title binding. Extra views are read by subclasses from slot 2 upward.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.torbevia.tts.R;

/**
 * Base for the screen bindings whose root (slot 0) holds include_pocket_title at slot 1. The
 * screen's own views follow from slot 2, reached by id.
 */
public abstract class AbstractTitleScreenBinding extends androidx.databinding.ViewDataBinding {

    public final IncludePocketTitleBinding titleBinding;

    /**
     * Expects the array from map: index 0 is the root view and index 1 the include's binding
     * object.
     */
    protected AbstractTitleScreenBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBinding = (IncludePocketTitleBinding) bindings[1];
        this.titleBinding.mContainingBinding = this;
        ((View) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * count is the total slot count; DubberActivityBinding passes 3 for root, title and list.
     */
    protected static Object[] map(androidx.databinding.DataBindingComponent bindingComponent, View root, int count, SparseIntArray viewsWithIds) {
        IncludedLayouts includes = new IncludedLayouts(count);
        includes.setIncludes(0
            , new String[] {"include_pocket_title"}
            , new int[] {1}
            , new int[] {R.layout.include_pocket_title});
        return mapBindings(bindingComponent, root, count, includes, viewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nothing else is bound here, so beyond this binding's own bit the pending work can come
        // only from the include.
        return titleBinding.hasPendingBindings();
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
        // The title is flushed on every pass, even when this binding's own flags were already 0.
        titleBinding.executePendingBindings();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives any lifecycle-aware observers inside the title the same owner as the
        // screen.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }
}
