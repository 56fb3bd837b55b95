/*
 * Base binding for a list screen. It keeps the RecyclerView, the SmartRefreshLayout around it and
 * the included title binding; the topView argument is not kept. There are no variables, so
 * subclasses only track the title binding.
 */
package app.binding;

import android.view.View;

public abstract class AbstractRecordBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final IncludePocketTitleBinding titleBinding;
    public AbstractRecordBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , IncludePocketTitleBinding titleBinding
        , android.view.View topView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBinding = titleBinding;
    }
}
