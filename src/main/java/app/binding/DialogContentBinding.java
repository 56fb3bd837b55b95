/*
 * Binds a dialog content layout with one id-only text view in slot 1 and the tagged root in slot
 * 0, and no variables or observables. A pass clears the dirty flags and touches no view. Any text
 * in contentText comes from the layout or from callers using the field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torbevia.tts.R;

public class DialogContentBinding extends AbstractDialogContentBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings finds tv_dialog_content by id and stores it at index 1, matching the cast in
        // the private constructor.
        sViewsWithIds.put(R.id.tv_dialog_content, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DialogContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the binding on its root so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() sets only 0x1, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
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
        // The reset uses the same lock as invalidateAll, so hasPendingBindings on any thread sees
        // either the set bit or the cleared value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
