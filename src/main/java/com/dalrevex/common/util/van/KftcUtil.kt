/*
 * Holds control byte values, connection state codes and a parser that turns one framed reply into
 * named fields. KftcUtil() must run first, because it creates the two scenario tables, the shared
 * result map and a buffer. getHashMapData then reads the transaction code and each code-prefixed,
 * FS-separated field into that shared map and returns it. The map is one object for the whole
 * process and is never cleared here, so keys from an earlier reply stay until they are
 * overwritten.
 */
package com.dalrevex.common.util.van

object KftcUtil {
    /**
     * getHashMapData treats only CH_FS and CH_ETX as field ends; the other byte values are not
     * read in this object.
     */
    const val CH_STX: Byte = 2
    const val CH_ETX: Byte = 3
    const val CH_EOT: Byte = 4
    const val CH_ACK: Byte = 6
    const val CH_NAK: Byte = 21
    const val CH_FS: Byte = 28
    const val CH_ESC: Byte = 27
    /**
     * Shared across calls; getHashMapData fills and returns this same instance.
     */
    var hashMap: HashMap<String, String>? = null
    var codeInScenario: HashMap<String, String>? = null
    var codeOutScenario: HashMap<String, String>? = null

    const val STATE_NONE = 0       // we're doing nothing
    const val STATE_LISTEN = 1      // now listening for incoming connections
    const val STATE_CONNECTING = 2 // now initiating an outgoing connection
    const val STATE_CONNECTED = 3  // now connected to a remote device
    const val STATE_CONNECTING_FAIL = 4
    const val STATE_CONNECTED_LOST = 5
    const val STATE_UNREGISTERED_DEVICE = 6
    const val STATE_REQUIRE_PERMISSION = 7

    private var packet: ByteArray? = null

    // Sets up the scenario tables and the result map; must be called before getHashMapData
    fun KftcUtil() {
        // Both tables are keyed by two-character transaction codes like the one getHashMapData
        // reads from bytes 1 and 2. Each value is a string whose characters are field codes
        // handled by getHashMapData.
        codeInScenario = HashMap<String,String>()
        codeOutScenario = HashMap<String,String>()
        codeInScenario!!["R1"] = ""
        codeOutScenario!!["R1"] = "gny"
        codeInScenario!!["A0"] = "BDOPRSTbfhjqsxz02"
        codeOutScenario!!["A0"] = "BDEPadeghjpqstuvwy082"
        codeInScenario!!["B6"] = "BDOPRSTbfhjqsxz0"
        codeOutScenario!!["B6"] = "BDEPadeghjpqstuvwy08"
        codeInScenario!!["B7"] = "BDOPRSTbfhjqsxz0"
        codeOutScenario!!["B7"] = "BDEPadeghjpqstuvwy08"
        codeInScenario!!["A4"] = "BDOPQRYabhjqsxz0"
        codeOutScenario!!["A4"] = "BDEPadghpqstuvwy0"
        codeInScenario!!["B8"] = "BDOPQRYabhjqsxz0"
        codeOutScenario!!["B8"] = "BDEPadghpqstuvwy0"
        codeInScenario!!["B9"] = "BDOPQRYabhjqsxz0"
        codeOutScenario!!["B9"] = "BDEPadghpqstuvwy0"
        hashMap = HashMap<String,String>()
        packet = ByteArray(1024)
    }

