/*
 * Binds a list item: an icon, a title and an author line inside a ConstraintLayout root. The text
 * views are FontScaleTextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final FontScaleTextView authorView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final FontScaleTextView titleView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * authorView and titleView have the same type, so passing them in the wrong order still
     * compiles but shows the author in the title slot.
     */
    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
     , FontScaleTextView authorView, ImageView iconView, FontScaleTextView titleView, ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorView = authorView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

}
