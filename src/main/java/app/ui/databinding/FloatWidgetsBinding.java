/*
 * Abstract binding for the float widgets layout. Its constructor forwards the component, root view
 * and field count to ViewDataBinding and keeps just two public final fields: the included base
 * binding and the container layout.
 */
package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.module.wifi.widget.FloatGoldView;
import com.vellafen.module.wifi.widget.FloatLotteryWheelView;

import app.ui.common.databinding.FloatBaseBinding;

public abstract class FloatWidgetsBinding extends ViewDataBinding {

    /**
     * Binding of the included float base layout, through which callers reach that layout's views.
     */
    public final FloatBaseBinding floatBase;
    public final ConstraintLayout containerLayout;
    
    public FloatWidgetsBinding(Object bindingComponent, View view, int localFieldCount, FloatBaseBinding floatBase, ConstraintLayout containerLayout, FloatGoldView firstGoldView, FloatGoldView secondGoldView, FloatGoldView thirdGoldView, FloatLotteryWheelView lotteryWheelView) {
        super(bindingComponent, view, localFieldCount);
        this.floatBase = floatBase;
        this.containerLayout = containerLayout;
    }
}
