package app.regex

/**
 * Represents the results from a single regular expression matching
 * performed on a string.
 */
public interface MatchResult {
    /** The range of indices in the original string where match was captured. */
    public fun range(): IntRange

    /**
     * Returns the next [MatchResult] starting from the position
     * at the end of the previous match and founding the next pattern occurrence.
     */
    public fun next(): MatchResult?
}
