/*
 * Reads the server answer to an order-save pre-check and, inside a Command sent through
 * commandHandler, either continues with saveOrderUnionExecute or stops with an alert. Only a
 * success state with code S00000 and TableUse N proceeds. Y and E show table errors, and another
 * code shows the server code and message. A failed state shows a timeout alert, and each alert
 * path also closes progress and clears saveOrder.
 */
package com.dalrevex.smartdawoom.activity

import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.Command
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.obj.What

class SaveOrderUnionCallback(
    private val commandHandler: CommandHandler,
    private val order: ActivityUnionOrder,
): AsyncCallBack<HashMap<String, String>> {
    override fun call(result: HashMap<String, String>) {
        commandHandler.send(object : Command {
            override fun execute() {
                if (result[What.state] == What.successStr) {
                    val resCode = result["CODE"]
                    if (resCode == "S00000") {
                        val tableUse = result["TableUse"]
                        // If TableUse is absent or not Y, N or E, no branch runs, so progress
                        // stays shown and saveOrder is not reset.
                        if (tableUse != null) {
                            when (tableUse) {
                                "Y" -> {
                                    order.customAlert(9999,"[E00038] ${order.lang.table_pos_use_ing}\n${order.lang.plz_contact_manager}", order.lang.order_failed, true, false)
                                    order.progressOFF()
                                    order.saveOrder = false
                                }

                                "N" -> {
                                    // Only here does saving continue, and saveOrder is left set
                                    // for the execute step.
                                    order.saveOrderUnionExecute()
                                }

                                "E" -> {
                                    order.customAlert(9999,"[E00033] ${order.lang.not_table}\n${order.lang.plz_contact_manager}", order.lang.order_failed, true, false)
                                    order.progressOFF()
                                    order.saveOrder = false
                                }
                            }
                        }
                    } else {
                        val resCode = result["CODE"]
                        val resMessage = result["MSG"]
                        val secondNum = order.lang.plz_contact_manager
                        order.customAlert(9999,"[$resCode] $resMessage\n$secondNum", order.lang.order_failed, true, false)
                        order.progressOFF()
                        order.saveOrder = false
                    }
                } else {
                    // Any non-success state, including a missing one, is treated as a connection
                    // problem.
                    order.customTimeoutAlert(What.CLOSE_RESULT,order.lang.check_wifi)
                    order.progressOFF()
                    order.saveOrder = false
                }
            }
        })
    }
}
