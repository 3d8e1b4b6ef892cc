/*
 * Binds a pull-to-refresh list screen that includes an error layout as a child binding.
 * Construction maps the root, the included error binding, the refresh layout and the recycler view
 * into four slots, registers the error binding as contained, and marks both bindings dirty.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to the
 * error binding, and a change it reports sets bit 0x1 of dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.news.feed.ui.R;

public class RefreshListBinding extends RefreshBaseBinding  {

    /**
     * Four slots in total. The include sits inside slot 0, the root, and the binding for
     * news_layout_error is placed at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES.setIncludes(0,
                new String[]{"news_layout_error"},
                new int[]{1}, new int[]{R.layout.news_layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.refresh_recycler, 3);
    }

    public long dirtyFlags = -1;

    public RefreshListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDES, sViewsWithIds));
    }

    // bindings holds the views and included bindings found by mapBindings, indexed by binding tag
    private RefreshListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The local field count is 1 because the included error binding is observed as local field
        // 0.
        super(component, root, 1, (ErrorLayoutBinding) bindings[1],
                (XSwipeRefreshLayout) bindings[2],
                (XRecyclerView) bindings[3],
                (ConstraintLayout) bindings[0]);
        ViewDataBinding errorLayout = this.errorLayout;
        if (errorLayout != null) {
            // As a contained binding, its changes are reported to this binding's onFieldChange.
            setContainedBinding(errorLayout);
        }
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full invalidation; bit 0x1 is reserved for a change in the
            // error layout.
            dirtyFlags = 0x2L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change the child reports during its
        // own binding sets a fresh flag instead of being lost.
        executeBindingsOn(errorLayout);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // local field 0 is the included error layout
            case 0 :
                return onChangeErrorLayout((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ErrorLayoutBinding errorLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole included binding changed; setting bit 0x1 and returning
            // true lets the base class request a rebind.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
