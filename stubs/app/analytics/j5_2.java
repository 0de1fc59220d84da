// Stand-in for a serializable memoizing supplier (obfuscated library name): asks its delegate once.
package app.analytics;

import java.io.Serializable;

public class j5_2 extends k5_2 implements Serializable {
    public j5_2(i5_2 delegate) {
        super(delegate);
    }
}
