package com.dalrevex.common.util.van;

import java.util.Arrays;

/**
 * Cuts the fields of a fixed-width VAN reply. Widths are in bytes, so EUC-KR text keeps its
 * place. A field that runs past the end of a short reply keeps whatever bytes remain; a field
 * that starts past the end is null.
 */
final class FixedWidthRecord {
    private final byte[] data;
    private int offset;

    FixedWidthRecord(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }

    byte[] next(int width) {
        int start = offset;
        offset += width;
        if (start >= data.length) return null;
        return Arrays.copyOfRange(data, start, Math.min(start + width, data.length));
    }

    void skip(int width) {
        offset += width;
    }
}
