/*
 * Runnable that, while the download-progress activity is still open, fades its root layout in over
 * 100 ms and, once the fade ends, copies the launch intent's download flags into the activity,
 * picks a MastDownloadType from them, shows the layout and its label text, and hands that type to
 * mastDownloadHandler.
 */
package com.dalrevex.smartdawoom.activity.common

import android.animation.Animator
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dalrevex.common.manager.db.TableInfo
import com.dalrevex.common.util.enums.MastDownloadType
import com.dalrevex.smartdawoom.R

import timber.log.Timber

class ActivityUnionDownProgressPreDrawRunnable(
    private val view: View,
    private val activity: ActivityUnionDownProgress
) : Runnable {
    override fun run() {
        // A posted run can fire after the activity has begun closing, so this guard keeps it from
        // touching views or starting a download then.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Fade the layout in, then start the master download of the type picked from the intent flags
            YoYo.with(Techniques.FadeIn)
                .onEnd(object : YoYo.AnimatorCallback {
                    override fun call(p0: Animator?) {

                        // The bar's maximum is the number of union master tables, so progress is
                        // counted against that table count.
                        activity.findViewById<ProgressBar>(R.id.dp_progressBar).max =
                            TableInfo.mastTablesUnion.size

                        // Each flag defaults to false when the intent lacks its key, so a bare
                        // launch sets none of them.
                        activity.isDownCheck = activity.intent.getBooleanExtra("isDownCheck", false)

                        activity.autoDownCheck = activity.intent.getBooleanExtra("downloadCheck", false)

                        activity.isDownAll = activity.intent.getBooleanExtra("isSnyncAll",false)

                        activity.isDownSoldout = activity.intent.getBooleanExtra("isSyncSoldout",false)

                        // Kept local because it only matters in the last branch below.
                        val onlyTable = activity.intent.getBooleanExtra("onlyTable",false)

                        // The checks run in order, so the sold-out flag wins, then downloadCheck,
                        // then isDownCheck; for example, with all three false and onlyTable true
                        // the result is TABLE, and with onlyTable false it is ALL.
                        val status = if(activity.isDownSoldout){
                            MastDownloadType.SOLD_OUT
                        }else if(activity.autoDownCheck){
                            if(activity.isDownSoldout) {
                                MastDownloadType.SOLD_OUT
                            }else{
                                MastDownloadType.ALL
                            }
                        }else if(activity.isDownCheck){
                            MastDownloadType.ALL
                        }else{
                            if(onlyTable){
                                MastDownloadType.TABLE
                            }else{
                                MastDownloadType.ALL
                            }
                        }

                        Timber.e("*마스터 다운로드 타입: $status")
                        // The layout is set visible explicitly at the end of the fade, before the
                        // download starts.
                        activity.findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.VISIBLE
                        activity.findViewById<TextView>(R.id.dp_table_data_down_text).text =
                            activity.lang.dp_table_data_down_text

                        // The download only starts after the animation ends.
                        activity.mastDownloadHandler(status)
                    }
                })
                .duration(100).playOn(activity.findViewById<ConstraintLayout>(R.id.root_layout))
        }
    }
}
