/*
 * Clears the activity's isDownCheck flag, makes sure the root layout is shown, then starts the
 * MST_MEDIA image download for the given JSON array.
 */
package com.dalrevex.smartdawoom.activity.common

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalrevex.common.util.obj.ImgDownModule
import com.dalrevex.smartdawoom.R

import org.json.JSONArray

class RequestImageShowAction(
    private val activity: ActivityUnionDownProgress,
    private val jsArray: JSONArray

) : () -> Unit {
    override fun invoke() {
        activity.isDownCheck = false

        // Only an INVISIBLE layout is switched; a GONE one stays as it is.
        if (activity.findViewById<ConstraintLayout>(R.id.root_layout).visibility == View.INVISIBLE)
            activity.findViewById<ConstraintLayout>(R.id.root_layout).visibility = View.VISIBLE
        ImgDownModule.downImg(activity, jsArray, "MST_MEDIA")
    }
}
