// Stand-in for Kotlin's EmptyCoroutineContext (obfuscated library name).
package l6;

import kotlin.jvm.functions.Function2;

public final class h implements f_2 {
    public static final h INSTANCE = new h();

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super f_2, ? extends R> operation) {
        return initial;
    }

    @Override
    public f_2 get(Object key) {
        return null;
    }

    @Override
    public f_2 plus(f_2 context) {
        return context;
    }
}
