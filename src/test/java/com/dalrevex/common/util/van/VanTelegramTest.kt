/*
 * Checks byte-based telegram handling in EUC-KR. StringUtil must cut and pad by byte offsets, and
 * TransactionData must split a KSNET reply into its fields.
 */
package com.dalrevex.common.util.van

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.nio.charset.Charset

class VanTelegramTest {
    /**
     * Each Korean syllable here takes two bytes in EUC-KR, which is why byte offsets and character
     * offsets differ.
     */
    private val eucKr = Charset.forName("euc-kr")

    @Test
    fun telegramFieldsAreCutByEucKrBytes() {
        // "가나" takes 4 bytes, so the field after it starts at byte 6, not at character 4.
        val reply = "01가나XYZ"
        assertEquals("가나", StringUtil.fn_subString(reply, 2, 4))
        assertEquals("XY", StringUtil.fn_subString(reply, 6, 2))
        // The reply is 2 + 4 + 3 = 9 bytes, so asking for 5 bytes from byte 7 yields only the 2
        // that remain.
        assertEquals("YZ", StringUtil.fn_subString(reply, 7, 5))
        // Start 9 equals the byte length, which gives an empty field.
        assertEquals("", StringUtil.fn_subString(reply, 9, 1))
        // "가" takes 2 bytes, so padding to 6 adds four spaces.
        assertEquals("가    ", StringUtil.getRPadSpace(6, "가"))
    }

    @Test
    fun ksnetReplyIsSplitAfterLengthAndStx() {
        val body = "IC" + "01" + "0210" + "N" + "O" + "1234567890" + "C" + "250102093015" + "0000" +
            "U00000000001" + "A00000000099" + "M00000000000001" + "01" + "신한카드        "
        // The header is a four-digit length that counts the body bytes plus one for the STX byte
        // 0x02 placed before the body.
        val telegram = "%04d".format(body.toByteArray(eucKr).size + 1).toByteArray() + byteArrayOf(0x02) +
            body.toByteArray(eucKr)

        val data = TransactionData().apply { SetData(telegram) }

        assertEquals("O", String(data.status, eucKr))
        assertEquals("1234567890", String(data.deviceNumber, eucKr))
        assertEquals("250102093015", String(data.transferDate, eucKr))
        assertEquals("A00000000099", String(data.approvalNumber, eucKr))
        // The card name field is padded with spaces, hence the trim.
        assertEquals("신한카드", String(data.cardCategoryName, eucKr).trim())
        // The reply ends before the purchase company, so the fields from there on are absent.
        assertNull(data.purchaseCompanyCode)
        assertNull(data.filler)
    }
}
