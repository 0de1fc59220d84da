// Stand-in for kotlinx CoroutineId (obfuscated library name): a context element.
package b7;

import l6.f_2;

public final class a0_2 extends f_2.Element {
    /**
     * The id is ignored here, unlike kotlinx CoroutineId, which keeps it.
     */
    public a0_2(long a) {}
}
