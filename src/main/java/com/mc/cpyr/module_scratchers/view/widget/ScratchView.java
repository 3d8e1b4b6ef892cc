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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.support.text.SecondStringDecoder;

import com.app.scratchers.res.R;
import com.common.base.util.log.core.LogHelper;

public final class ScratchView extends View {

    public final Paint paint;

    public final Path path;

    public Bitmap background;

    public Bitmap scratchBitmap;

    public Canvas maskCanvas;

    public int lastX = 0;
    public int lastY = 0;

    private final LogHelper.TagLogger getLog() {
        LogHelper.TagLogger logger = LogHelper.tag(ScratchView.class.getSimpleName());
        return logger;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null && this.background != null) {
            Bitmap bitmap = this.background;
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, (Paint) null);
        }

        // erase the scratched path from the cover layer
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        Canvas mask = this.maskCanvas;
        if (mask != null) {
            mask.drawPath(this.path, this.paint);
        }

        if (canvas != null) {
            Bitmap bitmap = this.scratchBitmap;
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, (Paint) null);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.scratchBitmap = Bitmap.createBitmap(this.getMeasuredWidth(), this.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Bitmap bitmap = this.scratchBitmap;
        this.maskCanvas = new Canvas(bitmap);
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(80.0F);
        Canvas canvas = this.maskCanvas;
        canvas.drawColor(Color.parseColor(SecondStringDecoder.decode(new byte[]{}, 3)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case 0:
                this.lastX = x;
                this.lastY = y;
                this.path.moveTo((float) x, (float) y);
                break;
            case 2:
                // ignore tiny moves from the last drawn point
                int dx = Math.abs(x - this.lastX);
                int dy = Math.abs(y - this.lastY);
                if (dx > 3 || dy > 3) {
                    this.path.lineTo((float) x, (float) y);
                    this.lastX = x;
                    this.lastY = y;
                }
        }

        this.invalidate();
        return true;
    }

    public ScratchView(Context context) {
        super(context, (AttributeSet) null, 0);
        this.paint = new Paint();
        this.path = new Path();
        TypedArray typedArray = context.obtainStyledAttributes((AttributeSet) null, R.styleable.ScratchView);
        Drawable drawable = typedArray.getDrawable(R.styleable.ScratchView_outter_bg);
        Bitmap bitmap = null;
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            Bitmap bmp;
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (width == bitmapDrawable.getIntrinsicWidth() && height == bitmapDrawable.getIntrinsicHeight()) {
                    bmp = bitmapDrawable.getBitmap();
                } else {
                    bmp = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
                }

                bitmap = bmp;
            } else {
                Rect prevBounds = drawable.getBounds();
                int prevLeft = prevBounds.left;
                int prevTop = prevBounds.top;
                int prevRight = prevBounds.right;
                int prevBottom = prevBounds.bottom;
                bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, width, height);
                Canvas canvas = new Canvas(bmp);
                drawable.draw(canvas);
                drawable.setBounds(prevLeft, prevTop, prevRight, prevBottom);
                bitmap = bmp;
            }
        }
        this.background = bitmap;
        typedArray.recycle();
    }
}
