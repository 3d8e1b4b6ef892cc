/*
 * Binds a loading screen: a progress bar and a FrameLayout container inside a ConstraintLayout
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All three views are final and set only here. The arguments must match the declared order.
     */
    public LoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
     , FrameLayout containerLayout, ProgressBar progressBar, ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }

}
