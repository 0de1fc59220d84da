// Stand-in for Kotlin's ContinuationInterceptor (obfuscated library name); a_2.b is its key.
package l6;

/**
 * Unlike Kotlin's ContinuationInterceptor, this declares no interceptContinuation or
 * releaseInterceptedContinuation.
 */
public interface e extends f_2 {
    final class a_2 {
        public static final a_2 b = new a_2();
    }
}
