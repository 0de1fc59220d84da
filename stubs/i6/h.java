// Stand-in for Kotlin's Result (obfuscated library name); b_2 is its failure wrapper.
package i6;

import java.io.Serializable;

public final class h {
    /**
     * Unlike Kotlin's Result.Failure, equality, hashCode and toString here are Object's, not based
     * on the exception.
     */
    public static final class b_2 implements Serializable {
        public final Throwable exception;

        public b_2(Throwable exception) {
            this.exception = exception;
        }
    }
}
