/*
 * Bundles unrelated helpers in one class and its companion object. The companion holds shared
 * state: one cached InterstitialAd used by loadInterstitial and showInterstitial, named marker
 * objects, preference keys and two parallel user-property name arrays. Static helpers copy
 * collections into arrays, wrap and rethrow failures, hash strings to MD5 hex, look up the
 * google_app_id resource, map keys through parallel arrays and build localized labels from stored
 * preferences. The interface overrides at the end either delegate in one call or return a fixed
 * value.
 */
package app.ads

import all.language.translate.translator.R
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import b7.s0_2
import appcontext.AppContextHolder
import com.google.android.gms.ads.internal.util.zzbl
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.consent_sdk.p1_2
import com.google.android.gms.internal.consent_sdk.v0_2
import app.util.AppUtils as CommonUtils
import e0.d_2
import f7.b_2
import f7.c0_2
import f7.x_2
import f7.z_2
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Objects
import util.PreferenceUtil
import app.analytics.i5_2
import app.analytics.j5_2
import app.analytics.k5_2
import u3.h0_2
import y2.h4_2

open class AppUtils : b_2, d_2, zzbl, p1_2, p3.d_2, y2.d_2 {

    constructor() // empty constructor

    constructor(source: androidx.appcompat.graphics.drawable.a_2)

    companion object {
        @JvmField
        val instance = AppUtils()

        // Preference keys: this one is read by getSpeedLabel and LANGUAGE_NAME by getLanguageName;
        // both are vars, so reassigning one changes which stored value those methods read.
        var PRE_SPEED = "speed"

        var LANGUAGE_NAME="language_name"

        @JvmField
        var interstitialAd : InterstitialAd? = null

        @JvmField
        var adType = 2

        @JvmField
        val COMPLETING_ALREADY = h0_2("COMPLETING_ALREADY")

        @JvmField
        val COMPLETING_WAITING_CHILDREN = h0_2("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val COMPLETING_RETRY = h0_2("COMPLETING_RETRY")

        @JvmField
        val TOO_LATE_TO_CANCEL = h0_2("TOO_LATE_TO_CANCEL")

        @JvmField
        val SEALED = h0_2("SEALED")

        @JvmField
        val STATE_FALSE = s0_2(false)

        @JvmField
        val STATE_TRUE = s0_2(true)

        @JvmField
        val NO_DECISION: Any = h0_2("NO_DECISION")

        @JvmField
        val SHARED_MARKER = b7.h0_2()

        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        // factory and defaultInstance are each a separate AppUtils object, distinct from instance.
        @JvmField
        val factory: p3.d_2 = AppUtils()

        @JvmField
        val defaultInstance = AppUtils()

        /** Full user property names; same order as [PROPERTY_SHORT_NAMES]. */
        @JvmField
        val PROPERTY_NAMES = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"
        )

        /** Short user property names; same order as [PROPERTY_NAMES]. */
        @JvmField
        val PROPERTY_SHORT_NAMES = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid"
        )

        // Wraps the throwable in an i6.h.b_2; passing that result to throwOnFailure rethrows the
        // same throwable.
        @JvmStatic
        fun createFailure(exception: Throwable): Any {
            return i6.h.b_2(exception)
        }

        @JvmStatic
        fun loadInterstitial(adUnitType: Int) {
            // Type 2 selects the first ad unit id and any other value the second; adType starts at
            // 2.
            val adUnitId: String = if (adUnitType == 2) "ca-app-pub-0000000000000000/1111111111" else "ca-app-pub-0000000000000000/2222222222"
            // A load starts only while no ad is held, so repeated calls do nothing once one is
            // stored.
            if (interstitialAd == null) {
                InterstitialAd.load(
                    AppContextHolder.getInstance().context,
                    adUnitId,
                    AdManager.createAdRequest(),
                    InterstitialLoadCallback()
                )
            }
        }

        @JvmStatic
        fun showInterstitial(activity: Activity) {
            // Does nothing when no ad is held.
            interstitialAd?.show(activity)
        }

