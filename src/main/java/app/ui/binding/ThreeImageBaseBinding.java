/*
 * Binds a list item that shows a title, an author and three images laid out in a LinearLayout, all
 * inside a ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final FontScaleTextView authorView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final FontScaleTextView titleView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The three ImageViews are positional, so passing them out of order compiles but puts images
     * in the wrong slots. The same holds for authorView and titleView.
     */
    public ThreeImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
     , FontScaleTextView authorView, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, LinearLayout imageLayout, FontScaleTextView titleView, ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorView = authorView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.imageLayout = imageLayout;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

}
