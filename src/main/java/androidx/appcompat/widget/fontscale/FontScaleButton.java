/*
 * A button that keeps all of AppCompatButton's behaviour; its constructor only passes the context
 * and XML attributes up.
 */
package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class FontScaleButton extends AppCompatButton {

    public FontScaleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
