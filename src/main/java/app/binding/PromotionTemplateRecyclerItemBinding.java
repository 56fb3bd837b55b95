/*
 * Shows a TemplateBean's title and content in one row. setTemplateBean stores the bean and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. When either bit was set, executeBindings takes
 * and clears the flags under the lock, then writes both strings from the current bean to the two
 * TextViews.
 */
package app.binding;

import android.view.View;

import com.torbevia.tts.R;
import com.oxgrass.arch.model.bean.TemplateBean;

/**
 * Template row: the TemplateBean's title and text. Slot 0 is the root, 1 the title, 2 the text.
 */
public class PromotionTemplateRecyclerItemBinding extends androidx.databinding.ViewDataBinding {
    public TemplateBean mTemplateBean;

    // views
    public final android.view.View mboundView0;
    public final android.widget.TextView titleText;
    public final android.widget.TextView contentText;

    public PromotionTemplateRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no id table, slots can be filled only from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private PromotionTemplateRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks a full refresh, so the first pass writes the views even before any bean is set.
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
     * The bean may be null, in which case the next pass passes null for both TextViews.
     */
    public void setTemplateBean(TemplateBean TemplateBean) {
        this.mTemplateBean = TemplateBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Copies and resets the flags under the same lock the setter uses, so a bean set
            // during this pass sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TemplateBean templateBean = mTemplateBean;
        java.lang.String templateBeanTitle = null;
        java.lang.String templateBeanContent = null;

        // Mask 0x3 matches either bit. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the views are written; after a setter call they are 0x1, and 1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
                if (templateBean != null) {
                    // read templateBean.title
                    templateBeanTitle = templateBean.getTitle();
                    // read templateBean.content
                    templateBeanContent = templateBean.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, templateBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, templateBeanContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): templateBean
        flag 1 (0x2L): null
    flag mapping end*/
}
