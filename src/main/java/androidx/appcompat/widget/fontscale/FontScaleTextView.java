/*
 * A text view that keeps all of AppCompatTextView's behaviour; its constructor only passes the
 * context and XML attributes up.
 */
package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontScaleTextView extends AppCompatTextView {

    public FontScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
