/*
 * Binds a list screen whose only bound content is the included title layout. The refresh layout,
 * list and top view are found by id and carry no expressions. A title change sets 0x1 through
 * onFieldChange, invalidateAll sets 0x2, and every pass clears both before running the title's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the title
 * binding so the two stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.torbevia.tts.R;

public class RecordBinding extends AbstractRecordBinding {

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
        sViewsWithIds.put(R.id.srl_record, 3);
        sViewsWithIds.put(R.id.rv_record, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the list before the refresh layout, the reverse of their id slots 4
        // and 3. The array index, not the argument order, decides which view each field gets.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (IncludePocketTitleBinding) bindings[1]
            , (android.view.View) bindings[2]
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
                // 0x2 is the only everything bit; it exists so hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        // Resets the included binding too, since this binding's pass only runs the title's pending
        // work.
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
        // A pending change in the title alone makes this binding report pending work.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((IncludePocketTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means all of the title's properties changed; any other id is ignored and returns
     * false.
     */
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
        // There are no own expressions. The flags are cleared, then executePendingBindings() is called on the title
        // binding on every pass.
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
        // Forwarded so the title's LiveData follows the same lifecycle as this binding.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }
}
