// Stand-in for kotlinx LazyStandaloneCoroutine (obfuscated library name): keeps block until started.
package b7;

import l6.f_2;
import s6.p_2;

public class j1_2<T> extends l0_2<T> {
    public final p_2<?, ?, ?> block;

    public j1_2(f_2 context, p_2<?, ?, ?> block) {
        super(context, false);
        this.block = block;
    }
}
