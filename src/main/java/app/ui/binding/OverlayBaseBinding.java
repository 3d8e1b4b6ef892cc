/*
 * Abstract binding base that keeps final references to an image, a button, a frame layout and a
 * title view. They are set once from the subclass's constructor arguments and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBaseBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FontScaleButton button;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FontScaleTextView titleView;

    public OverlayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
     , ImageView imageView, FontScaleButton button, FrameLayout frameLayout, FontScaleTextView titleView
    ) {
        // The component, root and local field count go straight to ViewDataBinding; each view is
        // stored exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.button = button;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
    }

}
