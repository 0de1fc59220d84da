// Stand-in for Firebase's ComponentFactory (not served), under the name its callers use; one type with p3.d_2.
package components;

import p3.b_2;
import p3.d_2;

public interface ComponentRegistrar extends d_2 {

    Object create(ComponentContainer container);

    @Override
    default Object e(b_2 container) {
        return create(container);
    }
}
