/*
 * Declares a read-only pair of integers, mask and value.
 */
package app.regex

interface MaskValue {
    val mask: Int
    val value: Int
}
