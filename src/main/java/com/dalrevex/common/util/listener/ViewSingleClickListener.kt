/*
 * Wraps another click listener so that, after a click runs it, further clicks are refused and
 * logged until a callback posted on the view re-enables clicking after interval milliseconds (300
 * by default).
 */
package com.dalrevex.common.util.listener

import android.view.View

import timber.log.Timber

open class ViewSingleClickListener(private val clickListener: View.OnClickListener, private val interval:Long=300) : View.OnClickListener {

    // 클릭 가능여부 (true: 클릭가능, false: 클릭 불가능)
    private var clickable = true

    override fun onClick(v: View?) {

        if(clickable){
            clickable = false

            v?.let{
                it.postDelayed(
                    {
                        clickable = true
                    },
                    interval
                )

                clickListener.onClick(v)
            }
        }
        else{
            Timber.e("중복클릭")
        }
    }


}
