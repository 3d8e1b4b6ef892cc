/*
 * Binds a layout with an image and a text view that has no binding expressions. The public
 * constructor collects the views through mapBindings, and the private one casts them into the base
 * binding's fields, tags the root for lookup and marks everything dirty. dirtyFlags is the only
 * state; invalidateAll sets it and executeBindings clears it, both under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.feed.ui.R;

public class ImageTextBinding extends ErrorLayoutBinding  {

    /**
     * Slots 1 and 2 hold the image and the text; slot 0 is the root, so three slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    public long dirtyFlags = -1;

    public ImageTextBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, indexed by binding tag
    private ImageTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2]);

        this.imageView.setTag(null);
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
        // Nothing is bound here. Clearing the flags under the same lock as invalidateAll makes
        // hasPendingBindings report false until the next invalidateAll.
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
