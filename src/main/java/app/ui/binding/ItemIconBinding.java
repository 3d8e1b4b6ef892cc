/*
 * Binds an item layout with an image, a title and an author text, and has no binding expressions.
 * Construction maps the views by id into a four-slot array, passes them to the base binding,
 * clears the root's tag, registers the binding on the root view and calls invalidateAll to
 * schedule a first rebind. That rebind binds nothing and only resets dirtyFlags to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.feed.ui.R;

public class ItemIconBinding extends ItemBaseBinding  {

    /**
     * Slots 1 to 3 are the image, title and author; slot 0 goes to the root layout, which gives
     * the count of 4 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv, 1);
        sViewsWithIds.put(R.id.item_title_tv, 2);
        sViewsWithIds.put(R.id.item_author_tv, 3);
    }

    public long dirtyFlags = -1;

    public ItemIconBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, indexed by binding tag
    private ItemIconBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FontScaleTextView) bindings[3],
                (ImageView) bindings[1],
                (FontScaleTextView) bindings[2],
                (ConstraintLayout) bindings[0]);
        // Data binding locates the root through its layout tag; once the views are mapped, that
        // tag is cleared.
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
