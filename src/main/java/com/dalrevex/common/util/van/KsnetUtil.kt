package com.dalrevex.common.util.van

import android.app.Activity
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import java.nio.ByteBuffer

object KsnetUtil {

    /**
     * These control bytes are mutable vars, so reassigning one changes every packet framed
     * afterwards by the recreate functions; makeTelegramIC writes its own literal STX, ETX and CR
     * and ignores these fields.
     */
    var STX = 0x02.toByte()
    var ETX = 0x03.toByte()
    var CR = 0x0D.toByte()
    var EOT = 0x04.toByte()
    var ENQ = 0x05.toByte()
    var ACK = 0x06.toByte()
    var NAK = 0x15.toByte()
    var DLE = 0x10.toByte()
    var FS = 0x1C.toByte()  // POS Seperator
    var ESC = 0x1B.toByte()


    /**
     * Being lateinit, reading this before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var receiptList: ContentValues

    var r_appramt:String =""  // 신용카드 승인 금액
    var r_vatamt:Double =0.0  // 신용카드 승인 부가세금액

    // 길이와 STX/ETX/CR 을 붙인 승인 전문
    fun recreatePacketByApprovalFormat(packet: ByteArray): ByteArray {
        //ETX, CR Append
        var packet = insertBytes(packet, packet.size, ETX)
        // ETX and CR are appended before STX is prepended, so the length computed below counts
        // STX, body, ETX and CR but not the four length digits themselves.
        packet = insertBytes(packet, packet.size, CR)
        //STX Append
        packet = insertBytes(packet, 0, STX)
        //PacketLength Append
        val packetLength = packet.size
        // For example, a 10-byte body becomes 13 bytes here, giving "0013" and a 17-byte result;
        // %04d only sets a minimum width, so a length of 10000 or more would give five digits.
        val packetLengthString = String.format("%04d", packetLength)
        val packetLengthBytes = packetLengthString.toByteArray()

        return  insertBytes(packet, 0, packetLengthBytes)
    }


    /**
     * This differs from the approval format only in order: the length is taken before STX is
     * added, so STX comes ahead of the length digits and is excluded from the count; e.g. "UC"
     * plus three spaces gives STX "0007" "UC   " ETX CR, 12 bytes.
     */
    fun recreatePacketBySubFuncFormat(packet: ByteArray): ByteArray {
        //ETX, CR Append
        var packet = insertBytes(packet, packet.size, ETX)
        packet = insertBytes(packet, packet.size, CR)
        //PacketLength Append
        val packetLength = packet.size
        val packetLengthString = String.format("%04d", packetLength)
        val packetLengthBytes = packetLengthString.toByteArray()
        packet = insertBytes(packet, 0, packetLengthBytes)
        //STX Append
        packet = insertBytes(packet, 0, STX)

        return packet
    }


    // 금액 부분의 0을 붙여 줍니다.
    fun stringToAmount(str: String, length: Int): String {
        var padString = ""
        // Padding is counted against the byte length of str, not its character count, and a str
        // already at or over length is returned unchanged, not cut; e.g. "1500" with 12 gives
        // "000000001500".
        for (i in str.toByteArray().size until length) {
            padString += "0"
        }
        return padString + str
    }

