// Stand-in for kotlinx CoroutineStart (obfuscated library name).
package b7;

import kotlin.jvm.functions.Function2;

public enum e0_2 {
    DEFAULT, LAZY;

    public boolean isLazy() {
        return this == LAZY;
    }

    /** Runs block with receiver and completion at once, except for LAZY, which leaves it for later. */
    @SuppressWarnings("unchecked")
    public void invoke(Function2<?, ?, ?> block, Object receiver, Object completion) {
        if (this != LAZY) {
            ((Function2<Object, Object, Object>) block).invoke(receiver, completion);
        }
    }
}
