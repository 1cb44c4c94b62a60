/*
 * Runs after all data is requested: auto-check runs finish the activity, while other runs continue
 * to image download.
 */
package com.dalrevex.smartdawoom.activity.common

class RequestAllDataCompleteAction(
    private val activity: ActivityUnionDownProgress
) : () -> Unit {
    override fun invoke() {
        if(activity.autoDownCheck) {
            activity.customFinishOnMain()
        }else{
            activity.requestImageExecute()
        }
    }
}
