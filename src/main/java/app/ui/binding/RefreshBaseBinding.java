/*
 * Binds a pull-to-refresh list: an XSwipeRefreshLayout around an XRecyclerView, a nested
 * ErrorLayoutBinding, and the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshBaseBinding extends ViewDataBinding {
    @NonNull
    public final ErrorLayoutBinding errorLayout;

    @NonNull
    public final XSwipeRefreshLayout refreshLayout;

    @NonNull
    public final XRecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The nested error binding comes first, then the refresh layout, the list and the root. Each
     * is stored once and never replaced.
     */
    public RefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
     , ErrorLayoutBinding errorLayout, XSwipeRefreshLayout refreshLayout, XRecyclerView recyclerView, ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

}
