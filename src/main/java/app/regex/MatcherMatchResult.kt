/*
 * Adapts a java.util.regex.Matcher to MatchResult: range reports the current match's start and end
 * through AppUtils.until, and next searches again from the current match's end with a fresh
 * matcher.
 */
package app.regex

import app.util.AppUtils
import java.util.regex.Matcher

class MatcherMatchResult(
    @JvmField val matcher: Matcher,
    @JvmField val input: CharSequence
) : MatchResult {

    override fun range() : IntRange = AppUtils.until(matcher.start(), matcher.end())

    override fun next(): MatchResult? {
        // step past an empty match so the search does not repeat it
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        if (nextIndex > input.length) {
            return null
        }
        // A fresh matcher leaves this result's matcher and range unchanged.
        val nextMatch = matcher.pattern().matcher(input)
        return if (nextMatch.find(nextIndex)) MatcherMatchResult(nextMatch, input) else null
    }
}
