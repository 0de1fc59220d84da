// Stand-in for kotlinx LazyStandaloneCoroutine (obfuscated library name): a coroutine started lazily.
package b7;

import l6.f_2;
import s6.p_2;

public class j1_2<T> extends l0_2<T> {
    public j1_2(f_2 context, p_2<?, ?, ?> block) {
        super(context, false);
    }
}
