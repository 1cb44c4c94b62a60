/*
 * Enumerates three download choices: ALL, TABLE and SOLD_OUT.
 */
package com.dalrevex.common.util.enums

enum class MastDownloadType {
    ALL, TABLE, SOLD_OUT
}
