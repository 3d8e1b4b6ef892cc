/*
 * Binds a news item with a title, a row of three images and an author line, with no binding
 * expressions. The public constructor maps seven slots, and the private one casts them to the base
 * binding's parameters, then clears the root tag, registers the binding on the root and calls
 * invalidateAll. executeBindings binds nothing and just clears dirtyFlags, so hasPendingBindings
 * is true only between an invalidateAll and the next rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.feed.ui.R;

public class ThreeImageBinding extends ThreeImageBaseBinding  {

    /**
     * Slots 1 to 6 are the title, the image row, the three images and the author; slot 0 is the
     * root, so seven slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_title_tv, 1);
        sViewsWithIds.put(R.id.item_img_layout, 2);
        sViewsWithIds.put(R.id.item_img1_iv, 3);
        sViewsWithIds.put(R.id.item_img2_iv, 4);
        sViewsWithIds.put(R.id.item_img3_iv, 5);
        sViewsWithIds.put(R.id.item_author_tv, 6);
    }

    public long dirtyFlags = -1;

    public ThreeImageBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, indexed by binding tag
    private ThreeImageBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The slots are passed out of slot order: the author (6) first, then images 3 to 5, the
        // image row (2), the title (1) and the root (0), in the order the base constructor takes
        // them.
        super(component, root, 0, (FontScaleTextView) bindings[6],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (LinearLayout) bindings[2],
                (FontScaleTextView) bindings[1],
                (ConstraintLayout) bindings[0]);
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
