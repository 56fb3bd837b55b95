/*
 * Binds the template screen, which embeds include_pocket_title as a child binding in slot 1 next
 * to the tab layout and pager found by id. The constructor links the child back to this parent.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on the
 * child, so one call here reaches both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.torbevia.tts.R;

/**
 * Template screen binding: include_pocket_title at slot 1, the category tabs and the pages.
 */
public class TemplateActivityBinding extends androidx.databinding.ViewDataBinding {

    public static final  IncludedLayouts sIncludes;
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // Index 0 names the root as the include's parent, and the include's binding goes into slot
        // 1 of the four-slot array.
        sIncludes.setIncludes(0
            , new String[] {"include_pocket_title"}
            , new int[] {1}
            , new int[] {R.layout.include_pocket_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_template, 2);
        sViewsWithIds.put(R.id.vp_template, 3);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final IncludePocketTitleBinding toolbar;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public TemplateActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (IncludePocketTitleBinding) bindings[1];
        // Gives the child its parent, so the child's rebind requests are handled through this
        // binding.
        this.toolbar.mContainingBinding = this;
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[2];
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both parts refresh on the next pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's own flags clear, it is still pending if the included title binding
        // has work.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets bit 0x1 and returns true; any other change is
        // ignored.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending work inside this pass, so one executePendingBindings call on
        // this binding also updates the title.
        toolbar.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData follow this screen's lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