        @JvmStatic
        fun md5Hex(str: String?): String {
            val hex = StringBuilder()
            // Null or empty input returns an empty string without hashing.
            if (TextUtils.isEmpty(str)) return ""
            try {
                val md5 = MessageDigest.getInstance("MD5")
                val bytes = md5.digest(str!!.toByteArray())
                var i: Int
                var temp: String
                for (b in bytes) {
                    // Masking turns the signed byte into 0..255 and padding keeps two digits per
                    // byte, so -1 becomes "ff" and 10 becomes "0a", giving 32 lowercase hex
                    // characters for the 16-byte digest.
                    i = b.toInt() and 0xFF
                    temp = Integer.toHexString(i)
                    if (temp.length == 1) temp = "0$temp"
                    hex.append(temp)
                }
            } catch (e: NoSuchAlgorithmException) {
                // If MD5 is unavailable the builder is still empty, so "" is returned.
                e.printStackTrace()
            }
            return hex.toString()
        }

        @JvmStatic
        fun throwOnFailure(value: Any?) {
            // Values of any other type, including null, pass through without effect.
            if (value is i6.h.b_2) {
                throw value.exception
            }
        }

        // Copies into a new array sized to what the iterator actually yields, so a collection that
        // grows or shrinks during iteration still gives an exact-length result.
        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var index = 0
                    while (true) {
                        val nextIndex = index + 1
                        result[index] = iterator.next()
                        if (nextIndex >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // the collection grew while iterating: enlarge by about half
                            var newSize = (nextIndex * 3 + 1) ushr 1
                            // When 3n+1 wraps past the Int range the halved size can land at or
                            // below n, e.g. n = 1,500,000,000 gives 102,516,352, so the size is
                            // capped at 2147483645, and OutOfMemoryError is thrown once n already
                            // reaches that cap.
                            if (newSize <= nextIndex) {
                                if (nextIndex >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            // For n = 4 the array grows to 13 ushr 1 = 6 slots.
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // Fewer elements arrived than size reported: trim to the ones read.
                            return Arrays.copyOf(result, nextIndex)
                        }
                        index = nextIndex
                    }
                }
            }
            // Empty collections, or ones whose iterator yields nothing, all get the same
            // EMPTY_ARRAY instance.
            return EMPTY_ARRAY
        }

        // Fills the caller's array when it is large enough, otherwise a new array of the same
        // component type sized to the collection, following the Collection.toArray(T[]) contract.
        @JvmStatic
        fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var index = 0
            if (size == 0) {
                if (array.size > 0) {
                    // An empty collection writes null at index 0 so readers see zero elements.
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result: Array<Any?>
                    if (size <= array.size) {
                        result = array
                    } else {
                        // Reflection keeps the runtime component type of the caller's array, so a
                        // String[] argument yields a String[].
                        @Suppress("UNCHECKED_CAST")
                        result = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val nextIndex = index + 1
                        result[index] = iterator.next()
                        if (nextIndex >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // the collection grew while iterating: enlarge by about half
                            var newSize = (nextIndex * 3 + 1) ushr 1
                            if (newSize <= nextIndex) {
                                if (nextIndex >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // nextIndex is below result.size here, so the null slot always exists;
                            // e.g. 3 elements in a 5-slot array leave array[3] null and array[4]
                            // untouched.
                            if (result === array) {
                                // mark the end of the elements in the caller's array
                                array[nextIndex] = null
                                return array
                            }
                            // A newly allocated array is trimmed when fewer elements arrived than
                            // size promised.
                            return Arrays.copyOf(result, nextIndex)
                        }
                        index = nextIndex
                    }
                }
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        fun memoize(supplier: i5_2): i5_2 {
            // Suppliers already wrapped as k5_2 or j5_2 are returned as is, so wrapping never
            // nests; otherwise Serializable ones get j5_2 and the rest k5_2.
            if (supplier !is k5_2 && supplier !is j5_2) {
                return if (supplier is Serializable) j5_2(supplier) else k5_2(supplier)
            }
            return supplier
        }

        @JvmStatic
        fun getGoogleAppId(context: Context?, string: String?, packageName: String?): String? {
            // A null context fails here with a NullPointerException whose message is "null
            // reference".
            Objects.requireNonNull(context, "null reference")
            val resources = context!!.resources
            val identifier = resources.getIdentifier(
                "google_app_id",
                "string",
                if (TextUtils.isEmpty(packageName)) h4_2.a(context) else packageName
            )
            // getIdentifier returns 0 when no such resource exists; both that and a failed string
            // lookup yield null.
            return if (identifier == 0) null else try {
                resources.getString(identifier)
            } catch (e: Resources.NotFoundException) {
                null
            }
        }

        @JvmStatic
        fun lookupMapped(value: String?, keys: Array<out String?>, values: Array<out String?>): String? {
            var result: String? = null

            // Scans only the first min(keys.size, values.size) pairs, matches null to null and
            // returns the value at the first matching key, or null; with the property arrays,
            // "_sno" maps to "ga_session_number" because index 10 comes before index 13.
            var len = kotlin.math.min(keys.size, values.size)
            for (i in 0 until len) {
                if (value == null && keys[i] == null || value != null && value == (keys[i]))
                {
                    result = values[i]
                    break
                }
            }

            return result;
        }

        @JvmStatic
        fun areEqual(o1: Any?, o2: Any?): Boolean {
            // Same reference, including both null, gives true; a null o1 against a non-null o2
            // gives false; otherwise o1's equals decides.
            if (o1 !== o2)
            {
                return if (o1 == null) false else o1 == o2
            }
            return true
        }

        @JvmStatic
        fun objectsEqual(o1: Any?, o2: Any?): Boolean {
            // Same rules as areEqual.
            if (o1 !== o2)
            {
                return if (o1 == null) false else o1 == o2
            }
            return true
        }

        @JvmStatic
        fun isAsciiByte(b: Byte): Boolean {
            // A signed byte is non-negative only for 0x00..0x7F, the single-byte ASCII range.
            return b >= 0
        }

        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean {
            // -65 is 0xBF, so this is false exactly for 0x80..0xBF, the UTF-8 continuation bytes
            // of the form 10xxxxxx.
            return b > -65
        }

        @JvmStatic
        fun getLanguageName(): String {

            // The check reads with an empty default, so a missing or empty stored name shows the
            // device-language label.
            if (TextUtils.isEmpty(PreferenceUtil.getString(AppUtils.LANGUAGE_NAME, ""))) {
                return  (CommonUtils.getString(R.string.setting_language_device_language_s)
                        )

            } else {

                return (PreferenceUtil.getString(AppUtils.LANGUAGE_NAME, "English"))

            }

        }

        @JvmStatic
        fun getSpeedLabel(): String {
            var sp: String = CommonUtils.getString(R.string.label_speed_normal)
            // Stored 0, 1 and 2 map to normal, slow and slower; a missing key reads as 0, and any
            // other number keeps the normal label set above.
            when (PreferenceUtil.getInt(AppUtils.PRE_SPEED, 0)) {
                0 -> sp = CommonUtils.getString(R.string.label_speed_normal)
                1 -> sp = CommonUtils.getString(R.string.label_speed_slow)
                2 -> sp = CommonUtils.getString(R.string.label_speed_slower)
            }

            return sp

        }
    }

    override fun a(target: e0.e) {
        // Calls onStart on the given target and nothing else.
        target.onStart()
    }

    override fun b(route: c0_2?, response: z_2): x_2? {
        // Returns null for any route and response.
        return null
    }

    override fun zza(): Any {
        val handler = v0_2.a
        // Throws NullPointerException with this message if v0_2.a is null.
        Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method")
        return handler
    }

    override fun e(container: p3.b_2): Any {
        // Passes the w4.a_2 class and whatever the container returns for the x4.a_2 class to
        // u4.b_2.a_2 and returns its result.
        return u4.b_2.a_2(w4.a_2 :: class.java, container.b(
            x4.a_2::class.java));
    }

    override fun c(key: String?, value: String?): String? = null

}
