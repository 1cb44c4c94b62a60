/*
 * Maps item codes and group codes to integer quantities, kept in separate maps.
 */
package com.dalrevex.smartdawoom.ordercondition.v2.domain

data class MinimumTargetQuantities(
    val itemQuantities: Map<String, Int>,
    val groupQuantities: Map<String, Int>,
)
