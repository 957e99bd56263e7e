/*
 * Reports the display size in pixels, getting the window service by a name that decode builds from
 * the shared table and factor fields. decode reverses a pairwise scheme over a factor-by-factor
 * square table, then applies a final xor.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.media.AudioTrack
import android.os.Build
import android.util.Size
import android.view.WindowManager

object ComponentName {
    @JvmField
    var table = charArrayOf()
    @JvmField
    var factor = '\u0003'

    @JvmStatic
    fun getDisplaySize(context: Context): Size {
        val point = Point()
        val maxVolume = AudioTrack.getMaxVolume()
        // offset is 114, 115 or 116 by the sign of the maximum volume; length is 6, because argb
        // of all zeros is 0.
        val offset = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 115).toByte()
        val length = Color.argb(0, 0, 0, 0) + 6
        val wm = context.getSystemService(decode(offset, length, charArrayOf())) as WindowManager
        // From Jelly Bean MR1, getRealSize includes the system bars; getSize on older versions
        // leaves them out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            wm.defaultDisplay.getRealSize(point)
        else
            wm.defaultDisplay.getSize(point)
        return Size(point.x, point.y)
    }

    // Decodes a string pairwise through the square lookup table, then xors every char with 0x359a.
    private fun decode(offset: Byte, length: Int, input: CharArray): String {
        // table must hold width * width chars, and each paired input code must be below that
        // count, or the lookups go out of range.
        val width = factor.code
        val out = CharArray(length)
        val pairEnd: Int
        // An odd trailing char has no partner, so it is only lowered by offset.
        if (length % 2 != 0) {
            pairEnd = length - 1
            out[pairEnd] = (input[pairEnd].code - offset).toChar()
        } else {
            pairEnd = length
        }
        var index = 0
        while (index < pairEnd) {
            val first = input[index].code
            val second = input[index + 1].code
            if (first == second) {
                out[index] = (first - offset).toChar()
                out[index + 1] = (second - offset).toChar()
            } else {
                var row1 = first / width
                var col1 = first % width
                var row2 = second / width
                var col2 = second % width
                // With width 3, codes 1 and 4 share column 1 and map to table[7] and table[1];
                // codes 1 and 5 form a rectangle and map to table[2] and table[4].
                if (col1 == col2) {
                    row1 = (row1 + width - 1) % width
                    row2 = (row2 + width - 1) % width
                    out[index] = table[row1 * width + col1]
                    out[index + 1] = table[row2 * width + col2]
                } else if (row1 == row2) {
                    col1 = (col1 + width - 1) % width
                    col2 = (col2 + width - 1) % width
                    out[index] = table[row1 * width + col1]
                    out[index + 1] = table[row2 * width + col2]
                } else {
                    out[index] = table[row1 * width + col2]
                    out[index + 1] = table[row2 * width + col1]
                }
            }
            index += 2
        }
        for (i in 0 until length) {
            out[i] = (out[i].code xor 0x359a).toChar()
        }
        return String(out)
    }
}
