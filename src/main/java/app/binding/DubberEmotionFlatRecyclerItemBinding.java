/*
 * Shows one emotion of an AudioBean as a text chip. setAudioBean stores the bean and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings, on either bit, writes the emotion title and sets
 * the chip's selected state from getSelect.
 */
package app.binding;

import android.view.View;

import com.torbevia.tts.R;
import com.oxgrass.arch.model.bean.AudioBean;

/**
 * Emotion chip of the dubbing tab: the AudioBean's title, selected while the bean's select flag is
 * set. The root TextView is the only slot.
 */
public class DubberEmotionFlatRecyclerItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Direct writes set no dirty bit; setAudioBean is what schedules a rebind.
     */
    public AudioBean mAudioBean;

    // views
    public final android.widget.TextView emotionText;

    public DubberEmotionFlatRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single slot: the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private DubberEmotionFlatRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emotionText = (android.widget.TextView) bindings[0];
        this.emotionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * The bean is not observed (zero local fields), so a changed select flag shows only after this
     * setter or invalidateAll runs again.
     */
    public void setAudioBean(AudioBean AudioBean) {
        this.mAudioBean = AudioBean;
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
        // Copy and clear happen under one lock so a concurrent set keeps its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioBean audioBean = mAudioBean;
        java.lang.String audioBeanEmotionTitle = null;
        // Defaults for a null bean: no title and not selected.
        boolean audioBeanSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (audioBean != null) {
                    // read audioBean.emotionTitle
                    audioBeanEmotionTitle = audioBean.getEmotionTitle();
                    // read audioBean.select
                    audioBeanSelect = audioBean.getSelect();
                }
        }
        // Example: a bean with select true marks the chip selected; setting it again after select
        // turns false clears that state.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emotionText, audioBeanEmotionTitle);
            this.emotionText.setSelected(audioBeanSelect);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): audioBean
        flag 1 (0x2L): null
    flag mapping end*/
}
