/*
 * Reusable no-argument predicate that returns false on every call.
 */
package com.dalrevex.smartdawoom.activity

internal object AlwaysFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
