package com.dalrevex.common.util.etc

// Formats a single byte as two lowercase hex digits
internal object ByteHexFormatter : (Byte) -> CharSequence {
    /**
     * Negative bytes print as unsigned, e.g. -1 gives "ff".
     */
    override fun invoke(b: Byte): CharSequence = "%02x".format(b)
}
