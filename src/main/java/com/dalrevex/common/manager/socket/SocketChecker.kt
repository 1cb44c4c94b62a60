/*
 * Counts seconds after startCheck by passing Timeout.setTimeout a block with a delay of 1000. The
 * block increments checkSec and either sets isTimeOver at maxSec or calls check again.
 */
package com.dalrevex.common.manager.socket

import com.dalrevex.common.util.obj.Timeout

class SocketChecker(private val maxSec: Int = 5){
    private var isTimeOver = false
    private var checkSec = 0
    private var isCheckStart = false
    fun startCheck(){
        // isCheckStart keeps a second startCheck call on the same instance from starting another
        // chain.
        if(!isCheckStart){
            isCheckStart = true
            check()
        }
    }

    private fun check(){
        Timeout.setTimeout({
            checkSec ++
            if(checkSec >= maxSec){
                isTimeOver = true
            }else{
                check()
            }
        }, 1000)
    }
}