    /**
     * Every field is written in sequence into a 4096-byte buffer, then the framed bytes from STX
     * to CR are prefixed with their own four-digit length, as in the approval format. apprCode,
     * mDeviceNo, orgUniqueNo and orgDate are written without padding, so callers must pass them at
     * their exact field widths.
     */
    fun makeTelegramIC(apprCode: String, mDeviceNo: String, apprAmt: Double, vatAmt: Double, orgNo: String = "", orgDate: String = "", orgUniqueNo: String =   "                    ",isAutoCancel: Boolean = false): ByteArray {
        val buffer = ByteBuffer.allocate(1024 * 4)

        // stx
        buffer.put(0x02.toByte())

        // 응답코드
        buffer.put("IC".toByteArray())
        // 단말기 타입
        buffer.put("01".toByteArray())

        // 승인구분
        buffer.put(apprCode.toByteArray())

        // 통신구분
        buffer.put("N".toByteArray())

        // 단말기번호
        buffer.put(mDeviceNo.toByteArray())

        // KSNET GATE: 공백
        for (i in 0..3) {
            buffer.put(" ".toByteArray())
        }

        for (i in 0..11) {
            buffer.put(" ".toByteArray())
        }

        // 거래일련번호
        buffer.put("S".toByteArray())

        // 원거래고유번호
        buffer.put(orgUniqueNo.toByteArray())
        // The default orgUniqueNo is 20 spaces, and 20 more spaces always follow it.
        for (i in 0..19) {
            buffer.put(" ".toByteArray())
        }

        // 거래구분: 자동취소
        if (isAutoCancel) {
            buffer.put("1".toByteArray())
        } else {
            buffer.put("9".toByteArray())
        }

        // 계좌/카드번호
        buffer.put("################".toByteArray())

        // 계좌/카드유효기간
        buffer.put("################".toByteArray())

        // 예비계좌번호: 공백
        for (i in 0..39) {
            buffer.put(" ".toByteArray())
        }


        if (isAutoCancel) {
            // The else branch writes 37 single spaces in place of this literal.
            buffer.put("KSVTR                                ".toByteArray())
        } else {
            for (i in 0..36) {
                buffer.put(" ".toByteArray())
            }
        }

        // 구분자 FS
        buffer.put(FS)

        // 무이자할부: 일시불만 사용가능
        buffer.put("00".toByteArray())

        // 합계금액
        buffer.put(
            stringToAmount(apprAmt.toInt().toString(), 12).toByteArray())
        // 봉사료
        val Servicemoney  =  0
        // Amounts are truncated by toInt() and zero-padded to 12 digits; e.g. apprAmt 11000.0 and
        // vatAmt 1000.0 give total "000000011000", VAT "000000001000" and supply "000000010000"
        // from the subtraction below.
        buffer.put(
            stringToAmount(Servicemoney.toString(), 12).toByteArray())
        // 부가세
        buffer.put(
            stringToAmount(vatAmt.toInt().toString(), 12).toByteArray())
        // 공급가
        buffer.put(
            stringToAmount(
                apprAmt.toInt().minus(vatAmt.toInt()).toString(), 12
            ).toByteArray()
        )
        // 면세금액
        buffer.put("000000000000".toByteArray())

        // 계속거래여부
        buffer.put("AA".toByteArray())

        // 사업자번호
        for (i in 0..15) {
            // Sixteen "0" bytes fill this field.
            buffer.put("0".toByteArray())
        }

        // 원승인번호
        if (apprCode == "0200") {
            buffer.put("            ".toByteArray())
        } else {
            // %-12s left-justifies orgNo and pads it with spaces to 12, but a longer orgNo is not
            // truncated and would shift every later field.
            val org_no2: String = String.format("%-12s", orgNo)
            buffer.put(org_no2.toByteArray())
        }
        // 원거래일자
        if (apprCode == "0200") {
            buffer.put("      ".toByteArray())
        } else {
            // orgDate is written as given; the "0200" branch writes six spaces instead.
            buffer.put(orgDate.toByteArray())
        }
        // 공백
        for (i in 0..162) {
            buffer.put(" ".toByteArray())
        }

        // 서명필드: 5만원 초과이고 자동취소가 아니면 공백
        if (apprAmt.toInt() > 50000 && !isAutoCancel) {
            buffer.put(" ".toByteArray())
        } else {
            buffer.put("N".toByteArray())
        }

        // ETX
        buffer.put(0x03.toByte())

        // CR
        buffer.put(0x0D.toByte())

        // position() equals the number of bytes written, so rewinding and reading that many copies
        // exactly the telegram without the unused buffer tail.
        val byteArray = ByteArray(buffer.position())
        buffer.rewind()
        buffer.get(byteArray)

        // 전문앞에 길이
        val byteArrayLength = byteArray.size
        val datalength = String.format("%04d", byteArrayLength)


        val addByteArray = ByteArray(byteArrayLength + 4)

        // Only the first four characters of the length string are copied into the four-byte
        // prefix.
        System.arraycopy(datalength.toByteArray(), 0, addByteArray, 0, 4)
        System.arraycopy(byteArray, 0, addByteArray, 4, byteArrayLength);

        return addByteArray
    }

