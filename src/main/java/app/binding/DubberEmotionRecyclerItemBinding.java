/*
 * Binds an AudioBean to an emotion cell with three slots. setAudioBean stores the bean and sets
 * bit 0x1, invalidateAll sets 0x2, and executeBindings, on either bit, selects the root from
 * getSelect, shows or hides the play mark from getPlay and writes the emotion title.
 */
package app.binding;

import android.view.View;

import com.torbevia.tts.R;
import com.oxgrass.arch.model.bean.AudioBean;

/**
 * Emotion cell of the edit screen: the AudioBean's title; the cell is selected while select is set
 * and the play mark shows while play is set. Slot 0 is the root, 1 the play mark, 2 the title.
 */
public class DubberEmotionRecyclerItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Direct writes set no dirty bit; use setAudioBean so the cell rebinds.
     */
    public AudioBean mAudioBean;

    // views
    public final android.view.View mboundView0;
    public final android.widget.ImageView playImage;
    public final android.widget.TextView emotionText;

    public DubberEmotionRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DubberEmotionRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.View) bindings[0];
        // Each tag is cleared once its view has been mapped to a slot.
        this.mboundView0.setTag(null);
        this.playImage = (android.widget.ImageView) bindings[1];
        this.playImage.setTag(null);
        this.emotionText = (android.widget.TextView) bindings[2];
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
     * The bean is not observed, so a change to its play or select flag shows only after this
     * setter or invalidateAll is called again.
     */
    public void setAudioBean(AudioBean AudioBean) {
        this.mAudioBean = AudioBean;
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
            mDirtyFlags = 0;
        }
        AudioBean audioBean = mAudioBean;
        java.lang.String audioBeanEmotionTitle = null;
        boolean audioBeanSelect = false;
        // INVISIBLE rather than GONE keeps the mark's space, so the title does not shift when play
        // toggles.
        int audioBeanPlayViewVISIBLEViewINVISIBLE = View.INVISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean gives a null title, an unselected cell and a hidden mark.
                if (audioBean != null) {
                    // read audioBean.emotionTitle
                    audioBeanEmotionTitle = audioBean.getEmotionTitle();
                    // read audioBean.select
                    audioBeanSelect = audioBean.getSelect();
                    // read audioBean.play ? View.VISIBLE : View.INVISIBLE
                    audioBeanPlayViewVISIBLEViewINVISIBLE = audioBean.getPlay() ? View.VISIBLE : View.INVISIBLE;
                }
        }
        // Example: play true and select false shows the mark on an unselected cell.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setSelected(audioBeanSelect);
            this.playImage.setVisibility(audioBeanPlayViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emotionText, audioBeanEmotionTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): audioBean
        flag 1 (0x2L): null
    flag mapping end*/
}
