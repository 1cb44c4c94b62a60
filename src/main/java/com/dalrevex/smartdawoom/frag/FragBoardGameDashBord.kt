/*
 * Declares an empty class with no members or behavior.
 */
package com.dalrevex.smartdawoom.frag

class FragBoardGameDashBord {
}
