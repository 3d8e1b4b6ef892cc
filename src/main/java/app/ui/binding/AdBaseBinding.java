/*
 * Base binding for an ad layout. It holds the views the layout's ids resolve to: the logo, a
 * container for the ad itself, and three text views. A concrete subclass supplies the views, and
 * the constructor stores each one once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adLogoView;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final FontScaleTextView fromView;

    @NonNull
    public final FontScaleTextView markView;

    @NonNull
    public final FontScaleTextView titleView;

    /**
     * The views are positional. Swapping two of the same type, such as fromView and titleView,
     * still compiles but binds the wrong view. _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    public AdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
     , ImageView adLogoView, FrameLayout containerLayout, FontScaleTextView fromView, FontScaleTextView markView, FontScaleTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLogoView = adLogoView;
        this.containerLayout = containerLayout;
        this.fromView = fromView;
        this.markView = markView;
        this.titleView = titleView;
    }

}
