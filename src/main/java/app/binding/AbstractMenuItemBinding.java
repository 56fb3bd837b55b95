/*
 * Base binding for one menu row. It keeps the copy and download label views plus the menu bean
 * variable. A subclass stores the bean in setMenuBean and turns it into the row's icon, name and
 * download label.
 */
package app.binding;

import android.view.View;

import com.oxgrass.arch.model.bean.CommonMenuBean;

public abstract class AbstractMenuItemBinding extends androidx.databinding.ViewDataBinding {
    public CommonMenuBean mMenuBean;

    public final android.widget.TextView copyLabel;
    public final android.widget.TextView downloadLabel;
    public AbstractMenuItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView copyLabel
        , android.widget.TextView downloadLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.copyLabel = copyLabel;
        this.downloadLabel = downloadLabel;
    }
    public abstract void setMenuBean(CommonMenuBean menuBean);
}
