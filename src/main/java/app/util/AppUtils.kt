/*
 * Gathers static helpers in the companion of AppUtils: a small cache record kept in preferences as
 * JSON under the key plus "_ext", access to resources and layouts through the application context,
 * index and argument checks that throw with readable messages, and helpers for characters, ranges,
 * equality, hashing, closing and animations. The cache methods all work on that one JSON entry:
 * saveCache stamps the time and raises the "num" counter, while cacheTimestamp and cacheExpired
 * read it back. Outside the companion, the class implements several interfaces, mostly with fixed
 * or empty results.
 */
package app.util

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import b7.a0_2
import b7.c0_2
import b7.e0_2
import b7.g0_2
import b7.j1_2
import b7.k0_2
import b7.l0_2
import b7.q0_2
import b7.s_2
import b7.t_2
import b7.u_2
import b7.x_2

import appcontext.AppContextHolder as BaseApp

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.consent_sdk.p1_2
import com.google.android.gms.internal.consent_sdk.v0_2
import com.google.android.gms.internal.vision.f0_2
import com.google.android.gms.internal.vision.h0_2
import com.google.android.gms.internal.vision.j0_2

import util.Logger as LogUtils
import util.PreferenceUtil as SpUtils

import e0.i

import f7.l_2

import java.io.Closeable
import java.io.IOException
import java.io.Serializable
import java.util.Arrays
import java.util.Objects

import l6.e
import l6.f_2
import l6.h

import p3.b_2
import p3.d_2

import q2.b0_2
import q2.y_2
import q2.z_2

import t6.o_2

import app.analytics.s4_2

class AppUtils() : RewardItem, b0_2, i, p1_2, l_2, d_2 {

    /**
     * The marker argument is ignored; this only delegates to the no-argument constructor.
     */
    constructor(marker: z_2?) : this()

