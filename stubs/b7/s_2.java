// Stand-in for a kotlinx context-folding lambda (obfuscated library name): adds each element.
package b7;

import kotlin.jvm.functions.Function2;
import l6.f_2;

public final class s_2 implements Function2<f_2, f_2, f_2> {
    public static final s_2 INSTANCE = new s_2();

    @Override
    public f_2 invoke(f_2 result, f_2 element) {
        return result.plus(element);
    }
}
