/*
 * Base binding for a tab-and-pager screen under an included title. Only the title binding is kept
 * as a field; tlExtract, topView and vpExtract are passed in but not stored.
 */
package app.binding;

import android.view.View;

public abstract class AbstractExtractBinding extends androidx.databinding.ViewDataBinding {

    public final IncludePocketTitleBinding titleBinding;
    public AbstractExtractBinding(Object bindingComponent, View root, int localFieldCount
        , IncludePocketTitleBinding titleBinding
        , com.google.android.material.tabs.TabLayout tlExtract
        , android.view.View topView
        , androidx.viewpager2.widget.ViewPager2 vpExtract
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBinding = titleBinding;
    }
}