    /**
     * Reads bytes from index 1 up to the first FS as TRANSCODE. After that, it treats the byte
     * following each separator as a field code whose value runs to the next FS or ETX, decoded as
     * UTF-8. For STX A 0 FS B 1 0 0 FS a 7 ETX followed by one more byte, TRANSCODE is "A0", code
     * B gives PRICE "100" and code a gives APPROVALNO "7".
     */
    fun getHashMapData(data: ByteArray, choice: Int): HashMap<String, String>? {
        var transCode: Char = ' '
        // Byte 0 is skipped, so the transaction code begins at index 1.
        var start_idx = 1
        var i = 0
        while (i < data.size) {
            if (data[i] == CH_FS) {
                hashMap!!.put(
                    "TRANSCODE", String(
                        data,
                        start_idx,
                        i - start_idx,
                        Charsets.UTF_8
                    )
                )
                // The byte right after the first FS is the first field code, and its value starts
                // one byte later; in the example, FS at 3 gives code at 4 and value from 5.
                start_idx = i
                start_idx++
                transCode = data[start_idx].toChar() //BankCode
                start_idx++
                break
            }
            ++i
        }
        // If no FS was found, transCode stays a space and start_idx stays 1, so nothing is stored
        // before the first ETX and TRANSCODE keeps any earlier value.
        i = start_idx
        while (i< data.size) {
            if (data[i] == CH_FS || data[i] == CH_ETX) {
                val delimit = i
                var value = ""
                // Two separators in a row give an empty value, which still overwrites the key.
                if ((delimit - start_idx) > 0) value =
                    String(data, start_idx, delimit - start_idx, Charsets.UTF_8)
                // Codes not listed in this chain are read over, but their values are not stored.
                if (transCode == 'g') hashMap!!.put(
                    "RESPONSEDISPLAY",
                    value)
                else if (transCode == 'n') hashMap!!.put(
                    "REDERAUTHNUMBER",
                    value)
                else if (transCode == 'y') {
                    // Code y is shared: under transaction code R1 it is stored as the module id,
                    // otherwise as the card kind.
                    val transCode2 = data[1].toChar().toString() + data[2].toChar()
                    if (transCode2 == "R1") hashMap!!.put(
                        "MODULEID",
                        value)
                    else hashMap!!.put("CARDKIND", value)
                } else if (transCode == 'B') hashMap!!.put(
                    "PRICE",
                    value)
                else if (transCode == 'D') hashMap!!.put(
                    "ACCTTYPE",
                    value)
                else if (transCode == 'O') hashMap!!.put(
                    "CUSTID",
                    value)
                else if (transCode == 'P') hashMap!!.put(
                    "DRAFTCAPTURE",
                    value)
                else if (transCode == 'R') hashMap!!.put(
                    "CARDTYPE",
                    value)
                else if (transCode == 'S') hashMap!!.put(
                    "TAX",
                    value)
                else if (transCode == 'T') hashMap!!.put(
                    "SERVFEE",
                    value)
                else if (transCode == 'b') hashMap!!.put(
                    "PIN/CUS",
                    value)
                else if (transCode == 'f') hashMap!!.put(
                    "TAXFREE",
                    value)
                else if (transCode == 'h') hashMap!!.put(
                    "SEQNO",
                    value)
                else if (transCode == 'j') hashMap!!.put(
                    "CREDITMONTH",
                    value)
                else if (transCode == 'q') hashMap!!.put(
                    "TRACK2DATA",
                    value)
                else if (transCode == 'x') hashMap!!.put(
                    "VWX",
                    value)
                else if (transCode == 'z') hashMap!!.put(
                    "SIGNBMPPATH",
                    value)
                else if (transCode == '0') hashMap!!.put(
                    "SALENO",
                    value)
                else if (transCode == 'E') hashMap!!.put(
                    "CATID",
                    value)
                else if (transCode == 'a') hashMap!!.put(
                    "APPROVALNO",
                    value)
                else if (transCode == 'd') hashMap!!.put(
                    "RETAILERID",
                    value)
                else if (transCode == 'e') hashMap!!.put(
                    "PRESALECARDDIVI",
                    value)
                else if (transCode == 'p') hashMap!!.put(
                    "CARDNAME",
                    value)
                else if (transCode == 's') {
                    // Code s is stored as DISCOUNTDATA for choice 0 and as CARDINFO for choice 1;
                    // any other choice drops it.
                    when (choice) {
                        0 -> {
                            hashMap!!.put(
                                "DISCOUNTDATA",
                                value)
                        }
                        1 -> {
                            hashMap!!.put(
                                "CARDINFO",
                                value)
                        }
                    }
                } else if (transCode == 't') hashMap!!.put(
                    "BUYINGBANKCODE",
                    value)
                else if (transCode == 'u') hashMap!!.put(
                    "ISSUERBANKCODE",
                    value)
                else if (transCode == 'v') hashMap!!.put(
                    "BUYINGBANK",
                    value)
                else if (transCode == 'w') hashMap!!.put(
                    "NOTICE",
                    value)
                else if (transCode == '8') hashMap!!.put(
                    "CHANGENUMBER",
                    value)
                else if (transCode == 'Q') hashMap!!.put(
                    "ORIGINDATE",
                    value)
                else if (transCode == 'Y') hashMap!!.put(
                    "CASHCANCELFLAG",
                    value)
                else if (transCode == '2') hashMap!!.put(
                    "CUPAMT",
                    value)
                // the byte after a separator is the next field code, its value starts one byte later
                transCode = data[i + 1].toChar()
                start_idx = i + 2
            }
            ++i
        }
        // Returns the shared map itself, so a caller that keeps it will see it change on the next
        // call.
        return hashMap
    }
}
