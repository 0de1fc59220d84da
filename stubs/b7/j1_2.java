// Stand-in for kotlinx LazyStandaloneCoroutine (obfuscated library name): a coroutine started lazily.
package b7;

import kotlin.jvm.functions.Function2;
import l6.f_2;

public class j1_2<T> extends l0_2<T> {
    /**
     * The block is dropped and never runs; kotlinx runs it on start.
     */
    public j1_2(f_2 context, Function2<?, ?, ?> block) {
        super(context, false);
    }
}
