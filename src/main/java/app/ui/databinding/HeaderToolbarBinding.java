package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.ui.main.home.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class HeaderToolbarBinding extends ToolbarBaseBinding {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;

    static {
        // rootLayout is inherited from ToolbarBaseBinding rather than declared here.
        viewIdIndexes = new SparseIntArray();
        // Index 0 is the root, so this single id takes index 1 and the count passed below is 2.
        viewIdIndexes.put(ResourceIds.header_toolbar, 1);
    }

    public HeaderToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndexes));
    }

    // Receives the views mapped once from the root layout
    private HeaderToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Toolbar) bindings[1]);
        // The root tag is cleared before the binding is stored under its own tag key on the root.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reports pending work in hasPendingBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int nextIndex) {
        // There are no observed fields, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
