/*
 * Exposes the close image and pay button of the VIP payment dialog without binding data.
 * mapBindings fills three slots by view id, and the constructor keeps slots 1 and 2, tags the root
 * and invalidates. A pass only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torbevia.tts.R;

/**
 * Binding for vip_payment_dialog: the close button and the pay button.
 */
public class VipPaymentDialogBinding extends androidx.databinding.ViewDataBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_vip_close, 1);
        sViewsWithIds.put(R.id.tv_vip_pay, 2);
    }
    // views
    public final android.widget.ImageView closeImage;
    public final android.widget.TextView payText;

    public VipPaymentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots cover indexes 0 to 2, and slot 0 goes unused by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private VipPaymentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // These casts throw ClassCastException if the ids point at other view types in the layout.
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.payText = (android.widget.TextView) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is nonzero, so hasPendingBindings reports true until executeBindings clears
                // it.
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
