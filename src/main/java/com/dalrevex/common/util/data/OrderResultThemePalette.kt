/*
 * Bundles an order result theme mode with six Int styling values and the name of a completion
 * animation.
 */
package com.dalrevex.common.util.data

import com.dalrevex.common.util.enums.OrderResultThemeMode

data class OrderResultThemePalette(
    val mode: OrderResultThemeMode,
    val panelBackground: Int,
    val navigationColor: Int,
    val mainTextColor: Int,
    val cardTextColor: Int,
    val secondaryTextColor: Int,
    val accentColor: Int,
    val completeAnimation: String,
)
