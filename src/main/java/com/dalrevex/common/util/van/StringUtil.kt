package com.dalrevex.common.util.van

import java.nio.charset.Charset

/**
 * Helpers for fixed-width VAN telegrams. Offsets and widths count EUC-KR bytes, so a Korean
 * character takes two and the fields after it keep their place.
 */
object StringUtil {
    private val EUC_KR: Charset = Charset.forName("euc-kr")

    fun byteArrayToString(bytes: ByteArray): String = String(bytes, EUC_KR)

    /**
     * The field of [len] bytes at byte offset [start]. A field running past the end is cut short,
     * and one starting past the end is "".
     */
    fun fn_subString(s: String, start: Int, len: Int): String {
        val bytes = s.toByteArray(EUC_KR)
        if (start >= bytes.size) return ""
        return String(bytes, start, minOf(len, bytes.size - start), EUC_KR)
    }

    /** [s] padded with spaces on the right to [len] bytes; a longer value is cut to [len] bytes. */
    fun getRPadSpace(len: Int, s: String): String {
        val bytes = s.toByteArray(EUC_KR)
        if (bytes.size >= len) return String(bytes, 0, len, EUC_KR)
        return s + " ".repeat(len - bytes.size)
    }
}
