/*
 * Shows a music row from a BgmBean. setBgmBean stores the bean, sets bit 0x1 and asks for a
 * rebind; invalidateAll sets 0x2 instead. executeBindings, run when either bit is set, writes the
 * title and the duration followed by a fixed suffix into the two TextViews.
 */
package app.binding;

import android.view.View;

import com.torbevia.tts.R;
import com.oxgrass.arch.model.bean.BgmBean;

/**
 * Music row: the BgmBean's title and its duration followed by the seconds suffix. Slot 0 is the
 * root, 1 the title, 2 the duration.
 */
public class BgmListRecyclerItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigning this field directly sets no dirty bit; setBgmBean is the path that schedules a
     * rebind.
     */
    public BgmBean mBgmBean;

    // views
    public final android.view.View mboundView0;
    public final android.widget.TextView titleText;
    public final android.widget.TextView durationText;

    public BgmListRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root, title, duration.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private BgmListRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[2];
        this.durationText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; harmless, because both bits rebind the same two
                // views.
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
     * No equality check, so setting the same bean again still schedules a rebind.
     */
    public void setBgmBean(BgmBean BgmBean) {
        this.mBgmBean = BgmBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1 before the rebind is requested.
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
            // Copying and clearing under the lock means a setBgmBean made during binding leaves a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        BgmBean bgmBean = mBgmBean;
        java.lang.String bgmBeanTitle = null;
        int bgmBeanDuration = 0;
        java.lang.String bgmBeanDurationJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the title null and the duration 0, so the duration text
                // becomes 0 followed by the suffix.
                if (bgmBean != null) {
                    // read bgmBean.title
                    bgmBeanTitle = bgmBean.getTitle();
                    // read bgmBean.duration
                    bgmBeanDuration = bgmBean.getDuration();
                }
                // read bgmBean.duration + "\u79d2"
                bgmBeanDurationJavaLangString = bgmBeanDuration + "\u79d2";
        }
        // Both texts are written together; for example a bean with duration 45 shows 45 followed
        // by the suffix.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bgmBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, bgmBeanDurationJavaLangString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): bgmBean
        flag 1 (0x2L): null
    flag mapping end*/
}
