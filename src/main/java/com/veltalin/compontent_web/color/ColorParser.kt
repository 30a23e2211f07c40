/*
 * Turns hex color strings into Android color ints by slicing two-character byte fields and parsing
 * each in base 16. hexToColor expects a '#' prefix and picks the layout from the string length,
 * while hexToArgbColor expects a two-character prefix followed by red, green, blue and alpha.
 */
package com.veltalin.compontent_web.color

import android.graphics.Color

object ColorParser {

    fun hexToColor(hex: String, isArgb: Boolean): Int {
        // #FFFFFFFF #FFFFFF
        var color = 0xFFFFFF
        // An empty string returns 0xFFFFFF, whose alpha byte is zero.
        if (hex.isEmpty()) {
            return color
        }
        if (hex.length == 9) {
            // With isArgb the layout is #AARRGGBB; otherwise it is #RRGGBBAA, so '#FF000080' gives
            // red 0xFF and alpha 0x80.
            if (isArgb) {
                var argb: String = hex.substring(1, 3)
                val red: String = hex.substring(3, 5)
                val green: String = hex.substring(5, 7)
                val blue: String = hex.substring(7, 9)
                color = Color.argb(Integer.parseInt(argb, 16), Integer.parseInt(red, 16),
                    Integer.parseInt(green, 16), Integer.parseInt(blue, 16))
            } else {
                val red: String = hex.substring(1, 3)
                val green: String = hex.substring(3, 5)
                val blue: String = hex.substring(5, 7)
                var argb: String = hex.substring(7, 9)
                color = Color.argb(Integer.parseInt(argb, 16), Integer.parseInt(red, 16),
                    Integer.parseInt(green, 16), Integer.parseInt(blue, 16))
            }
        } else {
            // Any other length is read as opaque #RRGGBB; a string shorter than seven characters
            // throws in substring.
            val red: String = hex.substring(1, 3)
            val green: String = hex.substring(3, 5)
            val blue: String = hex.substring(5, 7)
            color = Color.rgb(Integer.parseInt(red, 16), Integer.parseInt(green, 16),
                Integer.parseInt(blue, 16))
        }
        return color
    }

    /**
     * 根据带两位前缀的 RGBA 字符串获取对应颜色值
     *
     * @param hex 两位前缀之后依次为红、绿、蓝、透明度的十六进制字符串
     * @return 对应颜色值
     */
    public fun hexToArgbColor(hex: String): Int {
        var alpha = 0
        var blue = 0
        var red = 0
        var green = 0
        // For '0x11223344', red is 0x11 and alpha is 0x44.
        red = Integer.parseInt(hex.substring(2, 4), 16)
        green = Integer.parseInt(hex.substring(4, 6), 16)
        blue = Integer.parseInt(hex.substring(6, 8), 16)
        alpha = Integer.parseInt(hex.substring(8, 10), 16)
        return Color.argb(alpha, red, green, blue)
    }
}
