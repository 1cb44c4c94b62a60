/*
 * Tracks five numbered popup levels as process-wide flags, so each level can be open only once at
 * a time. open claims a level and is refused while StaticObject.isInitCheck is set. close and
 * closeAll release levels, and openLevel and getNextLevel report the stack height. The setters
 * change flags directly and skip open's checks.
 */
package com.dalrevex.common.util.obj

import com.dalrevex.smartdawoom.util.StaticObject

object PopupStatus {

    private var openPopup1: Boolean = false
    private var openPopup2: Boolean = false
    private var openPopup3: Boolean = false
    private var openPopup4: Boolean = false
    private var openPopup5: Boolean = false

    fun getOpenPopup1(): Boolean {
        return openPopup1
    }

    fun setOpenPopup1(openPopup1: Boolean) {
        this.openPopup1 = openPopup1
    }

    fun getOpenPopup2(): Boolean {
        return openPopup2
    }

    fun setOpenPopup2(openPopup2: Boolean) {
        this.openPopup2 = openPopup2
    }

    fun getOpenPopup3(): Boolean {
        return openPopup3
    }

    fun setOpenPopup3(openPopup3: Boolean) {
        this.openPopup3 = openPopup3
    }

    fun getOpenPopup4(): Boolean {
        return openPopup4
    }

    fun setOpenPopup4(openPopup4: Boolean) {
        this.openPopup4 = openPopup4
    }

    fun getOpenPopup5(): Boolean {
        return openPopup5
    }

    fun setOpenPopup5(openPopup5: Boolean) {
        this.openPopup5 = openPopup5
    }

    /**
     * Returns true only when this call claimed the level, so a second open of the same level fails
     * until close runs. Levels outside 1 to 4, such as 0 or 9, use slot 5.
     */
    fun open(level: Int): Boolean {
        if (StaticObject.isInitCheck) return false

        return when (level) {
            1 -> if (!openPopup1) { openPopup1 = true; true } else false
            2 -> if (!openPopup2) { openPopup2 = true; true } else false
            3 -> if (!openPopup3) { openPopup3 = true; true } else false
            4 -> if (!openPopup4) { openPopup4 = true; true } else false
            else -> if (!openPopup5) { openPopup5 = true; true } else false
        }
    }

    /**
     * Highest open level, or 1 when none is open. With levels 1 and 3 open, it is 3.
     */
    val openLevel: Int get() {
        return if (openPopup5) 5
        else if (openPopup4) 4
        else if (openPopup3) 3
        else if (openPopup2) 2
        else 1
    }

    /**
     * One above the highest open level: 4 with levels 1 and 3 open, and 1 when none is open.
     */
    fun getNextLevel(): Int {
        return if (openPopup5) 6
        else if (openPopup4) 5
        else if (openPopup3) 4
        else if (openPopup2) 3
        else if (openPopup1) 2
        else 1
    }

    fun close(level: Int) {
        when (level) {
            1 -> openPopup1 = false
            2 -> openPopup2 = false
            3 -> openPopup3 = false
            4 -> openPopup4 = false
            else -> openPopup5 = false
        }
    }

    fun closeAll()
    {
        openPopup1 = false
        openPopup2 = false
        openPopup3 = false
        openPopup4 = false
        openPopup5 = false
    }

}
