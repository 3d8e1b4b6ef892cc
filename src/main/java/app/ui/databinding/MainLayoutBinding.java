/*
 * Binds the main layout, which declares no variables. The public constructor maps the root's views
 * once into a four-slot array using viewIdIndexes. The private constructor passes the tab layout,
 * divider and view pager slots to the base and keeps slot 0 as the root ConstraintLayout.
 * dirtyFlags is guarded by this object's lock: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings checks for a nonzero value, and executeBindings resets it to 0.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.main.home.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class MainLayoutBinding extends MainLayoutBindingBase {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts at -1, with all bits set, so the binding reports pending work from the moment it is
     * constructed.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ResourceIds.main_viewpager, 1);
        viewIdIndexes.put(ResourceIds.main_divider, 2);
        viewIdIndexes.put(ResourceIds.main_bottom_layout, 3);
    }

    public MainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 4 holds the root at index 0 plus the three mapped ids at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    // Receives the views mapped once from the root layout
    private MainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (main_bottom_layout) is cast to TabLayout, slot 2 (main_divider) to View, and
        // slot 1 (main_viewpager) to ViewPager. A cast throws if the layout uses different view
        // types.
        super(bindingComponent, root, 0, (TabLayout) bindings[3], (View) bindings[2], (ViewPager) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets to a single pending bit, which hasPendingBindings reports as nonzero.
        synchronized (this) {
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
