// Stand-in for kotlinx CoroutineDispatcher (obfuscated library name): the interceptor element.
package b7;

import l6.e;
import l6.f_2;

public class x_2 extends f_2.Element implements e {
    @Override
    public Object key() {
        return e.a_2.b;
    }
}
