/*
 * Four phase constants, whose ordinals follow declaration order, so FIRST is 0.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.model

enum class OrderPhase {
    FIRST,
    ADD,
    ALWAYS,
    FIRST_TARGET,
}
