/*
 * Binds one menu row from a CommonMenuBean. The row text gets the bean's name and start icon. The
 * download label gets one of three texts chosen by menuId: 0 gives the MP4 label, 1 the MP3 label
 * and any other value the WAV label. setMenuBean stores the bean and marks 0x1, invalidateAll
 * marks 0x2, and executeBindings does the selection when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torbevia.tts.R;
import com.oxgrass.arch.model.bean.CommonMenuBean;

public class MenuItemBinding extends AbstractMenuItemBinding {

    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the copy label is id-only; slots 0 to 2 are tagged views located by mapBindings.
        sViewsWithIds.put(R.id.tv_item_copy, 3);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat menuLayout;
    public final android.widget.TextView menuName;

    public MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the download label and bindings[3] the copy label; swapping them would
        // put the computed text on the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.menuLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.menuLayout.setTag(null);
        this.menuName = (android.widget.TextView) bindings[1];
        this.menuName.setTag(null);
        // Only the tagged download label needs its tag cleared; the copy label was found by id,
        // not by a binding tag.
        this.downloadLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so the first pass fills the row even before a bean is
                // set.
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

    @Override
    public void setMenuBean(CommonMenuBean MenuBean) {
        this.mMenuBean = MenuBean;
        synchronized(this) {
            // The bit is set under the lock that executeBindings() uses, so a change made during a pass is never
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, after the flags are taken. A setter that runs during this pass
        // marks 0x1 again, and a later pass picks up the new bean.
        CommonMenuBean menuBean = mMenuBean;
        android.graphics.drawable.Drawable menuBeanMenuIcon = null;
        java.lang.String menuBeanMenuName = null;
        int menuBeanMenuId = 0;
        boolean menuBeanMenuIdGetJavaLangObjectNull = false;
        java.lang.String menuBeanMenuIdGetJavaLangObjectNullDownloadLabel = null;
        boolean menuBeanMenuIdEqualsOne = false;
        java.lang.String stringValueFormatMp3DownloadLabelJavaLangObjectStringWavDownloadLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves menuId at 0, so an empty row still shows the MP4 label, with
                // a null name and icon.
                if (menuBean != null) {
                    // read menuBean.menuId
                    menuBeanMenuId = menuBean.getMenuId();
                    // read menuBean.menuName
                    menuBeanMenuName = menuBean.getMenuName();
                    // read menuBean.menuIcon
                    menuBeanMenuIcon = menuBean.getMenuIcon();
                }


                // read (menuBean.menuId) == (0)
                menuBeanMenuIdGetJavaLangObjectNull = (menuBeanMenuId) == (0);
            // 0x4 records that menuId is not 0, and the MP3 or WAV choice below runs only then.
            if((dirtyFlags & 0x3L) != 0) {
                if(menuBeanMenuIdGetJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only when menuId is not 0. For example, menuId 1 gives the MP3 label, and 2 or
        // -1 gives the WAV label.
        if ((dirtyFlags & 0x4L) != 0) {


                // read (menuBean.menuId) == (1)
                menuBeanMenuIdEqualsOne = (menuBeanMenuId) == (1);
            if((dirtyFlags & 0x4L) != 0) {
                if(menuBeanMenuIdEqualsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (menuBean.menuId) == (1) ? MP3 label : WAV label
                stringValueFormatMp3DownloadLabelJavaLangObjectStringWavDownloadLabel = menuBeanMenuIdEqualsOne ? "\u4e0b\u8f7dMP3" : "\u4e0b\u8f7dWAV";
        }
        // Example: menuId 1 is not 0, so 0x4 was set and the MP3 label was built above; that label
        // is used here. With menuId 0 the MP4 label is taken instead.
        if ((dirtyFlags & 0x3L) != 0) {


                // read (menuBean.menuId) == (0) ? MP4 label : ((menuBean.menuId) == (1) ? MP3 label : WAV label)
                menuBeanMenuIdGetJavaLangObjectNullDownloadLabel = menuBeanMenuIdGetJavaLangObjectNull ? "\u4e0b\u8f7dMP4" : ( stringValueFormatMp3DownloadLabelJavaLangObjectStringWavDownloadLabel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Replaces the start drawable; a null icon leaves the row text with none.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.menuName, menuBeanMenuIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuName, menuBeanMenuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadLabel, menuBeanMenuIdGetJavaLangObjectNullDownloadLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): menuBean
        flag 1 (0x2L): null
        flag 2 (0x4L): (menuBean.menuId) == (0) is false
        flag 3 (0x8L): (menuBean.menuId) == (0) is true
        flag 4 (0x10L): (menuBean.menuId) == (1) is false
        flag 5 (0x20L): (menuBean.menuId) == (1) is true
    flag mapping end*/
}
