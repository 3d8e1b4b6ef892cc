/*
 * Abstract binding base holding final references to a title, an image, a subtitle and a frame
 * layout, filled from a subclass's constructor arguments in that order. NONE is fixed at 0 by the
 * static block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBaseBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final FrameLayout frameLayout;

    public TextImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
     , TextView titleView, ImageView imageView, TextView subtitleView, FrameLayout frameLayout
    ) {
        // Passes the component, root and local field count to ViewDataBinding before storing the
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.frameLayout = frameLayout;
    }

}
