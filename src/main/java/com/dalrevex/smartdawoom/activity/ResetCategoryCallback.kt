/*
 * Resets the order screen's category view after an async step finishes. It clears
 * StaticObject.onMarkClick, rechecks local media, hides the loading view, shows only the first
 * view pager and selects category 0. The String result is ignored, and all the work runs inside a
 * Command handed to the handler.
 */
package com.dalrevex.smartdawoom.activity

import android.view.View
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.smartdawoom.util.StaticObject

internal class ResetCategoryCallback(
    private val commandHandler: CommandHandler,
    private val order: ActivityUnionOrder
) : AsyncCallBack<String> {

    override fun call(result: String) {
        commandHandler.send(object : Command {
            override fun execute() {
                StaticObject.onMarkClick = false

                order.checkLocalMediaList()

                order.setLoadingView(false, 2)

                order.viewPagerList.forEachIndexed { index, viewPager ->
                    viewPager.visibility = if (index == 0) View.VISIBLE else View.GONE
                }

                order.onCategorySelected(0, true)
            }
        })
    }
}
