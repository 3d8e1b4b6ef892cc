/*
 * Binds the ad item layout, which declares no variables. The public constructor maps the root's
 * views once into a three-slot array using viewIdIndexes. The private constructor hands slots 2
 * and 1 to the base as FrameLayout and TextView and keeps slot 0 as the root ConstraintLayout.
 * dirtyFlags is guarded by this object's lock: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports any nonzero value, and executeBindings clears it to 0.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.main.home.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class AdItemBinding extends AdItemBindingBase {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * first runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ResourceIds.item_tv, 1);
        viewIdIndexes.put(ResourceIds.item_ad_layout, 2);
    }

    public AdItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 3 covers the root at index 0 plus the two mapped ids at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    // Receives the views mapped once from the root layout
    private AdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the new binding as pending and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work until executeBindings clears it.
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
