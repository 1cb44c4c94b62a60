package com.dalrevex.smartdawoom.model

import android.content.ContentValues

/**
 * One item section of a menu page: its name and its item rows, in display order.
 */
data class Category(val name: String, val items: ArrayList<ContentValues>)
