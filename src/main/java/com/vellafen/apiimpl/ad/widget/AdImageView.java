/*
 * Image view that loads its URL once per URL, after layout, at a size taken from its own bounds.
 * setImageUrl clears a pending flag and requests layout; onLayout claims that flag atomically and
 * asks the shared image loader for the picture.
 */
package com.vellafen.apiimpl.ad.widget;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.widget.AppCompatImageView;

import com.media.lib.image.loader.ImageLoadHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import app.support.text.StringDecoder;

public final class AdImageView extends AppCompatImageView {
    public String imageUrl = "";
    public AtomicBoolean loadPending = new AtomicBoolean(false);

    static {
        StringDecoder.decode(new byte[]{}, 127);
    }

    public final void setImageUrl(String imageUrl) {
        // Setting the same URL again does nothing, so a loaded image is not requested twice.
        if (!imageUrl.equals(this.imageUrl)) {
            this.imageUrl = imageUrl;
            this.loadPending.set(false);
            this.requestLayout();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = right - left;
        int h = bottom - top;
        boolean isReady = this.imageUrl.length() > 0;
        // An empty URL never loads; compareAndSet lets only the first layout pass after a URL
        // change start a load.
        if (isReady && this.loadPending.compareAndSet(false, true)) {
            int size;
            if (w > 0 || h > 0) {
                // The larger side is used for both dimensions, so a 300x200 view requests a
                // 300x300 image.
                size = Math.max(w, h);
                ImageLoadHelper.Companion.getInstance().loadImage(this, this.imageUrl, 0, size, size);
            } else {
                // not laid out yet: fall back to 360x640 dp
                int width = (int) (360 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
                int height = (int) (640 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
                ImageLoadHelper.Companion.getInstance().loadImage(this, this.imageUrl, 0, width, height);
            }
        }
    }

    public AdImageView(Context context) {
        super(context, null, 0);
    }
}
