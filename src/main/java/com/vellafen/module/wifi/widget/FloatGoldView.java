/*
 * A plain View with only the inflation constructor; it adds no drawing, state or touch handling.
 */
package com.vellafen.module.wifi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FloatGoldView extends View {

    public FloatGoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
