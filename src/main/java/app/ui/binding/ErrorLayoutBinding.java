/*
 * Binds an error layout: an image, its text and the ConstraintLayout root. PageBaseBinding and
 * RefreshBaseBinding embed it as a nested binding, and its views are set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView;

    /**
     * The arguments must follow the declared order, image, root, text, because the types alone do
     * not catch every swap.
     */
    public ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
     , ImageView imageView, ConstraintLayout rootLayout, TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

}
