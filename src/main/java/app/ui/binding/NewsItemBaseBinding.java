/*
 * Abstract binding base that holds final references to the views of a news item: a title, a
 * button, an image, a subtitle, an icon, a description and a root layout. It stores whatever views
 * a subclass passes and forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewsItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final FontScaleTextView titleView;

    @NonNull
    public final FontScaleButton button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FontScaleTextView subtitleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final FontScaleTextView descriptionView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public NewsItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
     , FontScaleTextView titleView, FontScaleButton button, ImageView imageView, FontScaleTextView subtitleView
     , ImageView iconView, FontScaleTextView descriptionView, ConstraintLayout rootLayout
    ) {
        // Parameters are assigned in the order given, so a subclass must pass each view in the
        // matching position; the NonNull annotations are not checked here.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.button = button;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.rootLayout = rootLayout;
    }

}
