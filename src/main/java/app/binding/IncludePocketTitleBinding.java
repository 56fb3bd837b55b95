/*
 * Maps the title bar layout into four slots, keeps its four views and binds no variables of its
 * own. When it is included, the outer binding invalidates it, checks it for pending work and runs
 * its pending bindings, as the save screen binding does. That keeps its single dirty bit set and
 * cleared in step with the outer binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torbevia.tts.R;

/**
 * Title bar binding for include_pocket_title. The root is the background (slot 0); the back button,
 * the title and the right text (GONE until a screen shows it) come from the id table.
 */
public class IncludePocketTitleBinding extends androidx.databinding.ViewDataBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title_right, 3);
    }
    // views
    public final android.view.View backgroundView;
    public final android.widget.ImageView backButton;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView rightText;

    public IncludePocketTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the tagged root and slots 1 to 3 come from the id table, so the count is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private IncludePocketTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backgroundView = (android.view.View) bindings[0];
        // Only the root had a binding tag; the id-mapped views keep whatever tags they have.
        this.backgroundView.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.rightText = (android.widget.TextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Clears the bit; when the bar is included, this runs from the outer binding's
        // executeBindings through executePendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
