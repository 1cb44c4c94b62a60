/*
 * Seven constants naming the categories of display text size.
 */
package com.dalrevex.smartdawoom.model

enum class DisplayTextSizeType {
    ITEM,
    ITEM_DESCRIPTION,
    SET_ITEM,
    GROUP,
    STAFF_CALL_ITEM,
    CART_ITEM,
    TABLE_NAME
}
