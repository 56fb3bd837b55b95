/*
 * Shows a dubber row: setDubberBean stores a DubberBean and sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings, on either bit, hands the avatar value to DataBindUtils.loadImage and writes
 * the name.
 */
package app.binding;

import android.view.View;

import com.torbevia.tts.R;
import com.oxgrass.arch.model.bean.DubberBean;
import com.oxgrass.arch.utils.DataBindUtils;

/**
 * Binds a DubberBean to a dubber row: slot 0 is the root, slot 1 the avatar, slot 2 the name.
 */
public class DubberListRecyclerItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigning this field directly sets no dirty bit; setDubberBean schedules the rebind.
     */
    public DubberBean mDubberBean;

    // views
    public final android.widget.LinearLayout mboundView0;
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final android.widget.TextView nameText;

    public DubberListRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DubberListRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit; the constructor's call replaces the initial all-ones flags
                // with it.
                mDirtyFlags = 0x2L;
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

    /**
     * No comparison with the previous bean, so every call schedules a rebind.
     */
    public void setDubberBean(DubberBean DubberBean) {
        this.mDubberBean = DubberBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under one lock keep a concurrent set from being lost.
            mDirtyFlags = 0;
        }
        DubberBean dubberBean = mDubberBean;
        // Either bit rebinds both views; there is no separate bit per view.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean passes null for the avatar, and the placeholder argument is always null
            // here.
            DataBindUtils.loadImage(this.avatarImage, dubberBean == null ? null : dubberBean.getAvatar(), null);
            // The name is read inline, so a null bean gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dubberBean == null ? null : dubberBean.getName());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): dubberBean
        flag 1 (0x2L): null
    flag mapping end*/
}
