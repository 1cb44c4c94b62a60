/*
 * Each overload returns true when the first value is nonzero and, where they are given, each
 * further value equals exactly 1.
 */
package com.dalrevex.common.util.obj

import com.dalrevex.smartdawoom.app.UnionApp

object BooleanUtil {
    private val pref = UnionApp.getInstance().pref

    fun positionCheck(value : Int) : Boolean = value != 0



    fun positionCheck(value1 : Int,value2 : Int) = value1 != 0 && value2 == 1
    fun positionCheck(value1 : Int,value2 : Int,value3 : Int) = value1 != 0 && value2 == 1 && value3 == 1

}
