/*
 * Abstract binding for the home fragment layout that exposes its views as public final fields.
 * Each field is set once in the constructor, after ViewDataBinding receives the component, root
 * view and field count. A subclass supplies each view already cast from its mapped bindings.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeFragmentBindingBase extends ViewDataBinding {

    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final FrameLayout adContainer;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView emptyText;
    public final ImageView coverImage;
    
    /**
     * The parameter order differs from the field order, and several parameters share the TextView
     * type. A subclass must therefore match views to parameter positions, because a swapped
     * TextView still compiles.
     */
    public HomeFragmentBindingBase(Object bindingComponent, View view, int localFieldCount, TextView titleText, RecyclerView recyclerView, ConstraintLayout contentLayout, FrameLayout adContainer, TextView subtitleText, LinearLayoutCompat linearLayoutCompat, TextView footerText, TextView emptyText, ImageView coverImage) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.adContainer = adContainer;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.emptyText = emptyText;
        this.coverImage = coverImage;
    }
}
