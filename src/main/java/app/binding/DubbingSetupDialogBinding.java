/*
 * Maps the setup dialog's layout into six slots and keeps the close image, the three seek bars and
 * the confirm text, all found by id. No variables are bound, so the dirty flags only record
 * whether the first binding pass has happened, and executeBindings just clears them. The bar
 * positions are not bound here, so they stay at whatever the layout or the holder of this binding
 * sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torbevia.tts.R;

/**
 * Binding for dubbing_setup_dialog: the pitch, volume and music volume bars and the buttons.
 */
public class DubbingSetupDialogBinding extends androidx.databinding.ViewDataBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_setup_close, 1);
        // Slot numbers are indexes into the array that mapBindings fills, and each must stay below
        // the count of 6 passed in the constructor.
        sViewsWithIds.put(R.id.sb_pitch, 2);
        sViewsWithIds.put(R.id.sb_volume, 3);
        sViewsWithIds.put(R.id.sb_bgm_volume, 4);
        sViewsWithIds.put(R.id.tv_setup_confirm, 5);
    }
    // views
    public final android.widget.ImageView closeImage;
    public final android.widget.SeekBar pitchSeekBar;
    public final android.widget.SeekBar volumeSeekBar;
    public final android.widget.SeekBar bgmVolumeSeekBar;
    public final android.widget.TextView confirmText;

    public DubbingSetupDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DubbingSetupDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0, the root, is not kept, and no tags are cleared because every kept view was found
        // by id rather than by tag.
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.pitchSeekBar = (android.widget.SeekBar) bindings[2];
        this.volumeSeekBar = (android.widget.SeekBar) bindings[3];
        this.bgmVolumeSeekBar = (android.widget.SeekBar) bindings[4];
        this.confirmText = (android.widget.TextView) bindings[5];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to tell apart.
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
            // Clearing the flags is the whole pass; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
