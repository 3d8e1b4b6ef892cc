/*
 * A binding base with no views of its own; it only forwards the three base arguments.
 */
package app.ui.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FloatBaseBinding extends ViewDataBinding {

    public FloatBaseBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
