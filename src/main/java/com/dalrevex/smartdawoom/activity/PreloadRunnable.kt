/*
 * Preloads item images in batches, with a shared IntRef recording how far it got so that each pass
 * resumes where the last one stopped. It reposts itself on preloadHandler every 80 ms until the
 * list is exhausted.
 */
package com.dalrevex.smartdawoom.activity

import android.content.ContentValues
import android.os.Handler
import kotlin.jvm.internal.Ref

class PreloadRunnable(
    private val index: Ref.IntRef,
    private val preloadItems: ArrayList<ContentValues>,
    private val activity: ActivityUnionOrder,
    private val preloadHandler: Handler
) : Runnable {
    override fun run() {
        // Preload up to 6 images per pass, then continue after a short delay
        val endExclusive = (index.element + 6).coerceAtMost(preloadItems.size)
        while (index.element < endExclusive) {
            activity.preloadOneItemImage(preloadItems[index.element])
            index.element++
        }
        if (index.element < preloadItems.size) {
            preloadHandler.postDelayed(this, 80L)
        }
    }
}
