/*
 * Shows one CommonMenuBean in a tool row. The constructor maps four tagged slots with no id table,
 * clears their tags and marks everything dirty. setMenuBean stores the bean and sets one bit;
 * executeBindings then reads the icon, name and description once and writes them to the three
 * views. The bean bit and the invalidate-all bit lead to the same full update, so a row reused for
 * another bean is rewritten completely.
 */
package app.binding;

import android.view.View;

import com.torbevia.tts.R;
import com.oxgrass.arch.model.bean.CommonMenuBean;

/**
 * Home tool row: the CommonMenuBean's icon, name and description. Slot 0 is the root, slots 1 to 3
 * are the icon, the name and the description.
 */
public class DubbingToolsRecyclerItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set only through setMenuBean; when it is null, the icon is bound as null and both texts are
     * set from null.
     */
    public CommonMenuBean mMenuBean;

    // views
    public final android.view.View mboundView0;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView descriptionText;

    public DubbingToolsRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is no id table, so every slot comes from a binding tag, which is why all four tags
        // are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private DubbingToolsRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the first pass writes the views even if no bean
                // was set, leaving the icon empty.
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

    public void setMenuBean(CommonMenuBean MenuBean) {
        this.mMenuBean = MenuBean;
        synchronized(this) {
            // Bit 0x1 alone is enough for a full rewrite, because the mask 0x3 covers both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside the bean shows only after setMenuBean is
        // called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonMenuBean menuBean = mMenuBean;
        android.graphics.drawable.Drawable menuBeanMenuIcon = null;
        java.lang.String menuBeanMenuName = null;
        java.lang.String menuBeanMenuDesc = null;

        // Both checks use the same mask 0x3, so either bit reads and writes all three values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (menuBean != null) {
                    // read menuBean.menuIcon
                    menuBeanMenuIcon = menuBean.getMenuIcon();
                    // read menuBean.menuName
                    menuBeanMenuName = menuBean.getMenuName();
                    // read menuBean.menuDesc
                    menuBeanMenuDesc = menuBean.getMenuDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null drawable removes any image the reused row was showing.
            this.iconImage.setImageDrawable(menuBeanMenuIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, menuBeanMenuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, menuBeanMenuDesc);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): menuBean
        flag 1 (0x2L): null
    flag mapping end*/
}
