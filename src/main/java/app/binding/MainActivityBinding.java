/*
 * Exposes the home and dubbing containers of the main layout without binding any data. mapBindings
 * fills a three-slot array by view id, and the private constructor keeps slots 1 and 2 and tags
 * the root. Each pass only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torbevia.tts.R;

/**
 * Binding for main_activity: the containers that hold the home and dubbing fragments.
 */
public class MainActivityBinding extends androidx.databinding.ViewDataBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_home, 1);
        sViewsWithIds.put(R.id.fl_dubbing, 2);
    }
    // views
    public final android.widget.FrameLayout homeContainer;
    public final android.widget.FrameLayout dubbingContainer;

    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots cover indexes 0 to 2, and this class does not read slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.homeContainer = (android.widget.FrameLayout) bindings[1];
        this.dubbingContainer = (android.widget.FrameLayout) bindings[2];
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(R.id.dataBinding, this);
        // The all-ones initializer of mDirtyFlags has already run by now, so this call narrows the
        // flags to 0x1 and schedules the first pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
