// Stand-in for kotlinx StandaloneCoroutine (obfuscated library name): a job.
package b7;

import l6.f_2;

public class l0_2<T> extends f_2.Element implements k0_2, c0_2 {
    /**
     * Both arguments are ignored, unlike kotlinx StandaloneCoroutine.
     */
    public l0_2(f_2 context, boolean active) {}

    @Override
    public Object key() {
        return k0_2.class;
    }
}