    /**
     * Starts from the transType bytes, appends that type's fixed body, then frames it; "DW" uses
     * the approval framing (length before STX) while every other listed type uses the sub-function
     * framing, and an unlisted transType is returned as its raw bytes with no framing.
     */
    fun makeSubFunc(transType: String): ByteArray {

        var packet = transType.toByteArray() // subsubFunc
        when (transType) {
            "UC" -> { // 포트 및 통신설정조회
                packet = insertBytes(packet, packet.size, "   ".toByteArray()) //Empty data
                packet = recreatePacketBySubFuncFormat(packet)
            }
            "S3" -> { // 시리얼넘버조회
                packet = insertBytes(packet, packet.size, "R".toByteArray()) //R:로컬조회 , P: 원격조회
                packet = insertBytes(packet, packet.size, "         ".toByteArray())
                packet = recreatePacketBySubFuncFormat(packet)
            }
            "S4" -> { // 버전정보조회
                packet = insertBytes(packet, packet.size, "   ".toByteArray()) //Empty data
                packet = recreatePacketBySubFuncFormat(packet)
            }
            "DW" -> { // 신용카드거래(SAM IC)
                packet = insertBytes(packet, packet.size, "DPT0TEST05".toByteArray())
                packet = insertBytes(packet, packet.size, "    ".toByteArray())
                packet = insertBytes(packet, packet.size, "            ".toByteArray())
                packet = insertBytes(packet, packet.size, "1208197322".toByteArray())
                packet = insertBytes(packet, packet.size, "                         ".toByteArray())
                packet = recreatePacketByApprovalFormat(packet)
            }
            "CT" -> {
                packet = insertBytes(packet, packet.size, "060".toByteArray())
                packet = recreatePacketBySubFuncFormat(packet)
            }
            "LT" -> { // BandVan 암호통신설정조회
                packet = insertBytes(packet, packet.size, "   ".toByteArray()) //Empty data
                packet = recreatePacketBySubFuncFormat(packet)
            }
            "ST" -> { // 단말기설정정보조회
                packet = insertBytes(packet, packet.size, "                    ".toByteArray()) //Empty data
                packet = recreatePacketBySubFuncFormat(packet)
            }
        }
        return packet
    }


    /**
     * Builds a new array of prefix, target, then the rest of src, leaving src untouched; e.g.
     * [A,B] with target [X] at 1 gives [A,X,B]. srcPosition must lie in 0..src.size or arraycopy
     * throws.
     */
    fun insertBytes(src: ByteArray, srcPosition: Int, target: ByteArray): ByteArray {
        val newSrc = ByteArray(src.size + target.size)
        System.arraycopy(src, 0, newSrc, 0, srcPosition)
        System.arraycopy(target, 0, newSrc, srcPosition, target.size)
        System.arraycopy(src, srcPosition, newSrc, srcPosition + target.size, src.size - srcPosition)
        return newSrc
    }

    /**
     * Wraps a single byte so the array version does the copying.
     */
    fun insertBytes(src: ByteArray, srcPosition: Int, target: Byte): ByteArray =
        insertBytes(src, srcPosition, byteArrayOf(target))




    /**
     * Sends the framed "UC" packet by explicit intent to the named component; resultCode is used
     * as the request code, so the reply arrives in the activity's onActivityResult. If that
     * component is not installed, startActivityForResult throws ActivityNotFoundException.
     */
    fun ksnetPortOpen(activity: Activity, resultCode: Int): Unit {

        val packet = makeSubFunc("UC")

        val intent = Intent(Intent.ACTION_MAIN)
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val sampleComponent = ComponentName(
            "com.ksnet.kscat_a",
            "com.ksnet.kscat_a.PaymentIntentActivity"
        )
        intent.setComponent(sampleComponent)
        // The packet and its length travel as the "Telegram" and "TelegramLength" extras.
        intent.putExtra("Telegram", packet) //Packet 을 Intent 를 통해서 전송
        intent.putExtra("TelegramLength", packet.size) //Packet 의 길이를 Intent 를 통해서 전송
        activity.startActivityForResult(intent, resultCode)
    }

}
