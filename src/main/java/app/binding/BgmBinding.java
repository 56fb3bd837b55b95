/*
 * Shows the cover, title and duration of the view model's selected music bean. It sets an inner
 * layout to GONE when no bean is selected. setViewModel marks bit 0x4. The selectBgmBean LiveData
 * and the included title binding report changes through onFieldChange as bits 0x2 and 0x1.
 * executeBindings snapshots and clears the flags under the lock. It rereads the model only when a
 * bit in 0xe is set, registering the LiveData as local field 1, and then always runs the title
 * binding's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.torbevia.tts.R;
import com.torbevia.tts.ui.bgm.BgmViewModel;
import com.oxgrass.arch.model.bean.BgmBean;
import com.oxgrass.arch.utils.DataBindUtils;

public class BgmBinding extends AbstractBgmBinding {

    /**
     * Tells mapBindings that the view in slot 0 includes include_pocket_title and that its binding
     * goes to slot 5 of the 10-slot array.
     */
    public static final  IncludedLayouts sIncludes;
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"include_pocket_title"}
            , new int[] {5}
            , new int[] {R.layout.include_pocket_title});
        // Views with ids but no expressions; mapBindings places each at the given index, so the
        // player button lands in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.tl_bgm, 7);
        sViewsWithIds.put(R.id.vp_bgm, 8);
        sViewsWithIds.put(R.id.iv_bgm_player, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BgmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: slots 0 to 4 are tagged views, 5 is the include and 6 to 9 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to a fixed type, so the indices must match sIncludes and sViewsWithIds. A
     * mismatch gives a ClassCastException or a field bound to the wrong view.
     */
    private BgmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers id 0, the title binding, and id 1, the selectBgmBean
        // LiveData registered in executeBindings().
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (IncludePocketTitleBinding) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the tags mapBindings used to locate the bound views, leaving those tag slots for
        // app code.
        this.bgmContainer.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        // the included title binding is driven by this binding
        if (this.titleBinding != null) {
            this.titleBinding.mContainingBinding = this;
        }
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        // Lets the binding be looked up again later from its root view.
        root.setTag(R.id.dataBinding, this);
        // The flags start as all ones, but invalidateAll narrows them to 0x8. That bit lies in
        // mask 0xe, so the first pass still reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every view update here, because executeBindings tests only the
                // 0xe mask.
                mDirtyFlags = 0x8L;
        }
        // The title binding keeps separate flags, so it is invalidated too, or its views would not
        // refresh on the next pass.
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then the title's, so a pending title change alone
        // makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BgmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside mask 0xe, so the next pass rereads selectBgmBean from the new model
            // and re-registers it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        // Posts a pass instead of binding now; the views change on the next frame or on
        // executePendingBindings().
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations: 0 is the title binding and 1 is the selectBgmBean
        // LiveData. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((IncludePocketTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectBgmBean((androidx.lifecycle.MutableLiveData<com.oxgrass.arch.model.bean.BgmBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(IncludePocketTitleBinding TitleBinding, int fieldId) {
        // Only fieldId 0, meaning all properties, marks a bit; any other id returns false and
        // schedules nothing.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    // 0x1 lies outside mask 0xe. A title change alone does not reread the model;
                    // only the title binding's executePendingBindings() runs.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A LiveData value change arrives with fieldId 0. Any newly selected bean therefore sets 0x2,
     * which is in mask 0xe, and every view value is rebuilt.
     */
    private boolean onChangeViewModelSelectBgmBean(androidx.lifecycle.MutableLiveData<com.oxgrass.arch.model.bean.BgmBean> ViewModelSelectBgmBean, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The defaults stand for no bean: null texts and cover, duration 0, and visibility 0
        // (VISIBLE) until computed.
        long dirtyFlags = 0;
        int viewModelSelectBgmBeanGetJavaLangObjectNullViewGONEViewVISIBLE = 0;
        com.torbevia.tts.ui.bgm.BgmViewModel viewModel = mViewModel;
        java.lang.String stringValueViewModelSelectBgmBeanDurationViewModelSelectBgmBeanTitle = null;
        java.lang.String viewModelSelectBgmBeanCover = null;
        com.oxgrass.arch.model.bean.BgmBean viewModelSelectBgmBeanGetValue = null;
        boolean viewModelSelectBgmBeanGetJavaLangObjectNull = false;
        LiveData<BgmBean> viewModelSelectBgmBean = null;
        int viewModelSelectBgmBeanDuration = 0;
        java.lang.String viewModelSelectBgmBeanTitle = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Every view value depends on the selected bean, so any of 0x2, 0x4 or 0x8 rebuilds them
        // all. A lone 0x1 skips straight to the title pass.
        if ((dirtyFlags & 0xeL) != 0) {


            // read viewModel.selectBgmBean
            viewModelSelectBgmBean = (viewModel != null) ? viewModel.getSelectBgmBean() : null;
            // Re-registers local field 1 against the current LiveData, so a replaced model's old
            // LiveData stops driving this binding; a null model leaves nothing registered.
            updateLiveDataRegistration(1, viewModelSelectBgmBean);


            // read viewModel.selectBgmBean.getValue()
            viewModelSelectBgmBeanGetValue = (viewModelSelectBgmBean != null) ? viewModelSelectBgmBean.getValue() : null;


                // read viewModel.selectBgmBean.getValue() == null
                viewModelSelectBgmBeanGetJavaLangObjectNull = (viewModelSelectBgmBeanGetValue) == (null);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelSelectBgmBeanGetJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.selectBgmBean.getValue() == null ? View.GONE : View.VISIBLE
                viewModelSelectBgmBeanGetJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelSelectBgmBeanGetValue) == (null)) ? View.GONE : View.VISIBLE;
            // With no bean, title and cover stay null and duration stays 0. The duration text then
            // becomes "0" plus the suffix rather than empty; a bean with duration 30 gives "30"
            // plus the suffix.
            if (viewModelSelectBgmBeanGetValue != null) {
                // read viewModel.selectBgmBean.getValue().title
                viewModelSelectBgmBeanTitle = viewModelSelectBgmBeanGetValue.getTitle();
                // read viewModel.selectBgmBean.getValue().duration
                viewModelSelectBgmBeanDuration = viewModelSelectBgmBeanGetValue.getDuration();
                // read viewModel.selectBgmBean.getValue().cover
                viewModelSelectBgmBeanCover = viewModelSelectBgmBeanGetValue.getCover();
            }


                // read viewModel.selectBgmBean.getValue().duration + "\u79d2"
                stringValueViewModelSelectBgmBeanDurationViewModelSelectBgmBeanTitle = viewModelSelectBgmBeanDuration + "\u79d2";
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When nothing is selected the cover is null; it is passed to DataBindUtils.loadImage
            // together with the icon_nav_mine_sel drawable.
            DataBindUtils.loadImage(this.coverImage, viewModelSelectBgmBeanCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.icon_nav_mine_sel));
            // GONE when the LiveData holds null, VISIBLE otherwise, from the same null test
            // computed above.
            this.mboundView0.setVisibility(viewModelSelectBgmBeanGetJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, stringValueViewModelSelectBgmBeanDurationViewModelSelectBgmBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSelectBgmBeanTitle);
        }
        // The title binding's executePendingBindings() is called on every pass, whatever flags were set.
        titleBinding.executePendingBindings();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): viewModel.selectBgmBean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selectBgmBean.getValue() == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.selectBgmBean.getValue() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Without a lifecycle owner, registered LiveData is not observed, so selection changes
        // would not reach onFieldChange.
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included title's own LiveData follows the same lifecycle.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }
}
