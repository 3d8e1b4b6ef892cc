/*
 * Abstract toolbar binding that keeps the root LinearLayout as a public final field. The field is
 * set in the constructor after ViewDataBinding receives the component, view and field count.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    
    public ToolbarBaseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
