// Stand-in for kotlinx ContextScope (obfuscated library name): a scope over context b.
package c7;

import b7.c0_2;
import l6.f_2;

public class d_2 implements c0_2 {
    public final f_2 b;

    public d_2(f_2 b) {
        this.b = b;
    }
}
