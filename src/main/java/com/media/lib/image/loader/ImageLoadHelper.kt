/*
 * One shared loader, built on first use of instance, runs two worker threads and a main-thread
 * handler. loadImage may set a placeholder at once, reads and decodes the bytes on a worker, then
 * posts the bitmap so the view is only touched on the main thread.
 */
package com.media.lib.image.loader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.net.URL
import java.util.concurrent.Executors

/**
 * Loads images from file or http URLs off the main thread and sets them on their views.
 */
class ImageLoadHelper private constructor() {
    private val executor = Executors.newFixedThreadPool(2)
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Shows [placeholder] (0: none) until the image at [url], decoded no larger than [width] x [height], is set. */
    fun loadImage(view: ImageView, url: String, placeholder: Int, width: Int, height: Int) {
        if (placeholder != 0) {
            view.setImageResource(placeholder)
        }
        executor.execute {
            // Any failure to read or decode ends as null, and then nothing is posted, so the
            // placeholder or earlier image stays.
            val bitmap = runCatching { decode(URL(url).readBytes(), width, height) }.getOrNull()
            if (bitmap != null) {
                mainHandler.post { view.setImageBitmap(bitmap) }
            }
        }
    }

    private fun decode(bytes: ByteArray, width: Int, height: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sampleSize = 1
        // Doubles until both sides fit: a 400 x 400 image asked for at 100 x 60 tries 1, 2, 4,
        // then 8, where 50 x 50 fits. If the bounds pass could not decode, both sizes are -1, the
        // loop is skipped and the second decode returns null.
        while (bounds.outWidth / sampleSize > width || bounds.outHeight / sampleSize > height) {
            sampleSize *= 2
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sampleSize })
    }

    companion object {
        val instance by lazy { ImageLoadHelper() }
    }
}
