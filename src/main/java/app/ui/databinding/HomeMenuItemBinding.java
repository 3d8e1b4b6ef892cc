package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.main.home.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class HomeMenuItemBinding extends HomeMenuItemBindingBase {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work until executeBindings first clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        // Index 0 is kept for the root layout. Every index here must stay below the view count of
        // 6 passed to mapBindings.
        viewIdIndexes.put(ResourceIds.home_menu_item_bg, 1);
        viewIdIndexes.put(ResourceIds.item_menu_bg, 2);
        viewIdIndexes.put(ResourceIds.item_iv, 3);
        viewIdIndexes.put(ResourceIds.item_name_tv, 4);
        viewIdIndexes.put(ResourceIds.item_desc_tv, 5);
    }

    public HomeMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }

    // Receives the views mapped once from the root layout
    private HomeMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order rather than the index order, so index 5
        // (descText) comes before index 3 (iconImage).
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CardView) bindings[1], (TextView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings.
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
        // With a local field count of 0 there are no observed fields, so no change is ever
        // handled.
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
