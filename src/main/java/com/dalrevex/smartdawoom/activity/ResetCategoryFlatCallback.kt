/*
 * Shows only the first view pager, selects category 0 and then switches to the flat layout with
 * showFlat, ignoring the String result. Unlike ResetCategoryCallback, it leaves onMarkClick, the
 * media and the loading view untouched.
 */
package com.dalrevex.smartdawoom.activity

import android.view.View
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler

internal class ResetCategoryFlatCallback(
    private val commandHandler: CommandHandler,
    private val order: ActivityUnionOrder
) : AsyncCallBack<String> {

    override fun call(result: String) {
        commandHandler.send(object : Command {
            override fun execute() {
                order.viewPagerList.forEachIndexed { index, viewPager ->
                    viewPager.visibility = if (index == 0) View.VISIBLE else View.GONE
                }

                order.onCategorySelected(0, true)

                order.showFlat()
            }
        })
    }
}