    companion object {

        @JvmField
        val instance: d_2 = AppUtils()

        @JvmStatic
        fun cacheTimestamp(str: String?): Long {
            // Returns 0 when the entry is empty, is not valid JSON, or lacks "timeStamp", because
            // the null from getLong fails on toLong and the exception is caught.
            try {
                val e = SpUtils.getString(str + "_ext", "")
                if (!TextUtils.isEmpty(e)) {
                    return JSON.parseObject(e).getLong("timeStamp")
                        .toLong()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }

        @JvmStatic
        fun clearCache(str: String?) {
            val key = androidx.appcompat.view.a_2.h(str, "_ext")
            // Only this one preference is removed; nothing else in the cache methods is reset
            // here.
            SpUtils.getPreferences().edit().remove(key).apply()
        }

        // Mode 1 compares the age of the entry with the limit, mode 2 compares its counter.
        @JvmStatic
        fun cacheExpired(str: String?, num: Long?, i: Int): Boolean {
            // With mode 1, a record stamped 1000 ms ago and num 5000 gives 1000 < 5000, which is
            // true. With mode 2, a stored num of 3 and a num of 3 gives true. Any other mode, an
            // empty entry, a parse failure or a null num (through num!!) gives false.
            try {
                val e = SpUtils.getString(str + "_ext", "")
                if (!TextUtils.isEmpty(e)) {
                    val parseObject = JSON.parseObject(e)
                    val longValue = parseObject.getLong("timeStamp")
                        .toLong()
                    val intValue = parseObject.getIntValue("num")
                    if (i == 1) {
                        return System.currentTimeMillis() - longValue < num!!.toLong()
                    }
                    if (i == 2) {
                        return intValue >= num!!.toLong()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        @JvmStatic
        fun saveCache(str: String?) {
            // Unlike the readers, this does not catch parse errors, so a malformed stored entry
            // makes the call throw.
            val e = SpUtils.getString(str + "_ext", "")
            var intValue = 0
            val jSONObject = if (!TextUtils.isEmpty(e)) JSON.parseObject(e) else null
            if (jSONObject != null) {
                // Only the counter is carried over, and "value" is reset to an empty string; an
                // existing num of 2 is written back as 3 with the current time.
                intValue = jSONObject.getIntValue("num")
            }
            val jSONObject2 = JSONObject()
            jSONObject2["value"] = ""
            jSONObject2["timeStamp"] = System.currentTimeMillis()
            jSONObject2["num"] = intValue + 1
            val jSONString: String = JSON.toJSONString(jSONObject2)
            SpUtils.put(str + "_ext", jSONString)
            // The message is built and logged only when the logger level is 2 or lower.
            if (2 >= LogUtils.level) {
                LogUtils.log(String.format("saveCache %s value === %s", *arrayOf(str, jSONString)))
            }
        }

        @JvmStatic
        fun getString(resourceId: Int): String {
            return getResources().getString(resourceId)
        }

        @JvmStatic
        fun getDrawable(resourceId: Int): Drawable? {
            // Resources come from the application context, not an activity, so activity theme
            // attributes are not applied.
            return ContextCompat.getDrawable(BaseApp.getInstance().context, resourceId)
        }

        @JvmStatic
        fun getResources(): Resources {
            return BaseApp.getInstance().context.resources
        }

        @JvmStatic
        fun inflate(layoutId: Int): View {
            // Passing a null parent means the root view's layout parameters from XML are not kept.
            return LayoutInflater.from(BaseApp.getInstance().context).inflate(layoutId, null)
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int, desc: String?): Int {
            // A position may equal size, because it points between elements: size 5 accepts 0..5
            // and rejects 6.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
            return index
        }

        // Escapes the bytes as a C-style string literal; other non-printable bytes become octal escapes.
        @JvmStatic
        fun escapeBytes(bytes: y_2): String {
            val builder = StringBuilder(bytes.size())
            for (index in 0 until bytes.size()) {
                val value: Int = bytes.zzj(index).toInt()
                when (value) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (value < 32 || value > 126) {
                            builder.append('\\')
                            builder.append(((value ushr 6 and 3) + 48).toChar())
                            builder.append(((value ushr 3 and 7) + 48).toChar())
                            builder.append(((value and 7) + 48).toChar())
                        } else {
                            builder.append(value.toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            s4_2.s("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String?): String {
            // Callers reach this only with an out-of-range index, so a non-negative index is taken
            // to be above size. A negative size throws IllegalArgumentException instead of
            // producing a message.
            if (index < 0) {
                return s4_2.s("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException(androidx.activity.result.a_2.c("negative size: ", size))
            }
            return s4_2.s("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        // Builds the context of a new standalone coroutine from the scope and starts it.
        @JvmStatic
        fun launch(scope: c0_2, context: f_2?, start: e0_2?, block: Function2<*, *, *>, mask: Int, unused: Any?): k0_2 {
            // Bit 1 of mask makes this ignore context and use h.INSTANCE, and bit 2 makes it
            // ignore start and use e0_2.DEFAULT. With mask 3 both arguments may be null, because
            // the !! is never reached.
            val ctx: f_2 = if ((mask and 1) != 0) h.INSTANCE else context!!
            val coroutineStart: e0_2 = if ((mask and 2) != 0) e0_2.DEFAULT else start!!
            val scopeContext: f_2 = (scope as c7.d_2).b
            val scopeHasCopyable: Boolean = scopeContext.fold(false, u_2.INSTANCE)
            val contextHasCopyable: Boolean = ctx.fold(false, u_2.INSTANCE)
            val combined: f_2
            // The simple plus is used only when neither context folds to true through u_2.
            // Otherwise the scope's elements are folded together with the leftover holder through
            // t_2, and the leftover is folded through s_2 before being added.
            if (!scopeHasCopyable && !contextHasCopyable) {
                combined = scopeContext.plus(ctx)
            } else {
                val leftover = o_2<f_2>()
                leftover.element = ctx
                val empty = h.INSTANCE
                val folded: f_2 = scopeContext.fold<f_2>(empty, t_2(leftover, true))
                if (contextHasCopyable) {
                    leftover.element = leftover.element.fold<f_2>(empty, s_2.INSTANCE)
                }
                combined = folded.plus(leftover.element)
            }
            // When g0_2.a is set, each launch adds an a0_2 that carries the next value of the
            // counter g0_2.c.
            var newContext: f_2 = if (g0_2.a) {
                combined.plus(a0_2(g0_2.c.incrementAndGet()))
            } else {
                combined
            }
            val dispatcher: x_2 = q0_2.a
            // q0_2.a is added only when the combined context is not itself that object and has no
            // element under e.a_2.b.
            if (combined !== dispatcher && combined.get(e.a_2.b) == null) {
                newContext = newContext.plus(dispatcher)
            }
            // A lazy start builds a j1_2 that keeps the block, and the other modes build an l0_2.
            // In both cases coroutineStart.invoke then receives the block and the object as
            // receiver and completion.
            val coroutine: l0_2<Any?> = if (coroutineStart.isLazy()) {
                j1_2<Any?>(newContext, block)
            } else {
                l0_2<Any?>(newContext, true)
            }
            coroutineStart.invoke(block, coroutine, coroutine)
            return coroutine
        }

        @JvmStatic
        fun checkRadix(radix: Int): Int {
            // Accepts Character.MIN_RADIX through Character.MAX_RADIX, which is 2 to 36, inclusive
            // at both ends.
            if (!IntRange(Character.MIN_RADIX, Character.MAX_RADIX).contains(radix)) {
                throw IllegalArgumentException(
                    androidx.appcompat.app.a_2.f("radix ", radix, " was not in valid range ")
                        .append(IntRange(Character.MIN_RADIX, Character.MAX_RADIX)).toString()
                )
            }
            return radix
        }

        @JvmStatic
        @Throws(IOException::class)
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // With no earlier cause, an exception from close propagates to the caller.
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        // With an earlier cause, the close failure is passed to s4_2.b together
                        // with that cause and is not thrown from here.
                        s4_2.b(cause, closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun charEquals(c: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (c == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // After the uppercase check, the lowercase forms of both uppercase results are also
            // compared, so a pair can match in either case mapping. For example, 'a' and 'A'
            // already match at the uppercase step.
            val upper = Character.toUpperCase(c)
            val otherUpper = Character.toUpperCase(other)
            return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
        }

        @JvmStatic
        fun isAnyRunning(vararg animations: p0.f_2): Boolean {
            for (animation in animations) {
                // Stops at the first animation that reports running; with no animations, the
                // result is false.
                if (animation.isRunning()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isWhitespace(c: Char): Boolean {
            // isSpaceChar adds Unicode space separators such as the no-break space, which
            // Character.isWhitespace excludes.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun startAll(vararg animations: p0.f_2) {
            for (animation in animations) {
                animation.start()
            }
        }

        @JvmStatic
        fun step(progression: IntProgression, step: Int): IntProgression {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: " + step + ".")
            }
            // When progression.step is not positive, the new step is negated, so the direction is
            // kept.
            val newStep = if (progression.step <= 0) -step else step
            // For example, 10 downTo 1 with step 3 becomes fromClosedRange(10, 1, -3), which
            // yields 10, 7, 4, 1.
            return IntProgression.fromClosedRange(progression.first, progression.last, newStep)
        }

        @JvmStatic
        fun stopAll(vararg animations: p0.f_2) {
            for (animation in animations) {
                animation.stop()
            }
        }

        @JvmStatic
        fun until(start: Int, end: Int): IntRange {
            // end - 1 would overflow for Int.MIN_VALUE, so IntRange.EMPTY is returned; otherwise
            // until(0, 5) gives 0..4.
            if (end <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(start, end - 1)
        }

        // Scrambles the bits of a hash code.
        @JvmStatic
        fun smear(hashCode: Int): Int {
            // Both products are computed in Long and then truncated with toInt, so the result
            // matches 32-bit wrapping multiplication.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int, desc: String?): Int {
            // Unlike checkPositionIndex, size itself is rejected here: size 5 accepts 0..4. A
            // negative size is reported only when the index is not negative.
            if (index >= 0 && index < size) {
                return index
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException(androidx.activity.result.a_2.c("negative size: ", size))
                }
                message = s4_2.s("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = s4_2.s("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun <T> memoize(supplier: f0_2<T>): f0_2<T> {
            // A supplier that is already a j0_2 or h0_2 is returned unchanged, so repeated calls
            // do not nest wrappers. Other suppliers become an h0_2 only when they are
            // Serializable, and a j0_2 otherwise.
            if (supplier !is j0_2<*> && supplier !is h0_2<*>) {
                if (supplier is Serializable) {
                    return h0_2(supplier)
                }
                return j0_2(supplier)
            }
            return supplier
        }

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            // Two nulls are equal by identity, and a null first paired with a non-null second is
            // unequal. Otherwise the first argument's equals decides.
            if (first !== second) {
                if (first == null) {
                    return false
                }
                if (!first.equals(second)) {
                    return false
                }
            }
            return true
        }

        // Maps 0..4 to 1..5, anything else to 0.
        @JvmStatic
        fun toOneBased(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }

        @JvmStatic
        fun equal(first: Any?, second: Any?): Boolean {
            // Gives the same results as areEqual in one expression.
            return first === second || first != null && first.equals(second)
        }
    }

        override fun getType(): String {
            return ""
        }

        override fun getAmount(): Int {
            // Always reports an amount of 1.
            return 1
        }

        override fun a(url: f7.s_2): List<*> {
            // The url is ignored, and an empty list is returned every time.
            return emptyList<Any>()
        }

        /**
         * The url and list are accepted and discarded.
         */
        override fun b(url: f7.s_2, cookies: List<*>) {}

        override fun e(b: b_2): Any {
            // The set that b.d returns for the class u4.b_2.a_2 is passed to the new u4.b_2.
            val set = b.d(u4.b_2.a_2::class.java)
            return u4.b_2(set)
        }

        override fun zza(): Any {
            val b = v0_2.b
            // A null v0_2.b raises NullPointerException with this message instead of being
            // returned.
            Objects.requireNonNull(b, "Cannot return null from a non-@Nullable @Provides method")
            return b
        }

    override fun d(bytes: ByteArray?, off: Int, len: Int): ByteArray {
        // Copies len bytes starting at off; for example, bytes [1, 2, 3, 4] with off 1 and len 2
        // give [2, 3]. A range past the end is padded with zeros, and a negative len throws
        // IllegalArgumentException.
        return Arrays.copyOfRange(bytes, off, len + off)
    }

}
