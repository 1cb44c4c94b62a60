/*
 * Chooses the drawable, color and animation resources for the order result screen from the theme
 * type stored in preferences. resolve reads that type once through SharedPrefUtil and builds a new
 * OrderResultThemePalette on each call, so a theme change shows up on the next call without any
 * cached state.
 */
package com.dalrevex.common.util.resolver

import android.content.SharedPreferences
import com.dalrevex.common.util.data.OrderResultThemePalette
import com.dalrevex.common.util.enums.OrderResultThemeMode
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.util.SharedPrefUtil

object OrderResultThemeResolver {

    // Theme types that use the dark result palette
    private val darkThemeTypes = setOf(
        0,
        4,
        7
    )

    /**
     * Any stored type in darkThemeTypes gets the DARK palette, and every other value falls to
     * LIGHT. For example, type 4 gives white text on result_layout_background with
     * complete_black.json, while type 1 gives the light palette with complete.json.
     */
    fun resolve(pref: SharedPreferences): OrderResultThemePalette {
        return if (SharedPrefUtil.getThemeType(pref) in darkThemeTypes) {
            OrderResultThemePalette(
                mode = OrderResultThemeMode.DARK,
                panelBackground = R.drawable.result_layout_background,
                navigationColor = R.color.vivid_gray,
                mainTextColor = R.color.white,
                cardTextColor = R.color.white,
                secondaryTextColor = R.color.version_background_gray_sub,
                accentColor = R.color.vivid_orange,
                completeAnimation = "complete_black.json"
            )
        } else {
            OrderResultThemePalette(
                mode = OrderResultThemeMode.LIGHT,
                panelBackground = R.drawable.result_layout_white_background,
                navigationColor = R.color.vivid_gray3,
                mainTextColor = R.color.blackSub,
                cardTextColor = R.color.darkBlack,
                secondaryTextColor = R.color.vivid_gray3,
                accentColor = R.color.vivid_non_red,
                completeAnimation = "complete.json"
            )
        }
    }
}
