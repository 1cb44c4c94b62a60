/*
 * Splits a response string into numbered fields at a separator character and returns them in a
 * ContentValues keyed strRecv01 onward. The separator is read from the object's mutable fs field
 * at parse time, so any caller that reassigns fs changes how every later parse splits. A field is
 * stored only when a separator closes it, so text after the last separator is never kept.
 */
package com.dalrevex.common.util.van

import android.content.ContentValues

object NiceUtil {
    /**
     * A var on a singleton: reassigning it changes the separator for every later parseData call in
     * the process.
     */
    var fs = 28.toChar()

    /**
     * 응답 데이터를 구분자(fs, 기본 0x1C) 기준으로 나누어
     * 순서대로 strRecv01 ~ strRecv30 에 담는다.
     * 30번째 이후의 항목은 버린다.
     */
    fun parseData(recvdata: String): ContentValues {
        val values = ContentValues()

        // Counts separators seen so far; its value after incrementing picks which key receives the
        // field that just ended.
        var count = 0
        // Index where the current field begins; moved one past each separator so the separator
        // itself is never part of a stored value.
        var strtIndex = 0
        var endIndex = 0
        val orgData = recvdata

        // For "A<fs>B<fs>C" the result is strRecv01="A" and strRecv02="B", and "C" is dropped. Two
        // adjacent separators store an empty string, and input with no separator gives an empty
        // ContentValues.
        while (endIndex < orgData.length) {
            val s = orgData.substring(endIndex, endIndex + 1)

            if (s == fs.toString()) {
                count++

                when (count) {
                    // Each branch stores the text from strtIndex up to, but not including, the
                    // separator at endIndex.
                    1 -> values.put("strRecv01", orgData.substring(strtIndex, endIndex))
                    2 -> values.put("strRecv02", orgData.substring(strtIndex, endIndex))
                    3 -> values.put("strRecv03", orgData.substring(strtIndex, endIndex))
                    4 -> values.put("strRecv04", orgData.substring(strtIndex, endIndex))
                    5 -> values.put("strRecv05", orgData.substring(strtIndex, endIndex))
                    6 -> values.put("strRecv06", orgData.substring(strtIndex, endIndex))
                    7 -> values.put("strRecv07", orgData.substring(strtIndex, endIndex))
                    8 -> values.put("strRecv08", orgData.substring(strtIndex, endIndex))
                    9 -> values.put("strRecv09", orgData.substring(strtIndex, endIndex))
                    10 -> values.put("strRecv10", orgData.substring(strtIndex, endIndex))
                    11 -> values.put("strRecv11", orgData.substring(strtIndex, endIndex))
                    12 -> values.put("strRecv12", orgData.substring(strtIndex, endIndex))
                    13 -> values.put("strRecv13", orgData.substring(strtIndex, endIndex))
                    14 -> values.put("strRecv14", orgData.substring(strtIndex, endIndex))
                    15 -> values.put("strRecv15", orgData.substring(strtIndex, endIndex))
                    16 -> values.put("strRecv16", orgData.substring(strtIndex, endIndex))
                    17 -> values.put("strRecv17", orgData.substring(strtIndex, endIndex))
                    18 -> values.put("strRecv18", orgData.substring(strtIndex, endIndex))
                    19 -> values.put("strRecv19", orgData.substring(strtIndex, endIndex))
                    20 -> values.put("strRecv20", orgData.substring(strtIndex, endIndex))
                    21 -> values.put("strRecv21", orgData.substring(strtIndex, endIndex))
                    22 -> values.put("strRecv22", orgData.substring(strtIndex, endIndex))
                    23 -> values.put("strRecv23", orgData.substring(strtIndex, endIndex))
                    24 -> values.put("strRecv24", orgData.substring(strtIndex, endIndex))
                    25 -> values.put("strRecv25", orgData.substring(strtIndex, endIndex))
                    26 -> values.put("strRecv26", orgData.substring(strtIndex, endIndex))
                    27 -> values.put("strRecv27", orgData.substring(strtIndex, endIndex))
                    28 -> values.put("strRecv28", orgData.substring(strtIndex, endIndex))
                    29 -> values.put("strRecv29", orgData.substring(strtIndex, endIndex))
                    30 -> values.put("strRecv30", orgData.substring(strtIndex, endIndex))
                }

                // 30번째 이후에는 시작 위치를 옮기지 않는다
                if (count <= 30) {
                    strtIndex = endIndex + 1
                }
            }

            // 한 글자씩 이동
            endIndex++
        }

        // Keys exist only for fields closed by a separator, so a caller reading a higher strRecv
        // key gets null from ContentValues.
        return values
    }
}
