/*
 * Exposes the name field and the cancel and confirm buttons of the dubbing-name dialog, with no
 * bound data. mapBindings fills four slots using the id table, and the constructor keeps slots 1
 * to 3. executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torbevia.tts.R;

/**
 * Binding for show_set_dubbing_name_dialog: the name box and its two buttons.
 */
public class ShowSetDubbingNameDialogBinding extends androidx.databinding.ViewDataBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_dubbing_name, 1);
        sViewsWithIds.put(R.id.tv_name_cancel, 2);
        sViewsWithIds.put(R.id.tv_name_confirm, 3);
    }
    // views
    public final android.widget.EditText nameEdit;
    public final android.widget.TextView cancelText;
    public final android.widget.TextView confirmText;

    public ShowSetDubbingNameDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots cover indexes 0 to 3, and slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ShowSetDubbingNameDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameEdit = (android.widget.EditText) bindings[1];
        this.cancelText = (android.widget.TextView) bindings[2];
        this.confirmText = (android.widget.TextView) bindings[3];
        // Tagging the root lets DataBindingUtil.getBinding return this instance for the dialog
        // view.
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings is true until that
        // pass runs.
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
            // A pass has nothing else to do, and hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
