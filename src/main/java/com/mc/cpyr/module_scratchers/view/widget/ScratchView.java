/*
 * Draws a scratch card: a bitmap from the view's styled attributes sits underneath, and a cover
 * bitmap filled with one colour is drawn on top. Touches add to a single path, and every draw pass
 * erases that whole path from the cover with DST_OUT before drawing the cover, so the scratched
 * area grows and the background shows through. The cover and its canvas are made in onMeasure, so
 * a measure pass must come before the first onDraw.
 */
package com.mc.cpyr.module_scratchers.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import app.support.text.SecondStringDecoder;

import com.app.scratchers.res.R;
import com.common.base.util.log.core.LogHelper;

public final class ScratchView extends View {

    public final Paint paint;

    /**
     * The path is never reset, so each draw erases every stroke made since construction.
     */
    public final Path path;

    /**
     * Null when the attribute gives no drawable, in which case nothing is drawn beneath the cover.
     */
    public Bitmap background;

    public Bitmap scratchBitmap;

    public Canvas maskCanvas;

    /**
     * Last point added to the path, used by the 3-pixel move threshold.
     */
    public int lastX = 0;
    public int lastY = 0;

    private final LogHelper.TagLogger getLog() {
        return LogHelper.tag(ScratchView.class.getSimpleName());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null && this.background != null) {
            canvas.drawBitmap(this.background, 0.0F, 0.0F, null);
        }

        // erase the scratched path from the cover layer
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // Because the full path is replayed on each draw, a cover rebuilt by a later measure pass
        // is erased back to the same scratched state.
        if (this.maskCanvas != null) {
            this.maskCanvas.drawPath(this.path, this.paint);
        }

        if (canvas != null) {
            // Drawn without a paint, so erased pixels stay transparent and the background shows
            // through them.
            canvas.drawBitmap(this.scratchBitmap, 0.0F, 0.0F, null);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A fresh cover is made on every measure pass and filled with a solid colour, so earlier
        // erasing lasts only until the next onDraw replays the path.
        this.scratchBitmap = Bitmap.createBitmap(this.getMeasuredWidth(), this.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        this.maskCanvas = new Canvas(this.scratchBitmap);
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        // Round joins and caps with this width make each stroke an 80-pixel-wide trail with
        // rounded ends.
        this.paint.setStrokeWidth(80.0F);
        this.maskCanvas.drawColor(Color.parseColor(SecondStringDecoder.decode(new byte[]{}, 3)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = x;
                this.lastY = y;
                // A new press starts a fresh subpath at the finger, so separate gestures are not
                // joined by a line.
                this.path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // ignore tiny moves from the last drawn point
                int dx = Math.abs(x - this.lastX);
                int dy = Math.abs(y - this.lastY);
                // Moving more than 3 pixels on either axis adds a segment: from (100,100), a move
                // to (102,103) is skipped and one to (104,101) is added.
                if (dx > 3 || dy > 3) {
                    this.path.lineTo(x, y);
                    this.lastX = x;
                    this.lastY = y;
                }
        }

        // Every event, including release, requests a redraw; returning true keeps the gesture's
        // move events coming to this view.
        this.invalidate();
        return true;
    }

    public ScratchView(Context context) {
        super(context, null, 0);
        this.paint = new Paint();
        this.path = new Path();
        // With a null attribute set the drawable can come only from the theme or default style
        // values for this styleable.
        TypedArray typedArray = context.obtainStyledAttributes(null, R.styleable.ScratchView);
        Drawable drawable = typedArray.getDrawable(R.styleable.ScratchView_outter_bg);
        Bitmap bitmap = null;
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (width == bitmapDrawable.getIntrinsicWidth() && height == bitmapDrawable.getIntrinsicHeight()) {
                    bitmap = bitmapDrawable.getBitmap();
                } else {
                    bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
                }
            } else {
                // Other drawables are rendered at their intrinsic size into a new bitmap; the old
                // bounds are saved and restored so the drawable's own placement is left unchanged.
                Rect prevBounds = drawable.getBounds();
                int prevLeft = prevBounds.left;
                int prevTop = prevBounds.top;
                int prevRight = prevBounds.right;
                int prevBottom = prevBounds.bottom;
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, width, height);
                Canvas canvas = new Canvas(bitmap);
                drawable.draw(canvas);
                drawable.setBounds(prevLeft, prevTop, prevRight, prevBottom);
            }
        }
        this.background = bitmap;
        typedArray.recycle();
    }
}
