package com.dalrevex.smartdawoom.activity

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Steps the payment tests share: a cart line as the menu adds it, and waits on the main looper. */
internal fun ActivityUnionOrder.addToCart(code: String, price: Int, qty: Int) {
    cartList.add(ContentValues().apply {
        put("MM_CODE", code); put("MM_LNM", "item $code"); put("ML_LNMKOR", "item $code"); put("MM_SCOST", price.toString()); put("MM_TAXDIV", "1")
        put("QTY", qty.toString()); put("TOTAMT", (price * qty).toDouble()); put("VATAMT", price * qty / 11.0)
    })
    calcCart()
}

/** Lets the app's HTTP replies come back to the main thread until the condition holds. */
internal fun waitFor(what: String, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!cond()) {
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** The next screen of the given class that the activity started (the start chain may open others). */
internal fun nextStarted(activity: Activity, what: String, type: String? = null): Intent {
    var intent: Intent? = null
    waitFor(what) {
        intent = shadowOf(activity).nextStartedActivityForResult?.intent
        intent != null && (type == null || intent!!.component?.className == type)
    }
    return intent!!
}
