/*
 * Binds a screen whose only bound content is the included title layout. The tab layout, view pager
 * and top view are found by id and carry no expressions. The dirty flags serve only
 * hasPendingBindings: a title change sets 0x1, invalidateAll sets 0x2 and every pass clears both.
 * The title binding is invalidated, queried for pending work, executed and given the lifecycle
 * owner together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.torbevia.tts.R;

public class ExtractBinding extends AbstractExtractBinding {

    public static final  IncludedLayouts sIncludes;
    public static final  SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the include at 1 and the id-only views at 2 to 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"include_pocket_title"}
            , new int[] {1}
            , new int[] {R.layout.include_pocket_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.tl_extract, 3);
        sViewsWithIds.put(R.id.vp_extract, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExtractBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExtractBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the title binding at local id 0.
        super(bindingComponent, root, 1
            , (IncludePocketTitleBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the included title binding is driven by this binding
        if (this.titleBinding != null) {
            this.titleBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for everything, since there are no variable bits; it only makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, because executeBindings only runs its pending
        // work; without this its views would not refresh.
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
        // Pending work in the title counts as pending here, so a caller waiting on this binding
        // also waits for the title.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists. A title change with fieldId 0 marks 0x1 and returns true, which
        // makes the base class schedule a pass.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((IncludePocketTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(IncludePocketTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared, then executePendingBindings() is called on the title binding on every pass.
        titleBinding.executePendingBindings();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title's LiveData observers run on the same lifecycle.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }
}
