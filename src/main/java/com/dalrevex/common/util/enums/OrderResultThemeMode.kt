/*
 * Holds two theme values, DARK and LIGHT, for order results.
 */
package com.dalrevex.common.util.enums

enum class OrderResultThemeMode {
    DARK,
    LIGHT
}
