// Stand-in for a kotlinx context-folding lambda (obfuscated library name): adds each element of
// the scope context; the leftover context is added by the caller.
package b7;

import kotlin.jvm.functions.Function2;
import l6.f_2;
import t6.o_2;

public final class t_2 implements Function2<f_2, f_2, f_2> {
    /**
     * Both arguments are ignored; kotlinx uses them to copy or merge copyable elements.
     */
    public t_2(o_2<f_2> leftover, boolean isNewCoroutine) {}

    @Override
    public f_2 invoke(f_2 result, f_2 element) {
        return result.plus(element);
    }
}
