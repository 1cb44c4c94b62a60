/*
 * Maps a screen-size option to an extra text size for each kind of text; every function is
 * stateless and returns 0 unless the option is 1 or 2, and option 2 always gives exactly twice the
 * option 1 value.
 */
package com.dalrevex.common.util.obj

/**
 * 화면 크기 옵션(1, 2)별 추가 글자 크기
 */
object fontSizeUtil {
    /**
     * Largest step of the set: option 1 adds 10, option 2 adds 20.
     */
    fun tableNameTextSize(size: Int): Int {
        // Stays 0 for any other option, so e.g. 0 or 3 adds nothing.
        var setSize = 0
        if (size == 1) {
            setSize = 10
        } else if (size == 2) {
            setSize = 20
        }

        return setSize
    }

    fun itemTextSize(size: Int): Int {
        var setSize = 0
        if (size == 1) {
            setSize = 4
        } else if (size == 2) {
            setSize = 8
        }

        return setSize
    }

    /**
     * Smallest step: option 1 adds 2, option 2 adds 4.
     */
    fun itemDocTextSize(size: Int): Int {
        var setSize = 0
        if (size == 1) {
            setSize = 2
        } else if (size == 2) {
            setSize = 4
        }

        return setSize
    }

    fun groupTextSize(size: Int): Int {
        var setSize = 0
        if (size == 1) {
            setSize = 4
        } else if (size == 2) {
            setSize = 8
        }

        return setSize
    }

    fun cartItemTextSize(size: Int): Int {
        var setSize = 0
        if (size == 1) {
            setSize = 3
        } else if (size == 2) {
            setSize = 6
        }

        return setSize
    }

    fun staffCallItemTextSize(size: Int): Int {
        var setSize = 0
        if (size == 1) {
            setSize = 4
        } else if (size == 2) {
            setSize = 8
        }

        return setSize
    }

    fun setItemTextSize(size: Int): Int {
        var setSize = 0
        if (size == 1) {
            setSize = 4
        } else if (size == 2) {
            setSize = 8
        }

        return setSize
    }
}
