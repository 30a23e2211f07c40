/*
 * Converts hex color strings into Android color ints, reading each two-digit channel with radix
 * 16.
 */
package com.veltalin.compontent_web.utils

import android.graphics.Color

object ColorUtils {

    // color 颜色，默认返回白色
    fun hexToArgb(hex: String, isArgb: Boolean): Int {
        // Empty input returns 0xFFFFFF without any parsing.
        if (hex.isEmpty()) {
            return 0xFFFFFF
        }
        // Only length 9 carries alpha, and isArgb picks its place: "#FF112233" gives a=0xFF,
        // r=0x11, g=0x22, b=0x33 when true, but r=0xFF, g=0x11, b=0x22, a=0x33 when false.
        return when (hex.length) {
            9 -> {
                if (isArgb) {
                    val a = Integer.parseInt(hex.substring(1, 3), 16)
                    val r = Integer.parseInt(hex.substring(3, 5), 16)
                    val g = Integer.parseInt(hex.substring(5, 7), 16)
                    val b = Integer.parseInt(hex.substring(7, 9), 16)
                    Color.argb(a, r, g, b)
                } else {
                    val r = Integer.parseInt(hex.substring(1, 3), 16)
                    val g = Integer.parseInt(hex.substring(3, 5), 16)
                    val b = Integer.parseInt(hex.substring(5, 7), 16)
                    val a = Integer.parseInt(hex.substring(7, 9), 16)
                    Color.argb(a, r, g, b)
                }
            }
            else -> {
                // Any other length reads three channels after the first character, as in
                // "#112233"; shorter strings throw StringIndexOutOfBoundsException and non-hex
                // digits NumberFormatException.
                val r = Integer.parseInt(hex.substring(1, 3), 16)
                val g = Integer.parseInt(hex.substring(3, 5), 16)
                val b = Integer.parseInt(hex.substring(5, 7), 16)
                Color.rgb(r, g, b)
            }
        }

    }

    /**
     * Skips two leading characters and reads RRGGBBAA, so "0x11223344" gives r=0x11, g=0x22,
     * b=0x33, a=0x44.
     */
    fun oxToColor(hex: String): Int {
        val r: Int = Integer.parseInt(hex.substring(2, 4), 16)
        val g: Int = Integer.parseInt(hex.substring(4, 6), 16)
        val b: Int = Integer.parseInt(hex.substring(6, 8), 16)
        val a: Int = Integer.parseInt(hex.substring(8, 10), 16)
        return Color.argb(a,r, g, b)

    }
}
