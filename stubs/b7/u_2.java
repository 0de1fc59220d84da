// Stand-in for a kotlinx context-folding lambda (obfuscated library name) that looks for copyable
// elements; no stand-in element is copyable, so the flag passes through.
package b7;

import kotlin.jvm.functions.Function2;
import l6.f_2;

public final class u_2 implements Function2<Boolean, f_2, Boolean> {
    public static final u_2 INSTANCE = new u_2();

    @Override
    public Boolean invoke(Boolean found, f_2 element) {
        return found;
    }
}
