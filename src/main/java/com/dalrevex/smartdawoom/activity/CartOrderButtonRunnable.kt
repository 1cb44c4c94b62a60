/*
 * Enables the cart's order button and colours it for the current theme. The theme number from
 * SharedPrefUtil picks the button's background tint, and the icon filter and label colour are set
 * to match. A log line records the enabled state just after the button is enabled. Themes 1, 2, 3,
 * 5, 6, 7 and 8 use white for the icon and text over their own tints. Every other value falls back
 * to the yellow cart tint with the theme's button-text colour.
 */
package com.dalrevex.smartdawoom.activity

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.SharedPrefUtil

class CartOrderButtonRunnable(
    private val order: ActivityUnionOrder
) : Runnable {
    override fun run() {
        // The button is enabled before logging, so the logged value reads back the new state.
        order.findViewById<LinearLayout>(R.id.cart_order_button).isEnabled = true
        order.logCartTouch(
            "OPEN_ENABLED orderEnabled=" +
                order.findViewById<LinearLayout>(R.id.cart_order_button).isEnabled
        )
        // 테마별 주문 버튼 색상
        val themeType = SharedPrefUtil.getThemeType(order.pref)
        // Each branch sets three things together: the background tint, the icon filter and the
        // label colour.
        when( themeType ){
            1, 2, 5, 6 -> {
                // Themes 2, 5 and 6 share c_main_red_v4_w, while theme 1 takes main_red. For
                // example, themeType 5 matches this branch and then picks c_main_red_v4_w.
                order.findViewById<LinearLayout>(R.id.cart_order_button).backgroundTintList = ColorStateList.valueOf( ContextCompat.getColor( UnionApp.appContext(),
                        if(themeType == 2
                            || themeType == 5
                            || themeType == 6
                        ) R.color.c_main_red_v4_w else R.color.main_red
                    ) )
                // SRC_IN keeps the icon's shape (its alpha) and replaces every drawn pixel with
                // the given colour.
                order.findViewById<ImageView>(R.id.cart_order_btn_icon).setColorFilter( ContextCompat.getColor( UnionApp.appContext(), R.color.white), PorterDuff.Mode.SRC_IN)
                order.findViewById<TextView>(R.id.cart_order_btn_text).setTextColor( ContextCompat.getColor( UnionApp.appContext(), R.color.white) )
            }
            3 -> {
                order.findViewById<LinearLayout>(R.id.cart_order_button).backgroundTintList = ColorStateList.valueOf( ContextCompat.getColor( UnionApp.appContext(),
                    R.color.lite_symbol ) )
                order.findViewById<ImageView>(R.id.cart_order_btn_icon).setColorFilter( ContextCompat.getColor( UnionApp.appContext(), R.color.white), PorterDuff.Mode.SRC_IN)
                order.findViewById<TextView>(R.id.cart_order_btn_text).setTextColor( ContextCompat.getColor( UnionApp.appContext(), R.color.white) )
            }
            7 -> {
                order.findViewById<LinearLayout>(R.id.cart_order_button).backgroundTintList = ColorStateList.valueOf( ContextCompat.getColor( UnionApp.appContext(),
                    R.color.vivid_orange ) )
                order.findViewById<ImageView>(R.id.cart_order_btn_icon).setColorFilter( ContextCompat.getColor( UnionApp.appContext(), R.color.white), PorterDuff.Mode.SRC_IN)
                order.findViewById<TextView>(R.id.cart_order_btn_text).setTextColor( ContextCompat.getColor( UnionApp.appContext(), R.color.white) )
            }
            8 -> {
                order.findViewById<LinearLayout>(R.id.cart_order_button).backgroundTintList = ColorStateList.valueOf( ContextCompat.getColor( UnionApp.appContext(),
                    R.color.vivid_non_red ) )
                order.findViewById<ImageView>(R.id.cart_order_btn_icon).setColorFilter( ContextCompat.getColor( UnionApp.appContext(), R.color.white), PorterDuff.Mode.SRC_IN)
                order.findViewById<TextView>(R.id.cart_order_btn_text).setTextColor( ContextCompat.getColor( UnionApp.appContext(), R.color.white) )
            }
            else->{
                order.findViewById<LinearLayout>(R.id.cart_order_button).backgroundTintList = ColorStateList.valueOf( ContextCompat.getColor( UnionApp.appContext(),
                    R.color.c_cart_yellow ) )
                // On the yellow tint the icon and text use c_theme_color_btn_text rather than
                // white.
                order.findViewById<ImageView>(R.id.cart_order_btn_icon).setColorFilter( ContextCompat.getColor( UnionApp.appContext(), R.color.c_theme_color_btn_text), PorterDuff.Mode.SRC_IN)
                order.findViewById<TextView>(R.id.cart_order_btn_text).setTextColor( ContextCompat.getColor( UnionApp.appContext(), R.color.c_theme_color_btn_text) )
            }
        }
    }
}
