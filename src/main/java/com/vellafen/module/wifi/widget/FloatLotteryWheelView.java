/*
 * Like FloatGoldView, a View that adds nothing beyond the constructor used when it is inflated.
 */
package com.vellafen.module.wifi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FloatLotteryWheelView extends View {

    public FloatLotteryWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
