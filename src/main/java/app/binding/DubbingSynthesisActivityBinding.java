/*
 * Binds the save screen to a click listener and a DubbingContentBean, and drives the included
 * title bar binding along with its own views. The constructor maps twelve slots, with the include
 * taking slot 1 as a binding of its own, and links that binding to this one. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass on to the title bar so the
 * two stay in step. Each setter sets one dirty bit, and executeBindings checks masks to decide
 * whether the listeners, the bean values or both are rebound; after that it always lets the title
 * bar run its own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.torbevia.tts.R;
import com.oxgrass.arch.model.bean.DubbingContentBean;
import com.oxgrass.arch.utils.DataBindUtils;
import com.oxgrass.arch.utils.NoRepeatClickListener;

/**
 * Save screen binding. The bean fills the avatar, the dubbing name, the dubber name and the text
 * (slots 2 to 5); the click listener is set on the views at slots 6 to 8. The title include fills slot 1.
 */
public class DubbingSynthesisActivityBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Passed to setOnClickListener on the three clickable views; a null value removes their
     * listeners.
     */
    public NoRepeatClickListener mClickListener;
    /**
     * Source of the avatar and the three texts; when it is null, all four are bound as null.
     */
    public DubbingContentBean mBean;

    public static final  IncludedLayouts sIncludes;
    public static final  SparseIntArray sViewsWithIds;
    static {
        // Include table for the 12-slot layout: the root, at layout index 0, holds
        // include_pocket_title, which takes slot 1 and is inflated as its own binding.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"include_pocket_title"}
            , new int[] {1}
            , new int[] {R.layout.include_pocket_title});
        // Views found by id fill slots 9 to 11, above the tagged slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_progress, 9);
        sViewsWithIds.put(R.id.tv_progress, 10);
        sViewsWithIds.put(R.id.rv_download_list, 11);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final IncludePocketTitleBinding titleBar;
    public final com.makeramen.roundedimageview.RoundedImageView ivDubberAvatar;
    public final android.widget.TextView tvDubbingName;
    public final android.widget.TextView tvDubberName;
    public final android.widget.TextView tvDubbingText;
    public final android.widget.ImageView ivAudioController;
    public final android.widget.TextView tvAgainEdit;
    public final android.widget.TextView tvAudition;
    public final android.widget.SeekBar sbProgress;
    public final android.widget.TextView tvProgress;
    public final androidx.recyclerview.widget.RecyclerView rvDownloadList;

    public DubbingSynthesisActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DubbingSynthesisActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange treats as the title
        // bar.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.titleBar = (IncludePocketTitleBinding) bindings[1];
        this.ivDubberAvatar = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.tvDubbingName = (android.widget.TextView) bindings[3];
        this.tvDubberName = (android.widget.TextView) bindings[4];
        this.tvDubbingText = (android.widget.TextView) bindings[5];
        this.ivAudioController = (android.widget.ImageView) bindings[6];
        this.tvAgainEdit = (android.widget.TextView) bindings[7];
        this.tvAudition = (android.widget.TextView) bindings[8];
        // Slot 1 holds the title bar binding rather than a View, so it is skipped; casting it to
        // View would fail.
        for (int i = 0; i <= 8; i++) {
            if (i != 1) ((View) bindings[i]).setTag(null);
        }
        this.sbProgress = (android.widget.SeekBar) bindings[9];
        this.tvProgress = (android.widget.TextView) bindings[10];
        this.rvDownloadList = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        // the included title binding is driven by this binding
        this.titleBar.mContainingBinding = this;
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x8, which both masks 0xa and 0xc contain, then
                // invalidates the title bar so that both rebind.
                mDirtyFlags = 0x8L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included title bar has work left.
        return titleBar.hasPendingBindings();
    }

    public void setClickListener(NoRepeatClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // With only 0x2 set, 0x2 & 0xa is nonzero and 0x2 & 0xc is zero, so only the listeners
            // are reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public NoRepeatClickListener getClickListener() {
        return mClickListener;
    }

    public void setBean(DubbingContentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // With only 0x4 set, 0x4 & 0xc is nonzero and 0x4 & 0xa is zero, so the avatar and
            // texts are rebound but the listeners are not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public DubbingContentBean getBean() {
        return mBean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 with property id 0 is a change on the title bar. It sets bit 0x1, which
        // neither mask in executeBindings tests, so returning true only leads to a rebind in which
        // the title bar flushes its own bindings.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoRepeatClickListener clickListener = mClickListener;
        DubbingContentBean bean = mBean;
        java.lang.String beanAvatar = null;
        java.lang.String beanDubbingName = null;
        java.lang.String beanDubberName = null;
        java.lang.String beanText = null;

        // 0xc is the bean bit plus the invalidate-all bit; with a null bean, all four values stay
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (bean != null) {
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                    // read bean.dubbingName
                    beanDubbingName = bean.getDubbingName();
                    // read bean.dubberName
                    beanDubberName = bean.getDubberName();
                    // read bean.text
                    beanText = bean.getText();
                }
        }
        // 0xa is the listener bit plus the invalidate-all bit.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivAudioController.setOnClickListener(clickListener);
            this.tvAgainEdit.setOnClickListener(clickListener);
            this.tvAudition.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            DataBindUtils.loadImage(this.ivDubberAvatar, beanAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDubberAvatar.getContext(), R.drawable.icon_nav_mine_sel));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDubbingName, beanDubbingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDubberName, beanDubberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDubbingText, beanText);
        }
        // Runs last on every pass, whatever the flags, so pending title bar changes are flushed
        // together with this binding's.
        titleBar.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar is a separate binding, so it needs the lifecycle owner passed on as well.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
