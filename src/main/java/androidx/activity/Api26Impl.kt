/*
 * Sets a picture-in-picture source-rect hint on an activity, and holds a character grid and its
 * width for a private routine that turns an encoded char array into a String. The object's
 * initializer calls initTables to set both fields. decode then reads them and its scratch fields
 * while holding Mode.LOCK, and writes its result into out[0].
 */
package androidx.activity

import android.app.Activity
import android.app.PictureInPictureParams
import android.graphics.Rect
import o.Mode

object Api26Impl {

    /**
     * PictureInPictureParams requires API 26; the built params carry just the hint.
     */
    fun setPipParamsSourceRectHint(activity: Activity, hint: Rect): Unit {
        val params = PictureInPictureParams.Builder()
            .setSourceRectHint(hint)
            .build()
        activity.setPictureInPictureParams(params)
    }

    /**
     * decode reads this as a grid stored row by row, base chars per row, at index row * base +
     * col.
     */
    @JvmField
    var table = CharArray(0)

    /**
     * decode divides by and takes the modulo of this code, so it must not be zero.
     */
    @JvmField
    var base = '\u0000'


    init {
        initTables()
    }

    @JvmStatic
    internal fun initTables() {
        table = CharArray(0)
        base = '\u0003'
    }

    // Decodes an encoded string: pairs of chars are substituted through the
    // table grid, an odd trailing char is shifted, then every char is XOR-ed.
    private fun decode(cipher: CharArray, length: Int, rotation: Byte, out: Array<Any?>): Unit {
        // The lock keeps the shared scratch fields and the grid from changing partway through a
        // decode.
        val text = synchronized(Mode.LOCK) {
            val t = table
            val b = base
            val res = CharArray(length)
            val limit: Int
            if (length % 2 != 0) {
                limit = length - 1
                res[limit] = (cipher[limit].code - rotation).toChar()
            } else {
                limit = length
            }
            if (limit > 1) {
                index = 0
                while (index < limit) {
                    first = cipher[index]
                    second = cipher[index + 1]
                    // A pair of equal chars skips the grid and is shifted like a trailing char.
                    if (first == second) {
                        res[index] = (first.code - rotation).toChar()
                        res[index + 1] = (second.code - rotation).toChar()
                    } else {
                        // With base 3, code 7 splits into row 2 and col 1.
                        row1 = first.code / b.code
                        col1 = first.code % b.code
                        row2 = second.code / b.code
                        col2 = second.code % b.code
                        // Each row steps back one and wraps, so with base 3 row 0 becomes row 2.
                        if (col1 == col2) {
                            row1 = (row1 + b.code - 1) % b.code
                            row2 = (row2 + b.code - 1) % b.code
                            val i1 = row1 * b.code + col1
                            val i2 = row2 * b.code + col2
                            res[index] = t[i1]
                            res[index + 1] = t[i2]
                        } else if (row1 == row2) {
                            col1 = (col1 + b.code - 1) % b.code
                            col2 = (col2 + b.code - 1) % b.code
                            val i1 = row1 * b.code + col1
                            val i2 = row2 * b.code + col2
                            res[index] = t[i1]
                            res[index + 1] = t[i2]
                        } else {
                            // Each char keeps its own row and takes the other char's column.
                            val i1 = row1 * b.code + col2
                            val i2 = row2 * b.code + col1
                            res[index] = t[i1]
                            res[index + 1] = t[i2]
                        }
                    }
                    index += 2
                }
            }

            for (i in 0 until length) {
                res[i] = (res[i].code xor 0x359A).toChar()
            }

            String(res)
        }
        // The String reaches the caller only through out, because the function returns Unit.
        out[0] = text
    }

    /**
     * These scratch fields are shared across decode calls, so they are touched only inside the
     * lock.
     */
    private var index: Int = 0
    private var first: Char = '\u0000'
    private var second: Char = '\u0000'
    private var row1: Int = 0
    private var col1: Int = 0
    private var row2: Int = 0
    private var col2: Int = 0
}
