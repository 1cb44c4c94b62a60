/*
 * Zero-argument action that only calls updateDownloadProgressOnMain on its activity.
 */
package com.dalrevex.smartdawoom.activity.common

class RequestTableProgressUpdate(
    private val activity: ActivityUnionDownProgress
) : () -> Unit {
    override fun invoke() {
        activity.updateDownloadProgressOnMain()
    }
}
