/*
 * Binds an ad item layout that has no binding expressions. At construction it finds the root and
 * five child views, hands them to the base binding, tags the root so the binding can be found from
 * it, and marks itself dirty. A rebind only clears the dirty flag, so the sequence is: construct,
 * schedule a rebind, then executeBindings resets the state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.feed.ui.R;

public class AdItemBinding extends AdBaseBinding  {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is left for
     * the root, so the size passed below is 6, one more than the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.container_layout, 2);
        sViewsWithIds.put(R.id.from, 3);
        sViewsWithIds.put(R.id.item_mark_tv, 4);
        sViewsWithIds.put(R.id.ad_logo_iv, 5);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set) and becomes 0x1 in invalidateAll; any nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags = -1;

    public AdItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, indexed by binding tag
    private AdItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[5],
                (FrameLayout) bindings[2],
                (FontScaleTextView) bindings[3],
                (FontScaleTextView) bindings[4],
                (FontScaleTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
