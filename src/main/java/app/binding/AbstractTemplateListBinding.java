/*
 * Stores a RecyclerView and the SmartRefreshLayout around it for a subclass that binds them; the
 * constructor only hands localFieldCount to ViewDataBinding and keeps the two views.
 */
package app.binding;

import android.view.View;

/**
 * Base for the template list layout: a refreshable list.
 */
public abstract class AbstractTemplateListBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public AbstractTemplateListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
