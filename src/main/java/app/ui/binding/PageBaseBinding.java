/*
 * Binds a web page screen: a header with back and close buttons and a title, the WebView with its
 * progress bar, an ad slot, and a nested ErrorLayoutBinding for load failures.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PageBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adLayout;

    /**
     * This is a nested binding rather than a view, so the error layout's own views are reached
     * through it.
     */
    @NonNull
    public final ErrorLayoutBinding errorLayout;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Nine views follow the three base arguments in a fixed order. The two ImageViews and the two
     * ConstraintLayouts can be swapped without a compile error, so the order must match the
     * declarations.
     */
    public PageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
     , FrameLayout adLayout, ErrorLayoutBinding errorLayout, ImageView backView, ImageView closeView, ConstraintLayout headerLayout, TextView titleView, ConstraintLayout rootLayout, WebView webView, ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.errorLayout = errorLayout;
        this.backView = backView;
        this.closeView = closeView;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.progressBar = progressBar;
    }

}
