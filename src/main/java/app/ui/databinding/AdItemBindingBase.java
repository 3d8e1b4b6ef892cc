/*
 * Abstract base for the ad item binding; its constructor passes the component, root view and field
 * count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdItemBindingBase extends ViewDataBinding {

    public AdItemBindingBase(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout, TextView textView) {
        super(bindingComponent, view, localFieldCount);
    }
}
