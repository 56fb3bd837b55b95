/*
 * Binds the dubbing edit screen to a DubberDetailsBean and a NoRepeatClickListener, passing its
 * views to the AbstractDubberDetailsBinding constructor and keeping five more text views of its
 * own. Each setter sets its own dirty bit (0x2 details, 0x4 listener) and invalidateAll sets 0x8.
 * executeBindings tests masks 0xa and 0xc, so a new listener does not reload the avatar and new
 * details do not reassign listeners. The included title binding at slot 1 is invalidated, flushed
 * and given the lifecycle owner together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.torbevia.tts.R;
import com.oxgrass.arch.model.bean.DubberDetailsBean;
import com.oxgrass.arch.utils.DataBindUtils;
import com.oxgrass.arch.utils.NoRepeatClickListener;

/**
 * Dubbing edit screen binding. The click listener is set on the views at slots 4 to 13; the dubber's
 * avatar (slot 2) and nickname (slot 3) come from the details bean. The title include fills slot 1.
 */
public class DubbingEditActivityBinding extends AbstractDubberDetailsBinding {

    public static final  IncludedLayouts sIncludes;
    public static final  SparseIntArray sViewsWithIds;
    static {
        // 20 slots: 0 root, 1 title include, 2 to 13 tagged views, 14 to 19 views found by id.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0
            , new String[] {"include_pocket_title"}
            , new int[] {1}
            , new int[] {R.layout.include_pocket_title});
        sViewsWithIds = new SparseIntArray();
        // These six views are located by id and receive no values in executeBindings.
        sViewsWithIds.put(R.id.rv_emotion, 14);
        sViewsWithIds.put(R.id.et_dubbing_content, 15);
        sViewsWithIds.put(R.id.tv_text_count, 16);
        sViewsWithIds.put(R.id.group_audio_player, 17);
        sViewsWithIds.put(R.id.sb_audio_progress, 18);
        sViewsWithIds.put(R.id.tv_audio_time, 19);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvEditDubber;
    public final android.widget.TextView tvClearText;
    public final android.widget.TextView tvInsertTime;
    public final android.widget.TextView tvDubbingTemplate;
    public final android.widget.TextView tvDubbingSetup;

    public DubbingEditActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // sIncludes makes mapBindings inflate-bind the title include into slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DubbingEditActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views of the base that this layout does not hold are null.
        super(bindingComponent, root, 1
            , null
            , null
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (IncludePocketTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , null
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.SeekBar) bindings[18]
            , null
            , (android.widget.TextView) bindings[19]
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[8]
            , null
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , null
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Index 1 holds the title binding object, not a View, so every View here is read from
        // other indexes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.tvEditDubber = (android.widget.TextView) bindings[4];
        this.tvClearText = (android.widget.TextView) bindings[5];
        this.tvInsertTime = (android.widget.TextView) bindings[6];
        this.tvDubbingTemplate = (android.widget.TextView) bindings[7];
        this.tvDubbingSetup = (android.widget.TextView) bindings[9];
        // Clears the tags of slots 0 to 13; slot 1 is skipped because it holds the include's
        // binding, and casting that to View would throw.
        for (int i = 0; i <= 13; i++) {
            if (i != 1) ((View) bindings[i]).setTag(null);
        }
        // the included title binding is driven by this binding
        this.titleBinding.mContainingBinding = this;
        // Lets DataBindingUtil.getBinding find this binding from the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit; it matches both masks, 0xa and 0xc, so everything rebinds.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so the title rebinds in the same pass.
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can also sit only in the title include.
        return titleBinding.hasPendingBindings();
    }

    @Override
    public void setDubberDetails(DubberDetailsBean DubberDetails) {
        // Overrides the base setter: stores the bean in the base's field and marks only bit 0x2.
        this.mDubberDetails = DubberDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 for the details; the listener setter uses 2.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(NoRepeatClickListener ClickListener) {
        // Marks only bit 0x4, so the avatar and name are left alone on the next pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the observed title binding (one local field was passed to the base),
        // and fieldId 0 means all of its properties changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change so ViewDataBinding schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DubberDetailsBean dubberDetails = mDubberDetails;
        NoRepeatClickListener clickListener = mClickListener;
        java.lang.String dubberDetailsAvatar = null;
        java.lang.String dubberDetailsNickname = null;

        // 0xa is 0x2 or 0x8: details changed, or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
                if (dubberDetails != null) {
                    // read dubberDetails.avatar
                    dubberDetailsAvatar = dubberDetails.getAvatar();
                    // read dubberDetails.nickname
                    dubberDetailsNickname = dubberDetails.getNickname();
                }
        }
        // 0xc is 0x4 or 0x8. Example: after only setClickListener the flags are 0x4, so 0x4 & 0xa
        // is 0 and the avatar is not reloaded, while 0x4 & 0xc is 0x4 and the ten views get the
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {
            for (View view : new View[] {tvGenerateDubbing, tvRegenerateDubbing, tvSaveDubbing, ivAudioController, tvDubbingSetup,
                    tvDubbingTemplate, tvInsertTime, tvClearText, tvDubbingBgm, tvEditDubber}) {
                // A null listener clears each view's click listener.
                view.setOnClickListener(clickListener);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With no details the avatar value is null, and icon_nav_mine_sel is passed as the
            // placeholder either way.
            DataBindUtils.loadImage(this.ivDubberAvatar, dubberDetailsAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDubberAvatar.getContext(), R.drawable.icon_nav_mine_sel));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDubberName, dubberDetailsNickname);
        }
        // Runs last and unconditionally, so title changes apply even when this binding's own flags
        // were 0.
        titleBinding.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): dubberDetails
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives lifecycle-aware observers in the title the same owner as this screen.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }
}
