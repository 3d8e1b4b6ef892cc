/*
 * Abstract binding for a home menu item that holds the root ConstraintLayout and its text and
 * image views as final fields. They are set once in the constructor after ViewDataBinding is
 * initialized.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeMenuItemBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView descText;
    public final ImageView iconImage;
    public final ImageView menuBgImage;
    public final TextView nameText;
    
    /**
     * iconImage and menuBgImage are adjacent ImageView parameters, so swapping them in a subclass
     * call compiles but binds each field to the other view.
     */
    public HomeMenuItemBindingBase(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, CardView menuCard, TextView descText, ImageView iconImage, ImageView menuBgImage, TextView nameText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.descText = descText;
        this.iconImage = iconImage;
        this.menuBgImage = menuBgImage;
        this.nameText = nameText;
    }
}
