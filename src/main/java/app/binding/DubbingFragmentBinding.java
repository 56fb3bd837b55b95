/*
 * Keeps the dubbing tab's views in step with two variables: the fragment and the dubber details
 * bean. The constructor maps the inflated layout into twenty slots, stores the views and marks
 * everything dirty. Each setter stores its value, sets one dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * whose inputs changed: the eleven clickable views when the fragment changed, the avatar and
 * nickname when the bean changed, and all of them after invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torbevia.tts.R;
import com.torbevia.tts.ui.dubbing.DubbingFragment;
import com.oxgrass.arch.model.bean.DubberDetailsBean;
import com.oxgrass.arch.utils.DataBindUtils;

/**
 * Dubbing tab binding. The fragment is the click listener of the views at slots 3 to 13; the dubber's
 * avatar (slot 1) and nickname (slot 2) come from the details bean.
 */
public class DubbingFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set only through setFragment and read once per binding pass, then handed to every clickable
     * view, so its type has to be a View.OnClickListener for the class to compile.
     */
    public DubbingFragment mFragment;
    /**
     * Set through setDetailsBean and may be null; in that case the avatar and nickname are bound
     * with null values.
     */
    public DubberDetailsBean mDetailsBean;

    /**
     * Gives binding slots to views that have no binding tag, found by their layout id: slots 14 to
     * 19 are filled this way, while slots 0 to 13 are filled from tags.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_emotion, 14);
        sViewsWithIds.put(R.id.et_dubbing_content, 15);
        sViewsWithIds.put(R.id.tv_text_count, 16);
        sViewsWithIds.put(R.id.layout_audio_player, 17);
        sViewsWithIds.put(R.id.sb_audio_progress, 18);
        sViewsWithIds.put(R.id.tv_audio_time, 19);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final com.makeramen.roundedimageview.RoundedImageView ivDubberAvatar;
    public final android.widget.TextView tvDubberName;
    public final android.widget.TextView tvEditDubber;
    public final android.widget.TextView tvImportTxt;
    public final android.widget.TextView tvDelTxt;
    public final android.widget.TextView tvInsertTime;
    public final android.widget.TextView tvDubbingTemplate;
    public final android.widget.TextView tvDubbingBgm;
    public final android.widget.TextView tvDubbingSetup;
    public final android.widget.ImageView ivAudioController;
    public final android.widget.TextView tvGenerateDubbing;
    public final android.widget.TextView tvRegenerateDubbing;
    public final android.widget.TextView tvSaveDubbing;
    public final androidx.recyclerview.widget.RecyclerView rvEmotion;
    public final android.widget.EditText etDubbingContent;
    public final android.widget.TextView tvTextCount;
    public final android.widget.LinearLayout layoutAudioPlayer;
    public final android.widget.SeekBar sbAudioProgress;
    public final android.widget.TextView tvAudioTime;

    public DubbingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 20-slot array, so the count must stay above
        // the highest slot in the id table, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private DubbingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.ivDubberAvatar = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.tvDubberName = (android.widget.TextView) bindings[2];
        this.tvEditDubber = (android.widget.TextView) bindings[3];
        this.tvImportTxt = (android.widget.TextView) bindings[4];
        this.tvDelTxt = (android.widget.TextView) bindings[5];
        this.tvInsertTime = (android.widget.TextView) bindings[6];
        this.tvDubbingTemplate = (android.widget.TextView) bindings[7];
        this.tvDubbingBgm = (android.widget.TextView) bindings[8];
        this.tvDubbingSetup = (android.widget.TextView) bindings[9];
        this.ivAudioController = (android.widget.ImageView) bindings[10];
        this.tvGenerateDubbing = (android.widget.TextView) bindings[11];
        this.tvRegenerateDubbing = (android.widget.TextView) bindings[12];
        this.tvSaveDubbing = (android.widget.TextView) bindings[13];
        // Clears the binding tags that the layout put on slots 0 to 13; the id-mapped views from
        // slot 14 on have no such tag and are left alone.
        for (int i = 0; i <= 13; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.rvEmotion = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.etDubbingContent = (android.widget.EditText) bindings[15];
        this.tvTextCount = (android.widget.TextView) bindings[16];
        this.layoutAudioPlayer = (android.widget.LinearLayout) bindings[17];
        this.sbAudioProgress = (android.widget.SeekBar) bindings[18];
        this.tvAudioTime = (android.widget.TextView) bindings[19];
        // Tags the root with this binding so the binding can later be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Makes the first binding pass set the listeners, avatar and nickname even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit 0x4 instead of ORing it in; both
                // masks in executeBindings contain it, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setFragment(DubbingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // With only 0x1 set, 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so the next pass
            // resets the listeners and leaves the avatar alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks that property id 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setDetailsBean(DubberDetailsBean DetailsBean) {
        this.mDetailsBean = DetailsBean;
        synchronized(this) {
            // Bit 0x2 selects the avatar and nickname blocks but not the listener block, since 0x2
            // & 0x5 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a field count of zero, so there is nothing to observe: edits
        // inside the bean show only after setDetailsBean is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during this pass
            // leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DubbingFragment fragment = mFragment;
        DubberDetailsBean detailsBean = mDetailsBean;
        java.lang.String detailsBeanAvatar = null;
        java.lang.String detailsBeanNickname = null;

        // 0x6 is the bean bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {
                if (detailsBean != null) {
                    // read detailsBean.avatar
                    detailsBeanAvatar = detailsBean.getAvatar();
                    // read detailsBean.nickname
                    detailsBeanNickname = detailsBean.getNickname();
                }
        }
        // 0x5 is the fragment bit plus the invalidate-all bit; a null fragment removes the
        // listener from all eleven views.
        if ((dirtyFlags & 0x5L) != 0) {
            for (View view : new View[] {tvEditDubber, tvImportTxt, tvDelTxt, tvInsertTime, tvDubbingTemplate,
                    tvDubbingBgm, tvDubbingSetup, ivAudioController, tvGenerateDubbing, tvRegenerateDubbing,
                    tvSaveDubbing}) {
                view.setOnClickListener(fragment);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs even when the bean is null, so the avatar view then gets a null avatar string
            // along with the icon_nav_mine_sel drawable.
            DataBindUtils.loadImage(this.ivDubberAvatar, detailsBeanAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDubberAvatar.getContext(), R.drawable.icon_nav_mine_sel));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDubberName, detailsBeanNickname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): detailsBean
        flag 2 (0x4L): null
    flag mapping end*/
}
