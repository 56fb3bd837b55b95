/*
 * Shows a TimeIntervalBean's name in the single root TextView: setTimeBean stores the bean and
 * sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings, on either bit, reads getName
 * and writes it to the text.
 */
package app.binding;

import android.view.View;

import com.torbevia.tts.R;
import com.torbevia.tts.TimeIntervalBean;

/**
 * Binding for dialog_params_recycler_item: the root TextView (slot 0) shows the pause's name.
 */
public class DialogParamsRecyclerItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView nameText;
    // variables
    public TimeIntervalBean mTimeBean;

    public DialogParamsRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root view is the text itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private DialogParamsRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (android.widget.TextView) bindings[0];
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the initial all-ones flags with this
                // full-refresh bit.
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
     * Null is accepted and binds a null name on the next pass.
     */
    public void setTimeBean(TimeIntervalBean TimeBean) {
        this.mTimeBean = TimeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1 listeners, then schedules executeBindings.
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
            // Clearing inside the lock means a setTimeBean racing this call keeps its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        TimeIntervalBean timeBean = mTimeBean;
        java.lang.String timeBeanName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Without a bean the name stays null.
                if (timeBean != null) {
                    // read timeBean.name
                    timeBeanName = timeBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The bean is not observed (no local fields), so a changed name shows only after
            // setTimeBean or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, timeBeanName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): timeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
